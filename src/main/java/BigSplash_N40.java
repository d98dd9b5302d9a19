import com.nokia.mid.sound.Sound;
import java.io.DataInputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class BigSplash_N40 extends MIDlet {

	// Timer task that scrolls whichever screen is currently active
	static class FieldMover extends TimerTask {
		private final BigSplash_N40 midlet;

		FieldMover(BigSplash_N40 b) {
			midlet = b;
		}

		public void run() {
			// The screen value picks which object scrolls: 20 the game canvas, 11 score entry, 12
			// the score list, anything else the intro.
			if (screen == 20) {
				midlet.obj.scroll();
			}

			else if (screen == 11) {
				// subPts and shwScr are only read here, so the tick throws NullPointerException if
				// screen is set to 11 or 12 before they are assigned.
				midlet.subPts.scroll();
			}

			else if (screen == 12) {
				midlet.shwScr.scroll();
			}

			else {
				midlet.intro.scroll1();
			}

		}

	}

	Display display;
	Intro intro;
	GameCanvas obj;
	SubmitPoints subPts;
	ShowScore shwScr;
	SaveGame save;
	SaveGame save1;
	FieldMover mover = new FieldMover(this);
	Timer timer = new Timer();

	public boolean checkPause;
	public boolean yes;

	public boolean sound = true;

	public static byte count;
	public static byte gamePaint;
	public static byte game;
	public static byte gameend;
	public static byte add;

	public static int screen;
	public static int w;
	public static int h;
	public static int score;
	public static int dn;
	public static int dn1;
	public static int sdn;
	public static int sdn1;

	public String[] menu = { "Start2play", "Game2play", "How2play", "Sound(on)",
			"Top Score", "Hall of Fame", "About", "Exit" };

	public String[] menu1 = { "Continue2play", "New Game", "Main Menu", "Exit" };

	public String[] dmenu = { "Cannonball", "Tuna Roll", "Belly Flop",
			"Slam Dunk", "Big Splash" };

	public String[] game2play = { "It's a chance for the ",
			"Fat Guy to make a big ", "impact in the pool! ",
			"Waddle out onto the ", "high board and perform ",
			"a series of dazzling ", "dives in an attempt to",
			"displace as much water", "as you can from the ",
			"pool! See how good you ", "are at making a ", "Big Splash!" };

	public String[] how2play = { "Walk out onto the high",
			"board and press 5 when", "ready. The jump meter",
			"appears as the Fat Guy", "jumps up and down.",
			"Press 5 when the ", "indicator is in ",
			"the optimum zone to ", "time the jump ", "perfectly. The ",
			"numerical code appears.", "Finish typing it in ",
			"before Fat Guy hits ", "the water to make a ", "big splash!" };

	public String[] about = { "Copyright \251 Examplesoft", "Ltd. For any enquiries,", "send an email to", "support@examplesoft.example.",
			"Visit us at",
			"www.examplesoft.example" };

	byte[] abyte0 = new byte[200];

	/**
	 * Both sounds share the 200-byte buffer; each load copies out its own bytes before the next
	 * load reuses it.
	 */
	Sound intros = loadSound(this, "/intro.ott", abyte0);
	Sound ssplash = loadSound(this, "/splash2.ott", abyte0);

	String store;
	String temp1;
	String name1;
	String store1;

	String str[] = { "A", "B", "C", "D", "E", "F" };
	int scr[] = { 0, 0, 0, 0, 0, 0 };

	String str1[] = { "A", "B", "C", "D", "E", "F" };
	int scr1[] = { 0, 0, 0, 0, 0, 0 };

	public int temp;
	public int xch;

	public Entername n1 = new Entername(this);

	public TextField name;

	public int i, j, tt;

	public int jcount;
	public int Y;
	public int mf;
	public int k;
	public int incr;
	public int dn2;
	public int bgy;
	public int p;
	public int ux;
	public int u1;
	public int r1y;
	public int r2y;
	public int sc;
	public int jp;
	int seq, jnum, points, score1, wcount, wc, dnn2, ctc;

	int counter0, counter1, counter2, counter3, counter4, counter5, counter6,
			counter7, counter8, counter9, counter10, counter11, counter12;
	int hh;

	int pointarr[] = new int[10];
	public Random rr;

	int ran[] = new int[10];
	int by[] = new int[10];

	int ran1[][] = new int[8][10];
	int by1[][] = new int[8][10];
	int py[] = new int[10];

	public int w1[][] = {

			{ -9, -7, -3, 0, 3, 5, 9, 12, 15 },
			{ 24, 24, 24, 24, 24, 24, 24, 24, 24 } };

	public int jj1[][][] = {
			{
					{ 14, 22, 28, 35, 45, 50, 49, 49, 49, 49, 49, 49, 49, 49, 49,
							49, 49, 49, 49, 49, 49, 49, 49, 49, 49 },
					{ 28, 25, 21, 17, 14, 10, 16, 19, 24, 28, 31, 35, 45, 55, 65,
							75, 85, 95, 105, 115, 120, 125, 115, 100, 100 } }

	};

	public boolean wover, dfover, dfjover, jum1over, jump2over, dir, dir1,
			sevent, gover, cc, replay, replayover, keyf, keyl, keyr, key0, key1,
			key2, key3, key4, key5, key6, key7, key8, key9, injump, inwalk,
			inback;

	Image imgintro, mb, bg;

	Image bord[] = new Image[3];
	Image walk[] = new Image[5];
	Image jump1[] = new Image[2];
	Image jump2[] = new Image[12];
	Image back[] = new Image[3];
	Image pool[] = new Image[3];
	Image spl[] = new Image[3];
	Image poold, water, arr[] = new Image[4];

	Image unit[] = new Image[3];

	public BigSplash_N40() {

		System.out.println(sound);

		intro = new Intro(this);
		obj = new GameCanvas(this);

		save = new SaveGame(1);
		save1 = new SaveGame(2);

		display = Display.getDisplay(this);

	}

	public void initjump() {
		wover = false;
		dfover = false;
		dfjover = false;
		jum1over = false;
		jump2over = false;
		dir = false;
		dir1 = false;
		injump = false;
		inwalk = false;
		inback = false;
		cc = false;
		// Every jump starts with jp at 4; PlayAgain does not reset jp.
		jp = 4;

		keyf = false;
		keyl = false;
		keyr = false;
		key0 = false;
		key1 = false;
		key2 = false;
		key3 = false;
		key4 = false;
		key5 = false;
		key6 = false;
		key7 = false;
		key8 = false;
		key9 = false;

		// Runs after the flags are cleared and sets inwalk true, so a new jump always starts in
		// the walk phase with walk frames loaded.
		iwalk();

		i = 0;
		tt = 0;
		mf = 0;
		k = 0;
		p = 0;
		wc = 0;
		wcount = 0;
		ctc = 0;

		jcount = 0;
		incr = 0;
		Y = 0;

		bgy = 0;
		ux = 0;
		u1 = 0;
		hh = 9;
		jnum = 0;
	}

	public void PlayAgain() {

		i = 0;
		tt = 0;
		mf = 0;
		k = 0;
		p = 0;
		sc = 1;
		ctc = 0;
		seq = 0;
		score1 = 0;
		score = 0;
		dnn2 = 0;

		checkPause = false;
		gover = false;
		wover = false;
		cc = false;
		dfover = false;
		dfjover = false;
		jum1over = false;
		jump2over = false;
		dir = false;
		dir1 = false;
		replay = false;
		replayover = false;
		keyf = false;
		keyl = false;
		keyr = false;
		key0 = false;
		key4 = false;
		key1 = false;
		key2 = false;
		key3 = false;
		key5 = false;
		key6 = false;
		key7 = false;
		key8 = false;
		key9 = false;

		jcount = 0;
		incr = 0;
		// A new game starts with dn2 at 6, while initjump leaves dn2 unchanged between jumps.
		dn2 = 6;
		bgy = 0;
		Y = 0;
		ux = 0;
		u1 = 0;
		hh = 9;
		jnum = 0;
		wc = 0;
		wcount = 0;
		dn = 0;
		dn1 = 0;
		dnn2 = 0;

		i = 0;
		while (i <= 9) {
			pointarr[i] = 0;
			++i;
		}
		points = 0;

		score = 0;
		score1 = 0;

		i = 0;
		// Only indices 0 to 4 of ran and by are reset to 99; indices 5 to 9 keep earlier values.
		while (i <= 4) {
			ran[i] = 99;
			++i;
		}
		i = 0;
		while (i <= 4) {
			by[i] = 99;
			++i;
		}

		i = 0;
		while (i <= 4)

		{
			j = 0;
			// Row i is cleared in columns 0 to 3+i, so row 4 covers 0 to 7; rows 5 to 7 are never
			// reset here.
			while (j <= 3 + i) {
				by1[i][j] = 99;
				++j;
			}
			++i;
		}

		i = 0;
		while (i <= 4)

		{
			j = 0;
			while (j <= 3 + i) {
				ran1[i][j] = 99;
				++j;
			}
			++i;
		}

		replay = false;
	}

	public void End() {

		// Screen 10 falls into the intro branch of the timer task, so the intro scrolls after
		// this.
		screen = 10;
		display.setCurrent(intro);

	}

	// Converts a string of hex digit pairs into bytes
	public static byte[] hexToBytes(String s) {
		// The result of toUpperCase is discarded, so lowercase hex digits fall into the letter
		// branch and yield wrong byte values.
		s.toUpperCase();
		byte abyte0[] = new byte[s.length() / 2];
		int j = 0;
		// Each pass consumes two characters and writes one byte; an odd trailing character is
		// ignored, e.g. "4A1" gives one byte, 0x4A = 74.
		for (int i = s.length() / 2, k = 0; i > 0; i--) {
			int l;
			if (s.charAt(j) >= '0' && s.charAt(j) <= '9')
				l = s.charAt(j) - 48;
			else
				l = (s.charAt(j) - 65) + 10;
			int i1 = l * 16;
			int j1;
			if (s.charAt(j + 1) >= '0' && s.charAt(j + 1) <= '9')
				j1 = i1 + (s.charAt(j + 1) - 48);
			else
				j1 = i1 + (s.charAt(j + 1) - 65 + 10);
			abyte0[k] = (byte) j1;
			j += 2;
			k++;
		}

		return abyte0;
	}

	public static Sound loadSound(MIDlet MIDletHandler, String s, byte abyte0[]) {
		try {
			DataInputStream datainputstream = new DataInputStream(MIDletHandler
					.getClass().getResourceAsStream(s));
			// The stream reads at most 200 bytes into the shared buffer, so a longer tune file is
			// cut short; the read count sizes the copy handed to Sound.
			byte abyte1[] = new byte[datainputstream.read(abyte0)];
			System.arraycopy(abyte0, 0, abyte1, 0, abyte1.length);
			Sound sound = new Sound(abyte1, 1);
			datainputstream.close();
			return sound;
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return null;

	}

	/**
	 * Bubble sort, descending by score, that swaps names with their scores; sevent selects scr/str
	 * or scr1/str1. Stops early when a pass makes no swap.
	 */
	public void Sorting() {
		int i;
		if (!sevent) {
			for (int x = 0; x < scr.length; ++x) {
				xch = 0;
				for (i = 0; i < scr.length - x - 1; ++i) {
					// Strict less-than leaves equal scores in their existing order.
					if (scr[i] < scr[i + 1]) {
						temp = scr[i];
						temp1 = str[i];
						scr[i] = scr[i + 1];
						str[i] = str[i + 1];
						scr[i + 1] = temp;
						str[i + 1] = temp1;
						++xch;
					}
				}
				if (xch == 0) {
					break;
				}
			}
		}

		if (sevent) {
			for (int x = 0; x < scr1.length; ++x) {
				xch = 0;
				for (i = 0; i < scr1.length - x - 1; ++i) {
					if (scr1[i] < scr1[i + 1]) {
						temp = scr1[i];
						temp1 = str1[i];
						scr1[i] = scr1[i + 1];
						str1[i] = str1[i + 1];
						scr1[i + 1] = temp;
						str1[i + 1] = temp1;
						++xch;
					}
				}
				if (xch == 0) {
					break;
				}
			}
		}
	}

	// Parses the saved "name@score/name*score~..." string into str and scr
	void restartGame(String s) {
		try {

			str[0] = s.substring(0, s.indexOf('@'));
			scr[0] = Integer.parseInt(s.substring(s.indexOf('@') + 1, s.indexOf('/')));
			str[1] = s.substring(s.indexOf('/') + 1, s.indexOf('*'));
			scr[1] = Integer.parseInt(s.substring(s.indexOf('*') + 1, s.indexOf('~')));
			str[2] = s.substring(s.indexOf('~') + 1, s.indexOf('^'));
			scr[2] = Integer.parseInt(s.substring(s.indexOf('^') + 1, s.indexOf('(')));
			str[3] = s.substring(s.indexOf('(') + 1, s.indexOf(')'));
			scr[3] = Integer.parseInt(s.substring(s.indexOf(')') + 1, s.indexOf('!')));
			str[4] = s.substring(s.indexOf('!') + 1, s.indexOf('#'));
			scr[4] = Integer.parseInt(s.substring(s.indexOf('#') + 1, s.indexOf('%')));
			str[5] = s.substring(s.indexOf('%') + 1, s.indexOf('&'));
			// The last score runs to the end of the string, so trailing text makes parseInt fail.
			scr[5] = Integer.parseInt(s.substring(s.indexOf('&') + 1, s.length()));

		}

		catch (Exception e) {
			System.out.println("Here is an exception in reading Game settings"
					+ e);
		}

	}

	// Same as restartGame, filling str1 and scr1
	void restartGame1(String s) {
		try {

			str1[0] = s.substring(0, s.indexOf('@'));
			scr1[0] = Integer.parseInt(s.substring(s.indexOf('@') + 1, s.indexOf('/')));
			str1[1] = s.substring(s.indexOf('/') + 1, s.indexOf('*'));
			scr1[1] = Integer.parseInt(s.substring(s.indexOf('*') + 1, s.indexOf('~')));
			str1[2] = s.substring(s.indexOf('~') + 1, s.indexOf('^'));
			scr1[2] = Integer.parseInt(s.substring(s.indexOf('^') + 1, s.indexOf('(')));
			str1[3] = s.substring(s.indexOf('(') + 1, s.indexOf(')'));
			scr1[3] = Integer.parseInt(s.substring(s.indexOf(')') + 1, s.indexOf('!')));
			str1[4] = s.substring(s.indexOf('!') + 1, s.indexOf('#'));
			scr1[4] = Integer.parseInt(s.substring(s.indexOf('#') + 1, s.indexOf('%')));
			str1[5] = s.substring(s.indexOf('%') + 1, s.indexOf('&'));
			scr1[5] = Integer.parseInt(s.substring(s.indexOf('&') + 1, s.length()));
		}

		catch (Exception e) {
			System.out
					.println("Here is an exception in reading Game settings"
							+ e);
		}

	}

	public void startApp() {

		// Both tables are parsed before images load, so a bad save string only logs and leaves the
		// default names and zero scores.
		store = save.getGameData();
		restartGame(store);

		store1 = save1.getGameData();
		restartGame1(store1);
		try {

			bg = Image.createImage("/bg.png");
			bord[0] = Image.createImage("/bord1.png");
			bord[1] = Image.createImage("/bord2.png");
			bord[2] = Image.createImage("/bord3.png");
			unit[0] = Image.createImage("/unit3.png");
			walk[0] = Image.createImage("/B1.png");
			jump1[0] = Image.createImage("/B6.png");
			jump1[1] = Image.createImage("/B7.png");

			iwalk();

			imgintro = Image.createImage("/intro.png");
		} catch (Exception e) {
			System.out.println("Unable to load Images");
		}

		// These locals shadow the mover and timer fields, so the scheduled task runs on this new
		// Timer and the field Timer is never started.
		FieldMover mover = new FieldMover(this);
		Timer timer = new Timer();
		// Scrolls the active screen every 80 ms, about 12 ticks per second, starting immediately.
		timer.schedule(mover, 0, 80);
		display.setCurrent(intro);

		// Throws NullPointerException if either sound failed to load, since loadSound returns null
		// on any exception.
		intros.setGain(200);
		ssplash.setGain(200);

	}

	public void imenu() {

		// Frees the jump, pool and splash images on leaving a game; walk frames and the board
		// images are kept.
		i = 0;
		while (i <= 10) {
			jump2[i] = null;
			++i;
		}
		i = 0;
		while (i <= 2) {
			back[i] = null;
			++i;
		}

		i = 0;
		while (i <= 2) {
			pool[i] = null;
			++i;
		}
		poold = null;
		spl[0] = null;
		spl[1] = null;
		spl[2] = null;

		System.out.println("MENU Activated");

	}

	public void iwalk() {

		injump = false;
		inwalk = true;
		inback = false;
		imgintro = null;
		mb = null;

		i = 0;
		// Clears jump2 slots 0 to 10 only; slot 11 of the 12-element array is never set or cleared
		// here.
		while (i <= 10) {
			jump2[i] = null;
			++i;
		}
		i = 0;
		while (i <= 2) {
			back[i] = null;
			++i;
		}

		i = 0;
		while (i <= 2) {
			pool[i] = null;
			++i;
		}
		poold = null;
		spl[0] = null;
		spl[1] = null;
		spl[2] = null;

		try {
			// Each frame loads only when missing, so calling iwalk again keeps frames already in
			// memory.
			if (unit[0] == null)
				unit[0] = Image.createImage("/unit3.png");

			if (walk[1] == null)
				walk[1] = Image.createImage("/B3.png");
			if (walk[2] == null)
				walk[2] = Image.createImage("/B2.png");
			if (walk[3] == null)
				walk[3] = Image.createImage("/B5.png");
			if (walk[4] == null)
				walk[4] = Image.createImage("/B4.png");

		} catch (Exception e) {
			System.out.println("Unable to load Images");
		}

	}

	public void ijump() {

		try {
			inwalk = false;
			injump = true;
			inback = false;
			imgintro = null;
			mb = null;

			// Drops the intro tune to free memory before the jump images load; any later use of
			// intros must allow for null.
			intros = null;
			i = 0;
			while (i <= 3) {
				arr[i] = null;
				++i;
			}
			walk[1] = null;
			walk[2] = null;
			walk[3] = null;
			walk[4] = null;
			// Requests collection after freeing the walk frames so the eleven jump frames and pool
			// images can fit in memory.
			System.gc();

			if (jump2[0] == null)
				jump2[0] = Image.createImage("/B8.png");
			if (jump2[1] == null)
				jump2[1] = Image.createImage("/B9.png");
			if (jump2[2] == null)
				jump2[2] = Image.createImage("/B10.png");
			if (jump2[3] == null)
				jump2[3] = Image.createImage("/B10-90.png");
			if (jump2[4] == null)
				jump2[4] = Image.createImage("/B10-180.png");
			if (jump2[5] == null)
				jump2[5] = Image.createImage("/B10-270.png");
			if (jump2[6] == null)
				jump2[6] = Image.createImage("/B11.png");
			if (jump2[7] == null)
				jump2[7] = Image.createImage("/B12.png");
			if (jump2[8] == null)
				jump2[8] = Image.createImage("/B13.png");
			if (jump2[9] == null)
				jump2[9] = Image.createImage("/B14.png");
			if (jump2[10] == null)
				jump2[10] = Image.createImage("/B15.png");

			if (back[0] == null)
				back[0] = Image.createImage("/B9w.png");
			if (back[1] == null)
				back[1] = Image.createImage("/B7w.png");
			if (back[2] == null)
				back[2] = Image.createImage("/B13w.png");

			if (pool[0] == null)
				pool[0] = Image.createImage("/bgtile1.png");
			if (pool[1] == null)
				pool[1] = Image.createImage("/bgtile2.png");
			if (pool[2] == null)
				pool[2] = Image.createImage("/bgwater.png");
			if (poold == null)
				poold = Image.createImage("/poolD.png");

			if (spl[0] == null)
				spl[0] = Image.createImage("/splash1.png");
			if (spl[1] == null)
				spl[1] = Image.createImage("/splash2.png");
			if (spl[2] == null)
				spl[2] = Image.createImage("/splash3.png");

		} catch (Exception e) {
			System.out.println("Unable to load Images");
		}
	}

	public void iback() {
		inwalk = false;
		injump = false;
		inback = true;

		i = 0;
		// Keeps jump2 slots 6 to 10 for the return-to-board animation while freeing the earlier
		// jump frames.
		while (i <= 5) {
			jump2[i] = null;
			++i;
		}

	}

	public int random(int c) {

		// Returns 0 to c-1; abs covers a negative remainder. A zero c throws ArithmeticException,
		// and rr must be set before the first call.
		return (Math.abs(rr.nextInt() % c));

	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	}

}
