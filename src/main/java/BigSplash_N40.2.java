import com.nokia.mid.ui.FullCanvas;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.TimerTask;

import javax.microedition.io.Connection;
import javax.microedition.io.Connector;
import javax.microedition.io.ContentConnection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class BigSplash_N40 extends MIDlet 
{	
	Display display;
	Intro intro;
	GameCanvas obj;
	SubmitPoints subPts;
	ShowScore shwScr;
	SaveGame save;
	SaveGame save1;
	public boolean yes;
	public static byte gamePaint=0;
	public static int a=0;
	public static int score=0;
	String store;
	String name1;
	String store1;
	String[] str={"A","B","C","D","E","F"};
	int[] scr={0,0,0,0,0,0};
	String[] str1={"A","B","C","D","E","F"};
	int[] scr1={0,0,0,0,0,0};
	public TextField name;
	public int i;
	public int j;
	public int tt;
	public int jcount;
	public int mf;
	public int k;
	public int incr;
	public int dn2;
	public int bgy;
	public int p;
	public int ux;
	public int u1;
	public int sc;
	int seq;
	int jnum;
	int points;
	int score1;
	int wcount;
	int wc;
	int dnn2;
	int ctc;
	int i1;
	int i2;
	int hh;
	int[] pointarr=new int[10];
	int[] ran=new int[10];
	int[] by=new int[10];
	int[][] ran1=new int[8][10];
	int[][] by1=new int[8][10];
	public boolean wover;
	public boolean dfover;
	public boolean dfjover;
	public boolean jum1over;
	public boolean jump2over;
	public boolean dir;
	public boolean dir1;
	public boolean sevent;
	public boolean gover;
	public boolean cc;
	public boolean replay;
	public boolean replayover;
	public boolean keyf;
	public boolean keyl;
	public boolean keyr;
	public boolean key0;
	public boolean key1;
	public boolean key2;
	public boolean key3;
	public boolean key4;
	public boolean key5;
	public boolean key6;
	public boolean key7;
	public boolean key8;
	public boolean key9;
	public boolean injump;
	public boolean inwalk;
	public boolean inback;
	class SaveGame 
	{
		public RecordStore myGame = null;
		public boolean gameHaveBeenInit = false;
		public String gameData;
		int slot;

		private SaveGame(int slot)
		{
			this.slot=slot;
		}

		private void initialize()// Method to intialize game names and scores....
		{
			byte[] data = null; 
			ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
			DataOutputStream dos = new DataOutputStream(baos); 
			try { 
				try 
				{
					// The default holds four name and score pairs; the separators between the
					// fields follow the same pattern that Entername uses when it saves.
					String dataToSave="A@0/B*0~C^0(D)0";
					dos.writeUTF(dataToSave); 
					data = baos.toByteArray(); 
					dos.close(); 
					
				} catch (java.io.IOException ioe) 
				{ 	
					System.out.println(ioe);
					throw new RecordStoreException(); 
				} 
				myGame.addRecord(data, 0, data.length); 
			} catch (javax.microedition.rms.RecordStoreException rse) 
			{ 
				close(); 
				System.out.println(rse);
			} 

			
		}

		public void open()
		{
			try 
			{
				// Each slot has its own record store, and the game data is always kept in record
				// 1.
				myGame = RecordStore.openRecordStore("BigSplash" + slot, true);
				if (gameHaveBeenInit)
					return;
				int numRecords = myGame.getNumRecords();
				// The first open of an empty store writes a default record, so record 1 exists
				// before any setRecord call.
				if (numRecords == 0)
					initialize();		
			
				else 
				{ 
					byte[] data = myGame.getRecord(1);	
					if (data != null) 
					{ 
						try { 
							ByteArrayInputStream bais = new ByteArrayInputStream(data); 
							DataInputStream dis = new DataInputStream(bais); 
							gameData = dis.readUTF(); 
							dis.close(); 
							// An empty stored string is replaced by the default and written back,
							// so gameData is never "" after a successful open.
							if (gameData.equals("")) 
							{ 
								gameData = "A@0/B*0~C^0(D)0";	
								saveGame(gameData);
							}
						}
						catch (java.io.IOException ioe) {}

					}
				}
				// This flag is set only when no RecordStoreException occurs, so a failed open is
				// retried on the next call.
				gameHaveBeenInit = true;
			} catch (RecordStoreException re) 
			{ 
				System.out.println(re);
			} 
		}

		public void close()
		{ 
			if (myGame != null) 
			{ 
				try { myGame.closeRecordStore(); 
				} catch (RecordStoreException re) 
				{
				} 
				myGame = null; 
			} 
		}
		public void saveGame(String gameData)
		{ 
			byte[] data = null; 
			try { 
				try { 
					ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
					DataOutputStream dos = new DataOutputStream(baos); 
					dos.writeUTF(gameData); 
					data = baos.toByteArray(); 
					dos.close(); 
					
				} catch (java.io.IOException ioe) 
				{ 
					throw new RecordStoreException(); 
				} 
				// When the store is closed, it is opened only for this one write and closed again,
				// and the caller's open or closed state is left as it was.
				if (myGame == null) 
				{ 
					open(); 
					myGame.setRecord(1, data, 0, data.length); 
					close(); 
				} else 
				{ 
					myGame.setRecord(1, data, 0, data.length); 
				} 
			} catch (RecordStoreException re) 
			{
			} 

			// The cached copy is updated even if the write failed, because that exception is
			// swallowed.
			this.gameData = gameData; 
		}
		public String getGameData()
		{ 
			// The first read loads the data once and closes the store again; after that the cached
			// string is returned.
			if (!gameHaveBeenInit) 
			{
				open(); 
				close(); 
			} 
			return this.gameData; 
		}
	}
	static class FieldMover extends TimerTask
	{
		private final BigSplash_N40 outer;
		FieldMover(BigSplash_N40 n){
			this.outer=n;
		}
		// Forwards the timer tick to whichever screen is active
		public void run() 
		{
			// The value of a chooses which screen gets the tick: 20 is the game, 11 is score
			// submission, 12 is the online scores. Any other value drives the intro.
			if(a==20)
				outer.obj.scroll();
			else if(a==11)
				outer.subPts.scroll();
			else if(a==12)
				outer.shwScr.scroll();
			else outer.intro.scroll1();
		}
	}
	static class ShowScore extends Form implements CommandListener
	{
		private String score[][]; 
		private String str;
		private Command cmBack; 
		private Alert altErr; 
		int cnt;
		HttpConnection conn;
		public static final int TOP = 10;
		public static final int ROW = TOP;
		public static final int COL = 2;
		private final BigSplash_N40 outer;
		ShowScore(BigSplash_N40 n)
		{
			super("Hall of fame");
			this.outer=n;
			cmBack = new Command("Back",Command.BACK, 1);
			altErr = new Alert("Connection Error");
			altErr.setString("Couldn't retrieve data from the server.");
			altErr.setType(AlertType.ERROR);
			altErr.setTimeout(1000);
			setCommandListener(this);
		}
		public void scroll()
		{
			// The fetch runs on the tick where cnt is 1 and is then advanced past it, so a screen
			// that sets cnt to 1 gets exactly one request per visit.
			if(cnt==1)
			{
				append("Please wait while retrieving online scores...");
				getScore();
			}
			if(cnt>0)
				cnt++;
		}	
		public void getScore()
		{		
			try
			{
				score=null;
				score = new String[ROW+1][COL];
				str="";
				InputStream inputstream;
				String url1="http://203.0.113.10/wapsite/ShowScore.asp?game=BigSplash_N40_1&series=40&top="+TOP;
				String url2="http://203.0.113.10/wapsite/ShowScore.asp?game=BigSplash_N40_2&series=40&top="+TOP;
				if(outer.sevent==false)
				{			
					conn = (HttpConnection) Connector.open(url1);
				}
				else
					conn = (HttpConnection) Connector.open(url2);
				inputstream = conn.openInputStream();
				conn.getType();
				// getLength is -1 when the server sends no Content-Length, so the reply is then
				// read byte by byte until end of stream. Each byte is widened to a char, so only
				// single-byte text comes through intact.
				int length = (int) conn.getLength();
				conn.getResponseCode();
				
				if (length > 0)
				{
					byte[] serverResponse = new byte[length];  
					// A single read may return fewer bytes than length, and any unread tail stays
					// zero and is appended as NUL characters.
					inputstream.read(serverResponse);
					for(int i=0;i<serverResponse.length;i++)
					{
						str=str+(char)serverResponse[i];
					}

				}
				else
				{
					int ch;
					while ((ch = inputstream.read()) != -1) 
					{
						str=str+(char)ch;
					}	
				}
				formatScore();
					

			}
			catch (Exception e)
			{
				// On any failure the menu comes back and the form is emptied, so the next visit
				// starts from a blank form.
				outer.imenu();
				a=2;
				outer.display.setCurrent(altErr);
				outer.display.setCurrent(outer.intro);
				while(size()>0)
				{
					delete(size()-1);
				}
				e.printStackTrace();
			}

			finally
			{
				if(conn!=null)
				{
					try
					{
						conn.close();
						
					}
					catch(Exception ee)
					{ }
				}
			}
		}
		// Splits the "~~"-separated server reply into name/score pairs
		private void formatScore() 
		{
			try
			{
				// This removes the "Please wait" line that scroll() appended before fetching.
				delete(0);
				int row=0;
				int col=0;
				score[row][col] = "";
				for (int i = 0; i < str.length(); i++)
				{
					// A "~~" pair is the field separator, and the characters around it build one
					// cell; the second "~" is skipped by the extra increment. If the reply ends in
					// a single "~", charAt(i+1) throws and the whole table is dropped by the outer
					// catch.
					if((str.charAt(i) == '~')&&(str.charAt(i+1) == '~'))
					{
						if (col == 1)
						{ 
							// Cells fill in name, score order, so after column 1 the next
							// separator starts a new row. A reply with more than ROW+1 rows
							// overruns the array and ends in the outer catch.
							row++;
							col = 0;
						}
						else
							col++;
						score[row][col] = "";
						i++;
					}
					else 
						score[row][col] = score[row][col] + str.charAt(i);
				}
				try
				{
					while(size()>0)
					{
						delete(size()-1);
					}
				}
				catch(Exception ee)
				{ }
				append("Top " + TOP + " scores\n");
				for (int i = 0; i < ROW; i++) {
					if( (score[i][0].length() != 0) || (score[i][0] != "null") )
						append("" + (i + 1) + ". " + score[i][0] + " - " +
								score[i][COL - 1] + "\n");
				}
				// Resetting cnt to 0 stops scroll() from counting further, so the fetch runs once
				// per visit.
				cnt=0;
			}
			catch(Exception e)
			{ }
			addCommand(cmBack);
		}
		public void commandAction(Command c, Displayable d) 
		{
			if (c == cmBack) 
			{
				try
				{
					outer.shwScr.conn.close();
				}catch(Exception ee)
				{}
				outer.imenu();
				a=2;
				outer.display.setCurrent(outer.intro); 
				while(size()>0)
				{
					delete(size()-1);
				}
				removeCommand(cmBack); 
			} 
		}
	}
	static class SubmitPoints extends Form implements CommandListener
	{
		private Command cmCancel;
		private Command cmOK;
		private Command cmTry;
		private TextField txtName;
		private String strName; 
		private int points; 
		private int checkSub;
		public int cnt;
		HttpConnection conn;
		private final BigSplash_N40 outer;
		SubmitPoints(BigSplash_N40 n)
		{
			super("Submit Points");
			this.outer=n;
			cmOK = new Command("OK", Command.SCREEN, 1);
			cmTry = new Command("Try Again", Command.SCREEN, 1);
			cmCancel = new Command("Cancel",Command.CANCEL, 1);
			addCommand(cmCancel);
			setCommandListener(this);
		}
		public void scroll()
		{
			if(cnt>0)
				cnt++;
			// The submit request runs only on the tenth tick after OK or Try Again set cnt to 1.
			// This gives the "please wait" text a chance to show before the blocking network call.
			if(cnt==10)
				subPoints();
		}
		public void subPoints()
		{				
			try
			{
				System.out.println(outer.sevent);
				String url1="http://203.0.113.10/wapsite/SubmitScore.asp?game=BigSplash_N40_1&"
					+"name="+strName.replace(' ','_')+"&score="+points+"&series="+40; 
				String url2="http://203.0.113.10/wapsite/SubmitScore.asp?game=BigSplash_N40_2&"
					+"name="+strName.replace(' ','_')+"&score="+points+"&series="+40;
				if(outer.sevent==false)
					conn = (HttpConnection) Connector.open(url1);
				else if(outer.sevent==true)
					conn = (HttpConnection) Connector.open(url2);
					
				// Asking for the length makes the HTTP request actually go out. The reply body is
				// never read; only reaching this point counts as success.
				conn.getLength();
				
				
				while(size()>0)
					delete(size()-1);
				removeCommand(cmOK);
				removeCommand(cmTry);
				if (conn != null)
				{
					try
					{
						conn.close();
						System.out.println(conn);
					}
					catch(Exception ee)
					{ }
				}
				outer.imenu();
				a=2;
				outer.display.setCurrent(outer.intro); 


			}
			catch (Exception e) 
			{
				e.printStackTrace();
				
				removeCommand(cmOK);
				addCommand(cmTry);
				while(size()>0)
				{
					delete(size()-1);
				}
				checkSub=0;
				append("Connection Failed\n");

			} 
			finally
			{
				if (conn != null)
				{
					try
					{
						conn.close();
					}
					catch(Exception ee)
					{ }
				}
			}
		}
		public void commandAction(Command c, Displayable d) 
		{
			if (c == cmCancel) 
			{
				while(size()>0)
				{
					delete(size()-1);
				}
				removeCommand(cmOK);
				removeCommand(cmTry);
				if(conn!=null)
				{
					try
					{
						conn.close();
					}catch(Exception ee)
					{ }
				}
				a=2;
				outer.display.setCurrent(outer.intro); 
				checkSub=0;
			}
			else if(c==cmOK)
			{
				// checkSub counts presses, and only the first press starts a submission. Later
				// presses are ignored until a failure or Cancel resets it to 0.
				checkSub++;
				if(checkSub==1)
				{
					cnt=1;
					append("\nSubmitting your score please wait...");
				}
			}
			else if( c==cmTry )
			{
				checkSub++;
				if(checkSub==1)
				{
					cnt=1;
					// This keeps item 0, the name and score line added by setData, and clears only
					// the earlier status text.
					while(size()>1)
						delete(size()-1);

					append("\nSubmitting your score please wait...");
				}
			}
			
		}
		public void setData(int point, String name) 
		{
			points = point;
			cnt=0;
			checkSub=0;
			strName = new String(name); 		
			append("Name " + name + "     \nScore " + points + "      ");
			addCommand(cmOK);	
		}
		public int getData() 
		{
			return points; 
		}
	}
	static class Entername extends Form implements CommandListener
	{
		private Command cmCancel;
		private Command cmOK;
		private final BigSplash_N40 outer;
		Entername(BigSplash_N40 n)
		{
			super("Enter Your Name");
			this.outer=n;			
			cmOK = new Command("OK", Command.SCREEN, 1);
			cmCancel = new Command("Cancel",Command.CANCEL, 1);
			// The name is limited to 7 characters, which also bounds its length in the saved
			// string and in the submit URL.
			n.name=new TextField("Your name:","", 7, TextField.ANY);
			addCommand(cmOK);
			addCommand(cmCancel);
			append(n.name);

			setCommandListener(this);
		}

		public void commandAction(Command c, Displayable d) 
		{
			if (c == cmOK) 
			{
				if(outer.sevent==false)
				{
					if(outer.name.getString().length()!=0)
					{
						outer.name1=outer.name.getString();
						// The new entry goes into the last slot (index 5) before Sorting, which
						// ranks it among the stored scores.
						outer.scr[5]=score;
						outer.str[5]=outer.name1;
						outer.Sorting();
						// All six pairs are joined with a different separator after each field, so
						// the separators alone mark where each name and score begins.
						outer.store=outer.str[0]+"@"+outer.scr[0]+
						"/"+outer.str[1]+"*"+outer.scr[1]+"~"+outer.str[2]+"^"+
						outer.scr[2]+"("+outer.str[3]+")"+outer.scr[3]+"!"+
						outer.str[4]+"#"+outer.scr[4]+"%"+outer.str[5]+"&"+outer.scr[5];

						outer.save.saveGame(outer.store);
						System.out.println("store "+outer.store);
						gamePaint=0;
						// yes decides whether the score is also submitted online after being saved
						// on the device.
						if(outer.yes==true)
						{
							a=11;
							outer.subPts=new SubmitPoints(outer);
							outer.subPts.setData(score,outer.name1);
							outer.display.setCurrent(outer.subPts);
						}
						else
						{
							outer.imenu();
							a=2;
							outer.display.setCurrent(outer.intro);
						}

					}
				}
				else
				{
					if(outer.name.getString().length()!=0)
					{
						outer.name1=outer.name.getString();
						outer.scr1[5]=outer.score1;
						outer.str1[5]=outer.name1;
						outer.Sorting();
						outer.store1=outer.str1[0]+"@"+outer.scr1[0]+
						"/"+outer.str1[1]+"*"+outer.scr1[1]+"~"+outer.str1[2]+"^"+
						outer.scr1[2]+"("+outer.str1[3]+")"+outer.scr1[3]+"!"+
						outer.str1[4]+"#"+outer.scr1[4]+"%"+outer.str1[5]+"&"+outer.scr1[5];

						outer.save1.saveGame(outer.store1);
						System.out.println("store1 "+outer.store1);
						gamePaint=0;
						if(outer.yes==true)
						{
							a=11;
							outer.subPts=new SubmitPoints(outer);
							outer.subPts.setData(outer.score1,outer.name1);
							outer.display.setCurrent(outer.subPts);
						}
						else
						{

							outer.imenu();
							a=2;
							outer.display.setCurrent(outer.intro);
						}
					}
				}

			
			}
			else if (c == cmCancel) 
			{
				outer.imenu();
				a=2;
				outer.display.setCurrent(outer.intro); 
			}
		}
	}
	public static class GameCanvas extends FullCanvas
	{
		private final BigSplash_N40 outer;
		public GameCanvas(BigSplash_N40 n) {
			this.outer=n;
			n.i=0;
			n.tt=0;
			n.mf=0;
			n.k=0;
			n.p=0;
			n.sc=1;
			n.seq=0;
			n.score1=0;
			score=0;
			n.ctc=0;
			n.gover=false;
			n.wover=false;
			n.dfover=false;
			n.dfjover=false;
			n.jum1over=false;
			n.jump2over=false;
			n.dir=false;
			n.dir1=false;
			n.cc=false;
			n.replay=false;
			n.replayover=false;
			n.injump=false;
			n.inwalk=false;
			n.inback=false;
			n.keyf=false;
			n.keyl=false;
			n.keyr=false;
			n.key0=false;
			n.key4=false;
			n.key1=false;
			n.key2=false;
			n.key3=false;
			n.key5=false;
			n.key6=false;
			n.key7=false;
			n.key8=false;
			n.key9=false;
			n.jcount=0;
			n.incr=0;
			n.dn2=6;
			n.bgy=0;
			n.ux=0;
			n.u1=0;
			n.hh=9;
			n.jnum=0;
			n.wcount=0;
			n.wc=0;
			n.dnn2=0;
			n.i=0;
			while(n.i<=9)
			{
				n.pointarr[n.i]=0;
				n.i++;
			}
			n.points=0;
			n.i=0;
			// Only the first five entries are reset, and 99 marks a slot as unused. Entries 5 to 9
			// keep whatever values they already had.
			while(n.i<=4)
			{
				n.ran[n.i]=99;
				n.i++;
			}
			n.i=0;
			while(n.i<=4)
			{
				n.by[n.i]=99;
				n.i++;
			}
			n.i=0;
			while(n.i<=4)
			{
				n.j=0;
				// Row i is reset up to index 3+i, so row 4 clears indices 0 to 7, within the width
				// of 10.
				while(n.j<=3+n.i)
				{
					n.by1[n.i][n.j]=99;
					n.j++;
				}
				n.i++;
			}
			n.i=0;
			while(n.i<=4)
			{
				n.j=0;
				while(n.j<=3+n.i)
				{
					n.ran1[n.i][n.j]=99;
					n.j++;
				}
				n.i++;
			}
			// Every new game starts in the first mode, which selects the _1 score table and save
			// slot.
			n.sevent=false;
		}
	}
}
