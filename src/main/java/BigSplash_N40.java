/*
 * Runs a diving game as a MIDlet on a keypad phone. startApp loads images and starts a timer whose
 * FieldMover task, every 80 ms and depending on the static screen value, does one of three things:
 * repaints the Intro canvas (logo, menus, help, score tables, mode and dive choice), advances
 * GameCanvas by one dive frame, or drives the network forms ShowScore and SubmitPoints. All state
 * lives in fields of the one BigSplash_N40 instance and in static fields, which every inner class
 * reads and writes directly, so a screen change means setting screen and calling
 * display.setCurrent. A dive passes through phases flagged by dfover, wover, dfjover, jum1over and
 * jump2over, and GameCanvas key presses supply the meter readings and typed digits that calscore
 * turns into points. Entername ranks a finished score into one of two six-entry tables and saves
 * them through SaveGame, and restartGame reads them back at the next start.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class BigSplash_N40 extends MIDlet {

	// Timer task that scrolls whichever screen is currently active
	static class FieldMover extends TimerTask {
		private final BigSplash_N40 midlet;

		FieldMover(BigSplash_N40 b) {
			midlet = b;
		}

		/**
		 * Runs on the Timer thread, not the UI thread. Screen 20 is the game, 11 the score upload
		 * and 12 the online table; every other value, including 0 at start, repaints the Intro
		 * canvas. The network calls in the two forms block inside this method, so nothing else
		 * animates until they return, and later ticks wait because a timer task runs one at a
		 * time.
		 */
		public void run() {
			if (screen == 20) {
				midlet.gameCanvas.scroll();
			}

			else if (screen == 11) {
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
	GameCanvas gameCanvas;
	SubmitPoints subPts;
	ShowScore shwScr;
	/**
	 * save keeps the single-dive table in record store slot 1 and save1 the complete-course table
	 * in slot 2; the slot number is appended to the store name.
	 */
	SaveGame save;
	SaveGame save1;
	/**
	 * Both are created once in startApp, which treats a non-null timer as a resume. destroyApp
	 * cancels the timer.
	 */
	FieldMover mover;
	Timer timer;

	/**
	 * True while the game is paused. GameCanvas.paint then draws only the PAUSED bar and advances
	 * nothing, and the play keys are ignored. The right soft key toggles it, and GameCanvas.scroll
	 * sets it when the game canvas has been painted but is no longer shown.
	 */
	public boolean checkPause;
	/**
	 * Records whether Yes was chosen on the submit prompt (screen 13); after saving the name,
	 * Entername reads it to pick between the upload form and the main menu.
	 */
	public boolean yes;

	/**
	 * Toggled by the Sound menu entry; jump2p plays the splash clip only while it is true.
	 */
	public boolean sound = true;

	/**
	 * Frame counter of the Intro screens. The logo counts it to 21 and then resets it, and the
	 * intro and menu screens wrap it after 10, so the byte never gets near its limit of 127.
	 */
	public static byte count;
	/**
	 * Counts painted game frames and stops at 2. GameCanvas.scroll auto-pauses only once it reads
	 * 2, and leaving the game sets it back to 0.
	 */
	public static byte gamePaint;
	/**
	 * game and gameend decide the menu's first label and what KeyFire does with it.
	 * GameCanvas.paint sets 1 and 0 while a dive is drawn, the game-over screen sets 0 and 1, and
	 * KeyFire sets them again when a new game starts.
	 */
	public static byte game;
	public static byte gameend;
	public static byte add;

	/**
	 * Selects what the timer updates and what Intro.paint draws. The values used are 0 logo, 1
	 * intro, 2 main menu, 3 and 4 help texts, 6 top scores, 7 hall of fame notice, 8 about, 10
	 * game over, 11 upload form, 12 online table, 13 submit prompt, 15 pause menu, 16 mode choice,
	 * 17 dive choice and 20 game.
	 */
	public static int screen;
	/**
	 * Canvas size, set by the Intro constructor; both canvases are full screen and use it.
	 */
	public static int w;
	public static int h;
	/**
	 * The score shown and ranked for the current game. calscore sets it to points after a single
	 * dive, and to the running total score1 during the course.
	 */
	public static int score;
	/**
	 * dn is the main menu index (0 to 7) and dn1 the pause menu index (0 to 3); Intro.keyPressed
	 * wraps both at either end.
	 */
	public static int dn;
	public static int dn1;
	/**
	 * Vertical offsets of the two help texts, moved in steps of 10 from 0 down to -40 and -70.
	 */
	public static int sdn;
	public static int sdn1;

	/**
	 * Entries 0 and 3 are rewritten at run time (Continue2play or Play Again, and Sound(on) or
	 * Sound(off)). KeyFire depends on the positions: index 0 plays, 3 toggles sound, the last one
	 * exits, and the rest map to screen dn+2.
	 */
	public String[] menu = { "Start2play", "Game2play", "How2play", "Sound(on)",
			"Top Score", "Hall of Fame", "About", "Exit" };

	/**
	 * Pause menu shown on screen 15; KeyFire handles indices 0 to 3 in this order.
	 */
	public String[] menu1 = { "Continue2play", "New Game", "Main Menu", "Exit" };

	/**
	 * Dive names indexed by seq (0 to 4). walkp and screen 17 show them, and the same index picks
	 * the frame set and code length in jump2p.
	 */
	public String[] dmenu = { "Cannonball", "Tuna Roll", "Belly Flop",
			"Slam Dunk", "Big Splash" };

	/**
	 * Twelve lines of 10 px each make 120 px inside an 80 px clip window, which is why the scroll
	 * offset sdn stops at -40, where the last lines are in view.
	 */
	public String[] game2play = { "It's a chance for the ",
			"Fat Guy to make a big ", "impact in the pool! ",
			"Waddle out onto the ", "high board and perform ",
			"a series of dazzling ", "dives in an attempt to",
			"displace as much water", "as you can from the ",
			"pool! See how good you ", "are at making a ", "Big Splash!" };

	/**
	 * Fifteen lines make 150 px against the 80 px window, so sdn1 stops at -70.
	 */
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

	/**
	 * Scratch buffer for loadSound. It is declared above the two sound fields because instance
	 * field initializers run in text order, and a later declaration would still be null when
	 * loadSound reads into it. Both clips share it, which works because loadSound copies the bytes
	 * out before returning.
	 */
	byte[] soundBuffer = new byte[200];

	/**
	 * Both clips load while the object is constructed, before the constructor body runs, and
	 * either one is null if loading failed. ijump later sets intros to null, after which the intro
	 * screens skip the tune.
	 */
	Sound intros = loadSound(this, "/intro.ott", soundBuffer);
	Sound ssplash = loadSound(this, "/splash2.ott", soundBuffer);

	/**
	 * Serialized forms of the two score tables, in the marker format restartGame parses and
	 * Entername writes.
	 */
	String store;
	String temp1;
	String name1;
	String store1;

	/**
	 * Single-dive table: names and scores at matching indices, kept sorted from high to low by
	 * Sorting. Slot 5 is the working slot that a new score is written into before sorting. Screen
	 * 6 shows only the first three entries, and the ranking test compares against the first five.
	 */
	String str[] = { "A", "B", "C", "D", "E", "F" };
	int scr[] = { 0, 0, 0, 0, 0, 0 };

	/**
	 * Complete-course table, used in the same way as str and scr.
	 */
	String str1[] = { "A", "B", "C", "D", "E", "F" };
	int scr1[] = { 0, 0, 0, 0, 0, 0 };

	/**
	 * Swap buffer and swap count used by Sorting.
	 */
	public int temp;
	public int xch;

	/**
	 * Built during field initialization; its constructor also creates the name TextField below.
	 * Each later Entername replaces both.
	 */
	public Entername n1 = new Entername(this);

	/**
	 * Text field of the most recently built Entername form; its OK command reads the typed name
	 * from here.
	 */
	public TextField name;

	/**
	 * Shared counters. i and j are loop indices in many methods and also carry state (walkp sets i
	 * to 3 as its frame length), so a method that loops with them overwrites the value another
	 * method left there. tt is the tick counter of the current phase.
	 */
	public int i, j, tt;

	/**
	 * jcount counts finished board bounces, and jum1over is set when it reaches 2. Y is how far
	 * the dive scene has scrolled up, at most 102. mf is the frame step inside the current phase.
	 */
	public int jcount;
	public int Y;
	public int mf;
	public int k;
	public int incr;
	/**
	 * Current scroll step of a board bounce in jump1p: it starts at the bounce height, counts down
	 * to 0, then counts back up.
	 */
	public int dn2;
	/**
	 * Vertical offset of the background and board during a bounce; mf 3 of jump1p resets it to 0.
	 */
	public int bgy;
	public int p;
	/**
	 * ux is the power meter level and u1 its direction, 0 rising and 1 falling; hh is the level
	 * where it turns.
	 */
	public int ux;
	public int u1;
	/**
	 * Y positions of the two boxes on the mode screen, set on each paint of screen 16.
	 */
	public int r1y;
	public int r2y;
	/**
	 * Mode choice on screen 16: 1 is Complete Course, 2 is Single Dive.
	 */
	public int sc;
	/**
	 * Bounce height handed to jump1p; paint computes it from hh, and initjump sets it to 4.
	 */
	public int jp;
	/**
	 * seq is the dive index 0 to 4, jnum the position of the next digit to type, points the
	 * single-dive total, score1 the course total, wcount and wc the target and current height of
	 * the water rise at mf 20, dnn2 the dive chosen on screen 17, and ctc a blink counter used in
	 * replay.
	 */
	int seq, jnum, points, score1, wcount, wc, dnn2, ctc;

	int counter0, counter1, counter2, counter3, counter4, counter5, counter6,
			counter7, counter8, counter9, counter10, counter11, counter12;
	/**
	 * Turning level of the meter. It is 9 while idle, twice the meter reading after a press
	 * (capped at 50 or 64), and raised to at least 12 during the bounces.
	 */
	int hh;
	/**
	 * Index into jump2 for each of the 13 dive frames mf 4 to 16, set per dive at the top of
	 * jump2p.
	 */
	int i0,
    i1,i2,i3,i4,
    i5,i6,i7,i8,
    i9,i10,i11,i12;

	/**
	 * Points of each course dive, indexed by seq; calscore adds them to score1.
	 */
	int pointarr[] = new int[10];
	/**
	 * Source for random(). KeyFire creates it just before drawing digits, and random fails while
	 * it is still null.
	 */
	public Random rr;

	/**
	 * ran holds the single-dive code digits and by the digit typed at each position. 99 in either
	 * marks a slot not yet set, a value no digit from 0 to 9 can equal.
	 */
	int ran[] = new int[10];
	int by[] = new int[10];

	/**
	 * The same for the course, one row per dive. Row i uses 4+i digits, so row 4 uses indices 0 to
	 * 7.
	 */
	int ran1[][] = new int[8][10];
	int by1[][] = new int[8][10];
	/**
	 * Meter readings taken at each press, indexed by jcount; calscore adds entries 0 to 2 to the
	 * dive's points.
	 */
	int py[] = new int[10];

	/**
	 * Walk path: row 0 holds the x and row 1 the y of the nine walk steps. Step 8 is the board
	 * end, where the diver waits and bounces.
	 */
	public int w1[][] = {

			{ -9, -7, -3, 0, 3, 5, 9, 12, 15 },
			{ 24, 24, 24, 24, 24, 24, 24, 24, 24 } };

	/**
	 * Dive path: x in jj1[0][0] and y in jj1[0][1], 25 points indexed by mf 0 to 24. The final
	 * frame reuses point 23.
	 */
	public int jj1[][][] = {
			{
					{ 14, 22, 28, 35, 45, 50, 49, 49, 49, 49, 49, 49, 49, 49, 49,
							49, 49, 49, 49, 49, 49, 49, 49, 49, 49 },
					{ 28, 25, 21, 17, 14, 10, 16, 19, 24, 28, 31, 35, 45, 55, 65,
							75, 85, 95, 105, 115, 120, 125, 115, 100, 100 } }

	};

	/**
	 * Phase flags of one dive, set in this order: dfover after the idle pause, wover after the
	 * walk, dfjover at the fire press on the board end, jum1over after two bounces, jump2over on
	 * the final dive frame. keyf and key0 to key9 block auto-repeat until the key is released.
	 * replay replays a dive without scoring, gover ends the game, cc marks a game left through the
	 * pause menu's Main Menu, and sevent is true in the five-dive course.
	 */
	public boolean wover, dfover, dfjover, jum1over, jump2over, dir, dir1,
			sevent, gover, cc, replay, replayover, keyf, keyl, keyr, key0, key1,
			key2, key3, key4, key5, key6, key7, key8, key9, injump, inwalk,
			inback;

	Image imgintro, mb, bg;

	/**
	 * Frames are loaded in groups by phase and set to null when their phase ends (iwalk, ijump,
	 * imenu), so only the group in use stays in memory.
	 */
	Image bord[] = new Image[3];
	Image walk[] = new Image[5];
	Image jump1[] = new Image[2];
	Image jump2[] = new Image[12];
	Image back[] = new Image[3];
	Image pool[] = new Image[3];
	Image spl[] = new Image[3];
	Image poold, water, arr[] = new Image[4];

	Image unit[] = new Image[3];

	/**
	 * By this point the field initializers have already run: both clips are loaded and n1 is
	 * built.
	 */
	public BigSplash_N40() {

		System.out.println(sound);

		// The Intro constructor stores the canvas size in the static w and h.
		intro = new Intro(this);
		gameCanvas = new GameCanvas(this);

		// Slots 1 and 2 become the names of two separate record stores.
		save = new SaveGame(1);
		save1 = new SaveGame(2);

		display = Display.getDisplay(this);

	}

	/**
	 * Resets one dive's phase flags, counters and key latches, and loads the walk frames through
	 * iwalk. seq, the scores, the digit tables and the replay flags are kept, which is what the
	 * next course dive and a replay both need. jp 4 is the bounce height a replay uses, and hh 9
	 * is the meter's idle turning point.
	 */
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

		// Called before the counters are zeroed, because iwalk uses i as its loop index.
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

	/**
	 * Full reset for a new game: everything initjump clears, plus the scores, seq, replay state
	 * and menu indices, with the 99 marker written into the digit tables. It does not draw new
	 * digits; the callers fill ran and ran1 right after it.
	 */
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
		// Clears all ten per-dive totals.
		while (i <= 9) {
			pointarr[i] = 0;
			++i;
		}
		points = 0;

		score = 0;
		score1 = 0;

		// Only indices 0 to 4 get the marker; KeyFire then writes digits into ran 0 to 5.
		i = 0;
		while (i <= 4) {
			ran[i] = 99;
			++i;
		}
		i = 0;
		while (i <= 4) {
			by[i] = 99;
			++i;
		}

		// Row i gets 4+i markers, the length of dive i's code; for row 4, j runs from 0 to 7.
		i = 0;
		while (i <= 4)

		{
			j = 0;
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

	/**
	 * Called from GameCanvas.paint once gover is set. Screen 10 draws the game-over view and flips
	 * game and gameend, so the menu then offers Play Again.
	 */
	public void End() {

		screen = 10;
		display.setCurrent(intro);

	}

	// Converts a string of hex digit pairs into bytes
	public static byte[] hexToBytes(String s) {
		// Lowercase hex digits are upper-cased first, so that they fall into the letter branch.
		s = s.toUpperCase();
		// Two characters make one byte, so an odd final character is ignored. Example: "0aF3"
		// becomes "0AF3"; '0' and 'A' give 0*16+10 = 10, and 'F' and '3' give 15*16+3 = 243,
		// stored as the byte -13.
		byte bytes[] = new byte[s.length() / 2];
		int j = 0;
		for (int i = s.length() / 2, k = 0; i > 0; i--) {
			int l;
			// Any character outside '0' to '9' is treated as a letter counted from 'A', so 'A'
			// gives 10 and 'F' gives 15. Other characters produce values outside 0 to 15 without
			// any check.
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
			bytes[k] = (byte) j1;
			j += 2;
			k++;
		}

		return bytes;
	}

	/**
	 * Reads the resource with a single read into buffer and keeps only the bytes that call
	 * returned, so at most buffer.length bytes (200 here) are used. A missing resource, an empty
	 * one (read returns -1, which gives a negative array size) or a Sound error is caught and
	 * printed, and the method returns null. Callers test for null before use.
	 */
	public static Sound loadSound(MIDlet midlet, String s, byte buffer[]) {
		try {
			DataInputStream in = new DataInputStream(midlet
					.getClass().getResourceAsStream(s));
			// The array is sized by the count read, so the Sound gets only the real bytes and not
			// the rest of the shared buffer.
			byte data[] = new byte[in.read(buffer)];
			System.arraycopy(buffer, 0, data, 0, data.length);
			Sound sound = new Sound(data, 1);
			in.close();
			return sound;
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return null;

	}

	/**
	 * Bubble sort from high to low of the table chosen by sevent, moving each name with its score.
	 * Each pass carries the smallest remaining score to the end, and a pass with no swap (xch 0)
	 * ends the sort. Example: 90,120,0,0,0,50 becomes 120,90,0,0,50,0, then 120,90,0,50,0,0, then
	 * 120,90,50,0,0,0, and the fourth pass swaps nothing. Equal scores are never swapped, so the
	 * earlier entry stays first.
	 */
	public void Sorting() {
		int i;
		if (!sevent) {
			for (int x = 0; x < scr.length; ++x) {
				xch = 0;
				for (i = 0; i < scr.length - x - 1; ++i) {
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
		// Expects name@score/name*score~name^score(name)score!name#score%name&score, for example
		// "Ann@120/..." gives str[0] "Ann" and scr[0] 120. Each field is cut at the position
		// indexOf finds for its marker, so a name containing a marker shifts the cuts. A missing
		// marker, a non-number or a null string makes substring, parseInt or indexOf throw. The
		// catch only prints, so entries assigned before the failure keep their new values and the
		// rest keep theirs.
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
			scr[5] = Integer.parseInt(s.substring(s.indexOf('&') + 1, s.length()));

		}

		catch (Exception e) {
			System.out.println("Here is an exception in reading Game settings"
					+ e);
		}

	}

	// Same as restartGame, filling str1 and scr1
	void restartGame1(String s) {
		// Fills the complete-course table the same way as restartGame; only the arrays written
		// differ.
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

	/**
	 * On the first start this reads both saved tables, loads the images needed before play, starts
	 * the timer and shows the Intro canvas at screen 0, the logo. An image that fails to load ends
	 * the try block, so the images after it stay null.
	 */
	public void startApp() {

		// startApp runs again when the MIDlet resumes after pauseApp. The timer is then running
		// already, and the game goes on where it was left, so nothing is set up a second time.
		if (timer != null)
			return;

		// The first getGameData call opens and closes the record store; if the store is new, this
		// creates it with the default data.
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

			// iwalk sets imgintro to null, so the intro image must be loaded after it and not
			// before.
			iwalk();

			imgintro = Image.createImage("/intro.png");
		} catch (Exception e) {
			System.out.println("Unable to load Images");
		}

		// The task runs on the mover and timer fields, and destroyApp cancels the timer.
		mover = new FieldMover(this);
		timer = new Timer();
		// No initial delay and an 80 ms period; the 21 frames of the logo bar therefore take about
		// 1.7 s.
		timer.schedule(mover, 0, 80);
		display.setCurrent(intro);

		// Either sound is null if it failed to load, since loadSound returns null on any
		// exception.
		if (intros != null)
			intros.setGain(200);
		if (ssplash != null)
			ssplash.setGain(200);

	}

	/**
	 * Before leaving a game for a menu, this frees the dive frames, pool tiles and splash images;
	 * ijump loads them again at the next dive. The walk and board images stay in memory.
	 */
	public void imenu() {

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

	/**
	 * Marks the walk phase, frees the intro and dive images, then loads whichever of walk frames 1
	 * to 4 are missing. walk[0] is loaded once by startApp and is never freed, because the idle,
	 * waiting and last walk frames all draw it.
	 */
	public void iwalk() {

		injump = false;
		inwalk = true;
		inback = false;
		imgintro = null;
		mb = null;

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

		try {
			// Each image loads only if absent, so calling this again between dives costs nothing
			// for frames still held. A failed load ends the try block and leaves the frames after
			// it null.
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

	/**
	 * Called from walkp when the walk ends. It frees walk frames 1 to 4, the arr images and the
	 * intro clip, asks for garbage collection, then loads whichever dive, surfacing, pool and
	 * splash images are missing. intros stays null from here on, so the intro tune is not played
	 * again and the menu's stop call is skipped.
	 */
	public void ijump() {

		try {
			inwalk = false;
			injump = true;
			inback = false;
			imgintro = null;
			mb = null;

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
			// Requested before the new frames load so that the freed ones can be reclaimed first;
			// the VM may ignore the request.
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

	/**
	 * Marks the surfacing phase and frees the first six dive frames; the back, pool and splash
	 * images stay.
	 */
	public void iback() {
		inwalk = false;
		injump = false;
		inback = true;

		i = 0;
		while (i <= 5) {
			jump2[i] = null;
			++i;
		}

	}

	/**
	 * The result lies in 0 to c-1. nextInt can be negative, so the remainder ranges from -(c-1) to
	 * c-1, and abs folds it. Example with c 10: nextInt -23 gives -3, returned as 3. rr must
	 * already exist and c must be positive.
	 */
	public int random(int c) {

		return (Math.abs(rr.nextInt() % c));

	}

	public void pauseApp() {
	}

	/**
	 * Stops the timer thread. timer is only non-null after startApp has run.
	 */
	public void destroyApp(boolean unconditional) {
		timer.cancel();
	}


	/**
	 * Keeps one score string in record 1 of the record store named BigSplash plus the slot number.
	 * open loads it into gameData once, saveGame overwrites it, and getGameData returns the cached
	 * copy after the first successful load. The string is written with writeUTF (a two-byte
	 * length, then the characters) and read back with readUTF.
	 */
	class SaveGame 
	{
		public RecordStore myGame = null;
		/**
		 * Set after the first open that reached the store, so later opens only reopen it for
		 * writing.
		 */
		public boolean gameHaveBeenInit = false;
		public String gameData;
		int slot;

		private SaveGame(int slot)
		{
			this.slot=slot;
		}

		/**
		 * Runs when the store is new. It writes the default string as the first record; a new
		 * store numbers its first record 1, which is the id the reads and setRecord use. gameData
		 * is set to the default before writing, so it keeps that value even if the write fails, in
		 * which case the store is closed.
		 */
		private void initialize()// Method to intialize game names and scores....
		{
			byte[] data = null; 
			ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
			DataOutputStream dos = new DataOutputStream(baos); 
			try { 
				try 
				{
					String dataToSave="A@0/B*0~C^0(D)0";
					gameData = dataToSave;
					dos.writeUTF(dataToSave); 
					data = baos.toByteArray(); 
					dos.close(); 
					
				} catch (java.io.IOException ioe) 
				{ 	
					System.out.println(ioe);
					// Turns the stream error into a store error, so the outer catch handles both
					// cases the same way.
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
				// Passing true creates the store if it does not exist. The store stays open when
				// this method returns, and the callers close it.
				myGame = RecordStore.openRecordStore("BigSplash" + slot, true);
				// After the first load, open only reopens the store, which is what saveGame needs
				// in order to write.
				if (gameHaveBeenInit)
					return;
				int numRecords = myGame.getNumRecords();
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
							// A saved empty string is replaced by the default and written back.
							if (gameData.equals("")) 
							{ 
								gameData = "A@0/B*0~C^0(D)0";	
								saveGame(gameData);
							}
						}
						catch (java.io.IOException ioe) {}

					}
				}
				// Set even when record 1 was null or unreadable, so those cases are not retried;
				// gameData then keeps whatever value it had.
				gameHaveBeenInit = true;
			} catch (RecordStoreException re) 
			{ 
				System.out.println(re);
			} 
		}

		/**
		 * Errors while closing are ignored; myGame is null afterwards in either case.
		 */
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
		/**
		 * Encodes the string, then replaces record 1. If no store is open, it opens one, writes
		 * and closes it again; otherwise it writes to the store already open. Store errors are
		 * swallowed, and gameData is updated either way, so the cached copy can differ from what
		 * was stored.
		 */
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
				// The normal path for a save, since getGameData closed the store after loading.
				if (myGame == null) 
				{ 
					open(); 
					// open leaves the store closed when it fails, and that counts as a failed write.
					if (myGame == null)
						throw new RecordStoreException();
					myGame.setRecord(1, data, 0, data.length); 
					close(); 
				} else 
				{ 
					myGame.setRecord(1, data, 0, data.length); 
				} 
			} catch (RecordStoreException re) 
			{
			} 

			this.gameData = gameData; 
		}
		/**
		 * The first call opens and closes the store, loading or creating the data. If opening
		 * failed, gameHaveBeenInit stays false, so the next call tries again, and the null
		 * returned here reaches restartGame, whose catch absorbs it.
		 */
		public String getGameData()
		{ 
			if (!gameHaveBeenInit) 
			{
				open(); 
				close(); 
			} 
			return this.gameData; 
		}
	}
	/**
	 * Form that fetches and lists the online top ten. Intro.keyPressed creates a new one on screen
	 * 7, sets cnt to 1 and switches to screen 12. On the next tick, scroll appends a wait message
	 * and calls getScore on the timer thread, which either fills the form or returns to the menu
	 * with an error alert.
	 */
	static class ShowScore extends Form implements CommandListener
	{
		private String score[][]; 
		private String str;
		private Command cmBack; 
		private Alert altErr; 
		int cnt;
		HttpConnection conn;
		/**
		 * Number of entries requested from the server and rows listed; each row holds COL fields,
		 * a name and a score.
		 */
		public static final int TOP = 10;
		public static final int ROW = TOP;
		public static final int COL = 2;
		private final BigSplash_N40 outer;
		/**
		 * Back is only added by formatScore, so the form has no command while the fetch runs.
		 */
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
		/**
		 * cnt 1 starts the one fetch. A failure leaves cnt at 1, and the increment makes it 2,
		 * after which it only grows. formatScore sets it to 0 on success, which stops the
		 * counting. Either way this form calls getScore only once.
		 */
		public void scroll()
		{
			if(cnt==1)
			{
				append("Please wait while retrieving online scores...");
				getScore();
			}
			if(cnt>0)
				cnt++;
		}	
		/**
		 * sevent picks the course or the single-dive board, and TOP sets how many entries to ask
		 * for. When the server sends a length, exactly that many bytes are read; otherwise the
		 * stream is read to its end. Each byte becomes one char, so only single-byte characters
		 * come through unchanged. Any error shows the alert over the menu (screen 2) and empties
		 * the form, and the connection is closed in every case.
		 */
		public void getScore()
		{		
			try
			{
				score = new String[ROW+1][COL];
				str="";
				InputStream inputstream;
				String url1="http://203.0.113.10/wapsite/ShowScore.asp?game=BigSplash_N40_1&series=40&top="+TOP;
				String url2="http://203.0.113.10/wapsite/ShowScore.asp?game=BigSplash_N40_2&series=40&top="+TOP;
				// Course results and single-dive results are kept on separate boards.
				if(outer.sevent==false)
				{			
					conn = (HttpConnection) Connector.open(url1);
				}
				else
					conn = (HttpConnection) Connector.open(url2);
				inputstream = conn.openInputStream();
				conn.getType();
				// getLength returns -1 when the server sends no length, which selects the
				// read-to-end branch below.
				int length = (int) conn.getLength();
				conn.getResponseCode();
				
				if (length > 0)
				{
					byte[] serverResponse = new byte[length];  
					// The reply may arrive in several pieces, so reading goes on until all length
					// bytes are in.
					new DataInputStream(inputstream).readFully(serverResponse);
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
				// imenu runs before the switch to the menu, as it does on every path back from a
				// game.
				outer.imenu();
				screen=2;
				outer.display.setCurrent(altErr, outer.intro);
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
			// Splits the reply at each "~~" into fields that alternate name and score, filling
			// score[row][0] and score[row][1]. Example: "Ann~~120~~Bob~~90" gives {Ann, 120} and
			// {Bob, 90}. Rows beyond the eleven allocated, or any other error, end in the empty
			// catch and leave the form without a list. The Back command is added after the try in
			// either case, so the form can always be left.
			try
			{
				// Removes item 0, the wait message scroll appended.
				delete(0);
				int row=0;
				int col=0;
				score[row][col] = "";
				for (int i = 0; i < str.length(); i++)
				{
					// A single '~' is kept as text; only a pair moves on to the next field. The
					// second test reads one character ahead of i.
					if((str.charAt(i) == '~')&&(str.charAt(i+1) == '~'))
					{
						if (col == 1)
						{ 
							row++;
							col = 0;
						}
						else
							col++;
						score[row][col] = "";
						// Skips the second '~' of the pair.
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
				// Only the first ROW rows are listed, and rows with an empty or missing name are
				// skipped, such as the empty row a trailing separator starts.
				for (int i = 0; i < ROW; i++) {
					if( (score[i][0] != null) && (score[i][0].length() != 0) )
						append("" + (i + 1) + ". " + score[i][0] + " - " +
								score[i][COL - 1] + "\n");
				}
				// Stops scroll from counting, which ends this form's work.
				cnt=0;
			}
			catch(Exception e)
			{ }
			addCommand(cmBack);
		}
		/**
		 * Back closes the connection again (getScore's finally already closed it, so an error here
		 * is ignored), frees the dive images, returns to the menu and empties the form.
		 */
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
				screen=2;
				outer.display.setCurrent(outer.intro); 
				while(size()>0)
				{
					delete(size()-1);
				}
				removeCommand(cmBack); 
			} 
		}
	}
	/**
	 * Form that uploads a name and score. Entername creates it, calls setData and shows it on
	 * screen 11. OK or Try Again sets cnt to 1, the timer's scroll counts it up, and at 10
	 * subPoints sends the request on the timer thread. Success returns to the menu; failure shows
	 * a message and offers Try Again.
	 */
	static class SubmitPoints extends Form implements CommandListener
	{
		private Command cmCancel;
		private Command cmOK;
		private Command cmTry;
		private TextField txtName;
		private String strName; 
		private int points; 
		/**
		 * Counts OK and Try Again presses since the last reset. Only the first press starts an
		 * upload, so repeated presses during the wait are ignored. setData, a failed upload and
		 * Cancel reset it.
		 */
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
		/**
		 * From cnt 1, nine ticks reach 10, about 0.7 s at 80 ms, which gives the wait message time
		 * to appear before the blocking request starts. cnt keeps growing afterwards and does not
		 * hit 10 again until a new press sets it back to 1.
		 */
		public void scroll()
		{
			if(cnt>0)
				cnt++;
			if(cnt==10)
				subPoints();
		}
		/**
		 * Only spaces in the name are replaced by underscores; the rest of the name goes into the
		 * query exactly as typed.
		 */
		public void subPoints()
		{				
			try
			{
				System.out.println(outer.sevent);
				String url1="http://203.0.113.10/wapsite/SubmitScore.asp?game=BigSplash_N40_1&"
					+"name="+strName.replace(' ','_')+"&score="+points+"&series="+40; 
				String url2="http://203.0.113.10/wapsite/SubmitScore.asp?game=BigSplash_N40_2&"
					+"name="+strName.replace(' ','_')+"&score="+points+"&series="+40;
				// Course scores and single-dive scores go to separate boards, chosen by sevent.
				if(outer.sevent==false)
					conn = (HttpConnection) Connector.open(url1);
				else if(outer.sevent==true)
					conn = (HttpConnection) Connector.open(url2);
					
				// Asking for the response code makes the HTTP request actually go out, and throws
				// when the server can't be reached. The reply body is never read; only reaching this
				// point counts as success.
				conn.getResponseCode();
				
				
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
				screen=2;
				outer.display.setCurrent(outer.intro); 


			}
			catch (Exception e) 
			{
				// Shows the failure, swaps OK for Try Again and resets checkSub, so the next press
				// retries with the same name and score.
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
				// Also runs after success, when the connection was already closed; errors from
				// closing twice are ignored.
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
		/**
		 * Cancel clears the form, closes any connection and returns to the menu. OK and Try Again
		 * only start the countdown and never send anything themselves.
		 */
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
				screen=2;
				outer.display.setCurrent(outer.intro); 
				checkSub=0;
			}
			else if(c==cmOK)
			{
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
					// Keeps item 0, the name and score line, and removes the failure message.
					while(size()>1)
						delete(size()-1);

					append("\nSubmitting your score please wait...");
				}
			}
			
		}
		/**
		 * Stores the upload data, resets both counters, shows the name and score, and adds OK; the
		 * constructor adds only Cancel.
		 */
		public void setData(int point, String name) 
		{
			points = point;
			cnt=0;
			checkSub=0;
			strName = name; 		
			append("Name " + name + "     \nScore " + points + "      ");
			addCommand(cmOK);	
		}
		public int getData() 
		{
			return points; 
		}
	}
	/**
	 * Name entry shown after a game whose score may enter a table. OK with a non-empty name writes
	 * the score into slot 5 of the table for the mode played, sorts, saves, then opens the upload
	 * form if Yes was chosen, or otherwise returns to the menu. OK with an empty name does
	 * nothing, and Cancel returns to the menu without saving.
	 */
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
			// Each Entername replaces the MIDlet's name field with a new empty one of at most 7
			// characters, so OK reads what was typed into this form.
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
				// sevent picks the table and the score variable: score for a single dive, score1
				// for the course.
				if(outer.sevent==false)
				{
					if(outer.name.getString().length()!=0)
					{
						outer.name1=outer.name.getString();
						// Slot 5 holds the lowest entry after the last sort, so the new score
						// replaces it and Sorting moves it to its rank. Example:
						// 300,200,150,100,80,40 with score 120 becomes 300,200,150,100,80,120,
						// which sorts to 300,200,150,120,100,80.
						outer.scr[5]=score;
						outer.str[5]=outer.name1;
						outer.Sorting();
						// Builds the marker format restartGame parses; a marker character typed
						// into a name would shift the fields at the next load.
						outer.store=outer.str[0]+"@"+outer.scr[0]+
						"/"+outer.str[1]+"*"+outer.scr[1]+"~"+outer.str[2]+"^"+
						outer.scr[2]+"("+outer.str[3]+")"+outer.scr[3]+"!"+
						outer.str[4]+"#"+outer.scr[4]+"%"+outer.str[5]+"&"+outer.scr[5];

						outer.save.saveGame(outer.store);
						System.out.println("store "+outer.store);
						// Reset so that the next time the game canvas is shown, scroll does not
						// auto-pause before two frames are painted.
						gamePaint=0;
						// yes was set on the submit prompt: true from Yes and from FIRE, false
						// from No.
						if(outer.yes==true)
						{
							screen=11;
							outer.subPts=new SubmitPoints(outer);
							outer.subPts.setData(score,outer.name1);
							outer.display.setCurrent(outer.subPts);
						}
						else
						{
							outer.imenu();
							screen=2;
							outer.display.setCurrent(outer.intro);
						}

					}
				}
				else
				{
					if(outer.name.getString().length()!=0)
					{
						outer.name1=outer.name.getString();
						// The course is ranked by score1, the total of all five dives.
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
							screen=11;
							outer.subPts=new SubmitPoints(outer);
							outer.subPts.setData(outer.score1,outer.name1);
							outer.display.setCurrent(outer.subPts);
						}
						else
						{

							outer.imenu();
							screen=2;
							outer.display.setCurrent(outer.intro);
						}
					}
				}

			
			}
			else if (c == cmCancel) 
			{
				// Cancel skips saving and returns to the menu.
				outer.imenu();
				screen=2;
				outer.display.setCurrent(outer.intro); 
			}
		}
	}
	 /**
	  * Full-screen canvas that draws and advances one dive each timer tick. paint picks the phase
	  * from the flags (idle, walk, wait for fire, two bounces, dive) and calls df, walkp, dfj,
	  * jump1p or jump2p. keyPressed sets the flags, meter readings and typed digits those phases
	  * read, and calscore turns them into points at the splash. All state lives in the MIDlet
	  * fields, reached through outer, game and unqualified names, which all refer to the same
	  * object.
	  */
	 public class GameCanvas extends FullCanvas
	    {
		private final BigSplash_N40 outer;
        private final BigSplash_N40 game;
		/**
		 * Sets the same start state as PlayAgain on the MIDlet passed in, plus sevent false.
		 */
		public GameCanvas(BigSplash_N40 n) {
			this.outer=n;
			this.game=n;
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
			// A new canvas starts in single-dive mode until the mode screen chooses.
			n.sevent=false;
		}

        /**
         * Runs about every 80 ms while screen is 20. Each call both draws a frame and advances the
         * state, so the speed of the dive is tied to the timer period. While paused it draws only
         * the PAUSED bar and nothing moves.
         */
        public void paint(Graphics g) {

            if (!outer.checkPause) {
                // Marks a game as started and unfinished; together with cc this makes the menu
                // offer Continue2play.
                outer.game = 1;
                outer.gameend = 0;
                DirectUtils.getDirectGraphics(g);
                g.setColor(58, 99, 171);
                g.fillRect(0, 0, outer.w, outer.h);
                // End switches to the Intro canvas at screen 10, and nothing more is drawn here.
                if (outer.gover) {
                    outer.End();
                } else if (!outer.gover) {


                    // Outside replay each phase also draws and moves the meter; the replay branch
                    // further down runs the phases alone.
                    if (!outer.replay) {
                        // sevent false is the single dive. The course branch below runs the same
                        // phase chain, but only while seq is at most 4.
                        if (!outer.sevent) {

                            if (!outer.dfover) {
                                df(g);
                                g.drawImage(outer.unit[0], 10, 70, Graphics.LEFT | Graphics.TOP);
                                g.setColor(0, 255, 0);
                                // The marker is drawn at y 108-ux, so it rises as ux grows, and it
                                // stays at y 72 once ux reaches 36.
                                if (outer.ux < 36) {
                                    g.fillRect(13, 108 - outer.ux, 6, 2);
                                } else {
                                    g.fillRect(13, 72, 6, 2);
                                }
                                // power meter: the level bounces between 2 and hh
                                if (outer.u1 == 0) {
                                    // Trace for hh 9 starting at ux 0: 2, 4, 6, 8, then 10 exceeds
                                    // hh, so u1 becomes 1 and the same call takes ux back to 8;
                                    // after that 6, 4, 2, 0, where u1 becomes 0 again.
                                    outer.ux += 2;
                                }
                                if (outer.ux > outer.hh) {
                                    outer.u1 = 1;
                                }
                                if (outer.u1 == 1) {
                                    outer.ux -= 2;
                                }
                                if (outer.ux < 2) {
                                    outer.u1 = 0;
                                }
                            } else if (!outer.wover) {
                                // walkp ends the walk phase itself, by setting wover and loading
                                // the dive images.
                                walkp(g);
                                 g.drawImage(outer.unit[0], 10,  70, Graphics.LEFT | Graphics.TOP);
                                 g.setColor(0, 255, 0);
                                 if(outer.ux<36)
                                 g.fillRect(13,108-outer.ux,6,2);
                                 else g.fillRect(13,72,6,2);
                                 
                                 
                                    if(outer.u1==0) outer.ux+=2;
                                   if(outer.ux>outer.hh) outer.u1=1;
                                   if(outer.u1==1) outer.ux-=2;
                                   if(outer.ux<2) outer.u1=0;
                                 
                            } else if (!outer.dfjover) {
                                // dfj only draws the waiting diver. Outside replay this phase ends
                                // when keyPressed sets dfjover on fire or 5.
                                dfj(g);
                                 g.drawImage(outer.unit[0], 10,  70, Graphics.LEFT | Graphics.TOP);
                                 g.setColor(0, 255, 0);
                                 if(outer.ux<36)
                                 g.fillRect(13,108-outer.ux,5,2);
                                 else g.fillRect(13,72,6,2);
                                    if(outer.u1==0) outer.ux+=2;
                                   if(outer.ux>outer.hh) outer.u1=1;
                                   if(outer.u1==1) outer.ux-=2;
                                   if(outer.ux<2) outer.u1=0;
                                 
                            } else if (!outer.jum1over && outer.jcount < 2) {
                                 // The bounce height comes from hh, which the press set to twice
                                 // the meter reading, raised here to at least 12. For jcount 0 the
                                 // else of the second test runs, so jp ends at 4. For jcount 1, jp
                                 // is hh/5+1 capped at 5: hh 12 gives 3, hh 30 gives 5.
                                 if(outer.hh<12)outer.hh=12;
                                 if(outer.jcount==0){
                                 outer.jp=outer.hh/5+1;
                                 if(outer.jp>=6)outer.jp=5;
                                 }
                                 if(outer.jcount==1){
                                 outer.jp=outer.hh/5+1;
                                 if(outer.jp>=6)outer.jp=5;
                                 }
                                 else outer.jp=4;
                                 g.drawImage(outer.unit[0], 10, 70, Graphics.LEFT | Graphics.TOP);
                                 g.setColor(0, 255, 0);
                                 if(outer.ux<36)
                                 g.fillRect(13,108-outer.ux,6,2);
                                 else g.fillRect(13,72,6,2);
                                 if(outer.u1==0) outer.ux+=2;
                                 if(outer.ux>outer.hh) outer.u1=1;
                                 if(outer.u1==1) outer.ux-=2;
                                 if(outer.ux<2) outer.u1=0;
                                 jump1p(g,outer.jp);
                            } else if (outer.jum1over && outer.jcount == 2) {
                                
                                // jump2p receives seq, the dive number, which picks the frame set
                                // and the code length.
                                jump2p(g,outer.seq);
                                
                            }


                        } else if (outer.seq <= 4) {

                            // The same chain as the single dive above; walkp also adds the dive
                            // number to the title.
                            if (!outer.dfover) {
                                df(g);
                                g.drawImage(outer.unit[0], 10, 70, Graphics.LEFT | Graphics.TOP);
                                g.setColor(0, 255, 0);
                                if (outer.ux < 36) {
                                    g.fillRect(13, 108 - outer.ux, 6, 2);
                                } else {
                                    g.fillRect(13, 72, 6, 2);
                                }
                                if (outer.u1 == 0) {
                                    outer.ux += 2;
                                }
                                if (outer.ux > outer.hh) {
                                    outer.u1 = 1;
                                }
                                if (outer.u1 == 1) {
                                    outer.ux -= 2;
                                }
                                if (outer.ux < 2) {
                                    outer.u1 = 0;
                                }
                            } else if (!outer.wover) {
                                walkp(g);
                                 g.drawImage(outer.unit[0], 10, 70, Graphics.LEFT | Graphics.TOP);
                                 g.setColor(0, 255, 0);
                                 if(outer.ux<36)
                                 g.fillRect(13,108-outer.ux,6,2);
                                 else g.fillRect(13,72,6,2);
                                    if(outer.u1==0) outer.ux+=2;
                                   if(outer.ux>outer.hh) outer.u1=1;
                                   if(outer.u1==1) outer.ux-=2;
                                   if(outer.ux<2) outer.u1=0;
                            } else if (!outer.dfjover) {
                                dfj(g);
                                 g.drawImage(outer.unit[0], 10,  70, Graphics.LEFT | Graphics.TOP);
                                 g.setColor(0, 255, 0);
                                 if(outer.ux<36)
                                 g.fillRect(13,108-outer.ux,6,2);
                                 else g.fillRect(13,72,6,2);
                                    if(outer.u1==0) outer.ux+=2;
                                   if(outer.ux>outer.hh) outer.u1=1;
                                   if(outer.u1==1) outer.ux-=2;
                                   if(outer.ux<2) outer.u1=0;

                            } else if (!outer.jum1over && outer.jcount < 2) {
                                 if(outer.hh<12)outer.hh=12;
                                 if(outer.jcount==0){
                                 outer.jp=outer.hh/5+1;
                                 if(outer.jp>=6)outer.jp=5;
                                 }
                                 if(outer.jcount==1){
                                 outer.jp=outer.hh/5+1;
                                 if(outer.jp>=6)outer.jp=5;
                                 }
                                 else outer.jp=4;
                                 g.drawImage(outer.unit[0], 10, 70, Graphics.LEFT | Graphics.TOP);
                                 g.setColor(0, 255, 0);
                                 if(outer.ux<36)
                                 g.fillRect(13,108-outer.ux,6,2);
                                 else g.fillRect(13,72,6,2);
                                 if(outer.u1==0) outer.ux+=2;
                                 if(outer.ux>outer.hh) outer.u1=1;
                                 if(outer.u1==1) outer.ux-=2;
                                 if(outer.ux<2) outer.u1=0;
                                 jump1p(g,outer.jp);

                               
                            } else if (outer.jum1over && outer.jcount == 2) {
                                
                                jump2p(g,outer.seq);
                           
                            }
                        }

                    } else {
                     // Replay steps through the same phases without the meter, and dfj ends its
                     // phase by itself, so the dive plays back with no input.
                     if (!outer.dfover) {
                                df(g);
                            } else if (!outer.wover) {
                                walkp(g);
                            } else if (!outer.dfjover) {
                                dfj(g);
                            } else if (!outer.jum1over && outer.jcount < 2) {
                                 jump1p(g,outer.jp);
                                 
                            } else if (outer.jum1over && outer.jcount == 2) {
                                
                                jump2p(g,outer.seq);
                            }
                            // Set on every replay frame; initjump does not clear it, and the
                            // continue paths in keyPressed do.
                            outer.replayover = true;
                            
                      g.setFont(Font.getFont(0, 0, 8));
                        // blinking replay marker
                        if ((outer.ctc % 5 < 4)) {
                            // ctc%5 below 4 shows the marker on four frames and hides it on the
                            // fifth.
                            g.setColor(255, 0, 0);
                            g.fillRect(12, 12, 4, 4);

                            g.setFont(Font.getFont(0, 1, 8));
                            g.drawString("REPLAY", 20, 10, Graphics.TOP | Graphics.LEFT);
                        }
                        outer.ctc++;
                    
                      }
                }
                // Counts painted frames up to 2; scroll waits for that before treating a hidden
                // canvas as a pause.
                gamePaint++;
                if (gamePaint >= 2) {
                    gamePaint = 2;
                }
            } else {
                g.setFont(Font.getFont(0, 1, 0));
                g.setColor(255, 255, 255);
                g.fillRect(0, h / 2 - 10, w, 20);
                g.setColor(0, 0, 0);
                g.drawString("PAUSED", w / 2, h / 2 - 5, Graphics.TOP | Graphics.HCENTER);


            }


        }

        /**
         * Called by the timer while screen is 20. If the canvas is not on display after at least
         * two painted frames, another displayable has covered it, and the game pauses instead of
         * repainting. gamePaint below 2 covers the short time after setCurrent before the canvas
         * becomes visible.
         */
        public void scroll() {
            if (!outer.gameCanvas.isShown() && gamePaint == 2) {
                outer.checkPause = true;
            } else {
                repaint();
            }
        }

        /**
         * Nine steps of i (3) frames each along the w1 path, cycling walk frames 0,1,2,3,4,1,2,3
         * and ending on walk[0] at step 8. Example: tt 7 lies in [6,9), so walk[2] is drawn at x
         * -3. At tt 24 the walk ends: wover is set, ijump loads the dive images and frees walk
         * frames 1 to 4, and tt restarts at 0.
         */
        public void walkp(Graphics g) {

                // Set on every call, because i also serves as a loop index elsewhere, for example
                // in jump2p and the menu code.
                outer.i = 3;

            g.drawImage(outer.bg, 0, 120, Graphics.LEFT | Graphics.TOP);

            g.drawImage(outer.bord[0], 0, 62, Graphics.LEFT | Graphics.TOP);
            // each walk frame is shown for i ticks
            if (outer.tt >= 0 && outer.tt < outer.i) {
                g.drawImage(outer.walk[0], outer.w1[0][0], outer.w1[1][0], Graphics.LEFT | Graphics.TOP);
            } else if (outer.tt >= outer.i && outer.tt < 2 * outer.i) {
                g.drawImage(outer.walk[1], outer.w1[0][1], outer.w1[1][1], Graphics.LEFT | Graphics.TOP);
            } else if (outer.tt >= 2 * outer.i && outer.tt < 3 * outer.i) {
                g.drawImage(outer.walk[2], outer.w1[0][2], outer.w1[1][2], Graphics.LEFT | Graphics.TOP);
            } else if (outer.tt >= 3 * outer.i && outer.tt < 4 * outer.i) {
                g.drawImage(outer.walk[3], outer.w1[0][3], outer.w1[1][3], Graphics.LEFT | Graphics.TOP);
            } else if (outer.tt >= 4 * outer.i && outer.tt < 5 * outer.i) {
                g.drawImage(outer.walk[4], outer.w1[0][4], outer.w1[1][4], Graphics.LEFT | Graphics.TOP);
            } else if (outer.tt >= 5 * outer.i && outer.tt < 6 * outer.i) {
                g.drawImage(outer.walk[1], outer.w1[0][5], outer.w1[1][5], Graphics.LEFT | Graphics.TOP);
            } else if (outer.tt >= 6 * outer.i && outer.tt < 7 * outer.i) {
                g.drawImage(outer.walk[2], outer.w1[0][6], outer.w1[1][6], Graphics.LEFT | Graphics.TOP);
            } else if (outer.tt >= 7 * outer.i && outer.tt < 8 * outer.i) {
                g.drawImage(outer.walk[3], outer.w1[0][7], outer.w1[1][7], Graphics.LEFT | Graphics.TOP);
            } else if (outer.tt >= 8 * outer.i) {
                g.drawImage(outer.walk[0], outer.w1[0][8], outer.w1[1][8], Graphics.LEFT | Graphics.TOP);
                outer.wover = true;
                outer.ijump();
                outer.tt = 0;

            }


            // The title bar shows the dive name, with the dive number added in the course.
            if (!outer.replay) {
                if (!outer.sevent) {
                    
                    g.setFont(Font.getFont(0, 0, 8));
                    g.setColor(0, 0, 0);
                    g.fillRoundRect(2, 2, w-4, 14, 10, 10);
                    g.setColor(255, 0, 0);
                    g.drawRoundRect(2, 2, w-4, 14, 10, 10);
                    g.drawString(outer.dmenu[outer.seq], w / 2, 6, Graphics.TOP | Graphics.HCENTER);
                } else {
                    
                    g.setFont(Font.getFont(0, 0, 8));
                    g.setColor(0, 0, 0);
                    g.fillRoundRect(2, 2, w-4, 14, 10, 10);
                    g.setColor(255, 0, 0);
                    g.drawRoundRect(2, 2, w-4, 14, 10, 10);
                    g.drawString("Dive " + (outer.seq + 1) + ": " + outer.dmenu[outer.seq], w / 2, 6, Graphics.TOP | Graphics.HCENTER);
                }
            }

            // In replay the walk clears jum1over for the bounces and fixes hh at 20.
            if (outer.replay) {
                if (outer.jcount == 0) {
                    outer.jum1over = false;
                }
                outer.hh=20;
            }


            // Incremented last, so the first call draws step 0 with tt 0.
            outer.tt++;

        }

        /**
         * Idle pose at the board start for six ticks: tt counts 1 to 6, and once it passes 5,
         * dfover is set, tt returns to 0 and iwalk loads the walk frames.
         */
        public void df(Graphics g) {
            outer.tt++;
            g.drawImage(outer.bg, 0, 120, Graphics.LEFT | Graphics.TOP);
            g.drawImage(outer.bord[0], 0, 62, Graphics.LEFT | Graphics.TOP);
            g.drawImage(outer.walk[0], outer.w1[0][0], outer.w1[1][0], Graphics.LEFT | Graphics.TOP);



            if (outer.tt > 5) {
                outer.dfover = true;
                outer.tt = 0;
                outer.iwalk();
            }
        }

        /**
         * The diver stands at step 8 of the walk path, waiting for the press that sets dfjover.
         */
        public void dfj(Graphics g) {

            g.drawImage(outer.bg, 0, 120, Graphics.LEFT | Graphics.TOP);
            g.drawImage(outer.bord[0], 0, 62, Graphics.LEFT | Graphics.TOP);
            g.drawImage(outer.walk[0], outer.w1[0][8], outer.w1[1][8], Graphics.LEFT | Graphics.TOP);

            // In replay the wait ends on its own, so the replay needs no key.
            if (outer.replay) {
                    outer.dfjover = true;
            }
        }

        /**
         * One board bounce in four states of mf. In mf 0 the crouch frame shows until the next
         * even tick, when the height dn2 is copied into outer.dn2. In mf 1 the diver rises and
         * then falls while bgy moves board and background. In mf 2 the landing frame shows until
         * tt is a multiple of 5. mf 3 resets and increments jcount, and sets jum1over after the
         * second bounce. The parameter dn2 is the height; outer.dn2 is the changing step.
         */
        public void jump1p(Graphics g, int dn2) {
            outer.tt++;

            // mf 0 runs again at the start of the second bounce, because mf 3 sets mf back to 0.
            if (outer.mf == 0) {
                g.drawImage(outer.bg, 0, 120, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.bord[1], 0, 62, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.jump1[0], outer.w1[0][8], outer.w1[1][8] + 2, Graphics.LEFT | Graphics.TOP);
                    if(outer.tt%2==0)outer.mf++;
                    outer.dn2=dn2;
                
            } else  if (outer.dn2 > 0 && !outer.dir && outer.mf==1) {

                // rising: the scene scrolls down by a shrinking step
                g.drawImage(outer.bg, 0, 120 + outer.bgy, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.bord[0],0, 62 + outer.bgy, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.jump1[1], outer.w1[0][8], outer.w1[1][8], Graphics.LEFT | Graphics.TOP);

                if (outer.tt % 2 == 0) {

                    // Example with height 4: on even ticks bgy becomes 4, 7, 9 and 10 while the
                    // step counts 4, 3, 2, 1 down to 0.
                    outer.bgy += outer.dn2;
                    outer.dn2--;
                }
            } else if (outer.dn2 ==0 && !outer.dir &&  outer.mf==1) {
                g.drawImage(outer.bg, 0, 120 + outer.bgy, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.bord[0],0, 62 + outer.bgy, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.jump1[1], outer.w1[0][8], outer.w1[1][8], Graphics.LEFT | Graphics.TOP);
                if (outer.tt % 1 == 0) {
                    // Step 0 turns the motion: dir true selects the falling branch, and
                    // subtracting dn2 here changes nothing because it is 0.
                    outer.dir=true;
                    outer.bgy -= outer.dn2;
                }
            }else if (outer.dn2<0 && !outer.dir &&  outer.mf==1) {

                g.drawImage(outer.bg, 0, 120 + outer.bgy, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.bord[0],0, 62 + outer.bgy, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.jump1[1], outer.w1[0][8], outer.w1[1][8], Graphics.LEFT | Graphics.TOP);
                if (outer.tt % 1 == 0) {
                    outer.dir=true;
                    
                }

                }   else if (outer.dn2 < 2*(dn2+1) && outer.dir &&  outer.mf==1) {

                // falling: the scene scrolls back by a growing step
                g.drawImage(outer.bg, 0, 120 + outer.bgy, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.bord[0],0, 62 + outer.bgy, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.jump1[1], outer.w1[0][8], outer.w1[1][8], Graphics.LEFT | Graphics.TOP);

                if (outer.tt % 2 == 0) {

                    // Continuing with height 4: steps 0, 1, 2 and 3 take bgy to 10, 9, 7 and 4;
                    // when the step reaches 4, mf moves on, and mf 3 later sets bgy back to 0.
                    outer.bgy -= outer.dn2;
                    outer.dn2++;
                }
                // Tested on every frame, but the step only changes on even ticks, so mf moves on
                // once.
                if(outer.dn2==dn2) outer.mf++;
            }  else if (outer.mf==2) {

                g.drawImage(outer.bg, 0, 120, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.bord[2], 0, 62, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.jump1[0], outer.w1[0][8], outer.w1[1][8]+3, Graphics.LEFT | Graphics.TOP);
                if(outer.tt%5==0) outer.mf++;
              
            }else if (outer.mf==3) {

                g.drawImage(outer.bg, 0, 120, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.bord[1], 0, 62, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.jump1[0], outer.w1[0][8], outer.w1[1][8]+2, Graphics.LEFT | Graphics.TOP);
                // On an even tick this returns to mf 0 for the next bounce, with bgy, tt and dir
                // cleared.
                if(outer.tt%2==0 && outer.mf==3) {
                    outer.mf=0;
                    outer.bgy=0;
                    outer.tt=0;
                    outer.jcount++;
                    outer.dir=false;
                    if(outer.jcount==2)outer.jum1over=true;
                }
               
            }
                // The meter keeps moving during the bounces, every ninth tick of tt.
                if (outer.tt % 9 == 0) {
                    if (outer.u1 == 0) {
                        outer.ux += 2;
                    }
                    if (outer.ux > outer.hh) {
                        outer.u1 = 1;
                    }
                    if (outer.u1 == 1) {
                        outer.ux -= 2;
                    }
                    if (outer.ux < 2) {
                        outer.u1 = 0;
                    }
                }
                // The meter is drawn only outside replay and only until the bounces end.
                if(!outer.replay && !outer.jum1over) {
                                           g.drawImage(outer.unit[0], 10, 70, Graphics.LEFT | Graphics.TOP);
                
                g.setColor(0, 0, 255);
                
                g.setColor(0,255,0);
                 if(outer.ux<36)
                 g.fillRect(13,108-outer.ux,6,2);
                 else g.fillRect(13,72,6,2);
                
                }
        }

	        // Draws one frame of the jump animation; ag selects the dive style.
	        public void jump2p(Graphics g, int ag)
	        {
	        	// Each of the dives 0 to 4 sets i0 to i12, the jump2 frame drawn at mf 4 to 16;
	        	// the values used are 1 to 10. mf then runs: 0 to 3 take-off from the board, 4 to
	        	// 16 the dive while the scene scrolls up by Y, 17 to 19 the three splash images,
	        	// 20 the water rise, 21 to 23 the surfacing, and from 24 on the final frame with
	        	// the replay and continue hints.
	        	if (ag == 0)
	            {
	            	i0=1;
	            	i1=2;
	                i2=2;
	                i3=2;
	                i4=2;
	                i5=2;
	                i6=2;
	                i7=2;
	                i8=2;
	                i9=2;
	                i10=7;
	                i11=7;
	                i12=7;
	                
	            }
	            if (ag == 1)
	            {
	            	i0=1;
	            	i1=2;
	                i2=2;
	                i3=3;
	                i4=4;
	                i5=5;
	                i6=1;
	                i7=7;
	                i8=7;
	                i9=7;
	                i10=7;
	                i11=7;
	                i12=7;
	                
	            }
	            if (ag == 2)
	            {
	            	i0=6;
	            	i1=6;
	                i2=6;
	                i3=6;
	                i4=6;
	                i5=6;
	                i6=6;
	                i7=6;
	                i8=6;
	                i9=6;
	                i10=7;
	                i11=7;
	                i12=7;
	            }
	            if (ag == 3)
	            {
	            	i0=7;
	            	i1=8;
	                i2=9;
	                i3=10;
	                i4=7;
	                i5=7;
	                i6=8;
	                i7=9;
	                i8=10;
	                i9=7;
	                i10=7;
	                i11=7;
	                i12=7;
	            }
	            if (ag == 4)
	            {
	            	i0=1;
	            	i1=2;
	                i2=2;
	                i3=3;
	                i4=4;
	                i5=5;
	                i6=1;
	                i7=7;
	                i8=8;
	                i9=8;
	                i10=10;
	                i11=7;
	                i12=7;
	            }
	           
	            // mf 0 to 3 are drawn without Y, so the board does not move during take-off.
	            if (mf == 0)
	            {
	                g.drawImage(bg, 0, 120, 4 | 16);
	                g.drawImage(bord[2], 0, 62, 4 | 16);
	                g.drawImage(jump1[0], jj1[0][0][0], jj1[0][1][0], 4 | 16);
	            } else
	            if (mf == 1)
	            {
	                g.drawImage(bg, 0, 120, 4 | 16);
	                g.drawImage(bord[1], 0, 62, 4 | 16);
	                g.drawImage(jump1[1], jj1[0][0][1], jj1[0][1][1], 4 | 16);
	            } else
	            if (mf == 2)
	            {
	                g.drawImage(bg, 0, 120, 4 | 16);
	                g.drawImage(bord[1], 0, 62, 4 | 16);
	                g.drawImage(jump2[0], jj1[0][0][2], jj1[0][1][2], 4 | 16);
	            } else
	            if (mf == 3)
	            {
	                g.drawImage(bg, 0, 120, 4 | 16);
	                g.drawImage(bord[0], 0, 62, 4 | 16);
	                g.drawImage(jump2[0], jj1[0][0][3], jj1[0][1][3], 4 | 16);
	            } else
	            if (mf > 3 && mf <= 16)
	            {
	                // Cases 0 to 12 differ only in the frame index i0 to i12 (case 11 also shifts
	                // the pool tiles by 2 px). Each draws background, board and pool shifted up by
	                // Y, the diver at jj1 point mf, and water pieces whose x alternates with tt to
	                // ripple.
	                switch (mf - 4)
	                {
	                case 0:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                // i is the shared MIDlet field, so these loops overwrite whatever value it
	                // held.
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                // The diver is placed by jj1 at index mf and is not shifted by Y, while
	                // background and pool move up by Y.
	                g.drawImage(jump2[i0], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 1:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i1], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 2:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i2], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 3:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i3], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 4:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i4], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 5:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i5], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 6:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i6], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 7:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i7], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 8:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i8], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 9:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i9], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 10:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i10], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 11:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 12, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i11], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 12:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i12], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                default:
	                break;
	                }
	            }
	            else if (mf == 17)
	            {
	            	// mf 17 to 19 draw the surfacing images with splash images whose count grows
	            	// with the score; the course uses the running total score1, the single dive
	            	// score.
	            	g.drawImage(bg, 0, 120-Y, 4 | 16);
	            	g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	                
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	                
	                g.drawImage(back[0], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                
	                // Up to 50 draws one splash, 51 to 99 two, 100 to 199 three, and 200 or more
	                // four. Example: a score of 150 gives 150/100 = 1, so three splashes.
	                if(sevent)
	                {
	                	if(score1<=50)
	                		{
	                			g.drawImage(spl[0], 30,64, 4 | 16);
	                		}
	                	else
	                	{
	                		if(score1/100==0&&score1>50)
	                		{
	                			g.drawImage(spl[0],10, 65, 4 | 16);
	    	                	g.drawImage(spl[0], 50, 65, 4 | 16);
	                		}
	                		else if(score1/100==1)
	                		{
	                			g.drawImage(spl[0],10, 65, 4 | 16);
	    	                	g.drawImage(spl[0], 50, 65, 4 | 16);
	    	                	g.drawImage(spl[0], 30, 65, 4 | 16);
	                		}
	                		else  if(score1/100>1)
	                		{
	                			g.drawImage(spl[0],10, 65, 4 | 16);
	    	                	g.drawImage(spl[0], 50, 65, 4 | 16);
	    	                	g.drawImage(spl[0], 30, 55, 4 | 16);
	    	                	g.drawImage(spl[0], 30, 75, 4 | 16);
	                		}
	                	}
	                }
	                else
	                {
	                	if(score<=50)
                		{
                			g.drawImage(spl[0], 30,64, 4 | 16);
                		}
	                	else
	                	{
	                	if(score/100==0&&score>50)
	                		{
	                			g.drawImage(spl[0],10, 65, 4 | 16);
	    	                	g.drawImage(spl[0], 50, 65, 4 | 16);
	                		}
	                	else if(score/100==1)
                		{
                			g.drawImage(spl[0],10, 65, 4 | 16);
    	                	g.drawImage(spl[0], 50, 65, 4 | 16);
    	                	g.drawImage(spl[0], 30, 65, 4 | 16);
                		}
                		else  if(score/100>1)
                		{
                			g.drawImage(spl[0],10, 65, 4 | 16);
    	                	g.drawImage(spl[0], 50, 65, 4 | 16);
    	                	g.drawImage(spl[0], 30, 55, 4 | 16);
    	                	g.drawImage(spl[0], 30, 75, 4 | 16);
                		}
	                	}
	                }
	                
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                
	            }
	            
	            else if(mf==18)
	            {
	            	g.drawImage(bg, 0, 120-Y, 4 | 16);
	            	g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	                
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	                
	                g.drawImage(back[0], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                
	                if(sevent)
	                {
	                	if(score1<=50)
	                		g.drawImage(spl[1], 30,85, 4 | 16);
	                	else
	                	{
	                		if(score1/100==0&&score1>50)
	                		{
	                			g.drawImage(spl[1],10, 85, 4 | 16);
	    	                	g.drawImage(spl[1], 50, 85, 4 | 16);
	                		}
	                		else if(score1/100==1)
	                		{
	                			g.drawImage(spl[1],10, 85, 4 | 16);
	    	                	g.drawImage(spl[1], 50, 85, 4 | 16);
	    	                	g.drawImage(spl[1], 30, 85, 4 | 16);
	                		}
	                		else  if(score1/100>1)
	                		{
	                			g.drawImage(spl[1],10, 85, 4 | 16);
	    	                	g.drawImage(spl[1], 50, 85, 4 | 16);
	    	                	g.drawImage(spl[1], 30, 75, 4 | 16);
	    	                	g.drawImage(spl[1], 30, 95, 4 | 16);
	                		}
	                	}
	                }
	                else
	                {
	                	if(score<=50)
	                		g.drawImage(spl[1], 30,85, 4 | 16);
	                	else
	                	{
	                		if(score/100==0&&score>50)
	                		{
	                			g.drawImage(spl[1],10, 85, 4 | 16);
	    	                	g.drawImage(spl[1], 50, 85, 4 | 16);
	                		}
	                		else if(score/100==1)
	                		{
	                			g.drawImage(spl[1],10, 85, 4 | 16);
	    	                	g.drawImage(spl[1], 50, 85, 4 | 16);
	    	                	g.drawImage(spl[1], 30, 85, 4 | 16);
	                		}
	                		else  if(score/100>1)
	                		{
	                			g.drawImage(spl[1],10, 85, 4 | 16);
	    	                	g.drawImage(spl[1], 50, 85, 4 | 16);
	    	                	g.drawImage(spl[1], 30, 75, 4 | 16);
	    	                	g.drawImage(spl[1], 30, 95, 4 | 16);
	                		}
	                	}
	                }

	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	            }
	            
	            else if(mf==19)
	            {
	            	g.drawImage(bg, 0, 120-Y, 4 | 16);
	            	g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	                
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	                
	                g.drawImage(back[1], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                
	                if(sevent)
	                {
	                	if(score1<=50)
	                		g.drawImage(spl[2], 30,85, 4 | 16);
	                	else
	                	{
	                		if(score1/100==0&&score1>50)
	                		{
	                			g.drawImage(spl[2],10, 85, 4 | 16);
	    	                	g.drawImage(spl[2], 50, 85, 4 | 16);
	                		}
	                		else if(score1/100==1)
	                		{
	                			g.drawImage(spl[2],10, 85, 4 | 16);
	    	                	g.drawImage(spl[2], 50, 85, 4 | 16);
	    	                	g.drawImage(spl[2], 30, 85, 4 | 16);
	                		}
	                		else  if(score1/100>1)
	                		{
	                			g.drawImage(spl[2],10, 85, 4 | 16);
	    	                	g.drawImage(spl[2], 50, 85, 4 | 16);
	    	                	g.drawImage(spl[2], 30, 75, 4 | 16);
	    	                	g.drawImage(spl[2], 30, 95, 4 | 16);
	                		}
	                	}
	                }
	                else
	                {
	                	if(score<=50)
	                		g.drawImage(spl[2], 30,85, 4 | 16);
	                	else
	                	{
	                		if(score/100==0&&score>50)
	                		{
	                			g.drawImage(spl[2],10, 85, 4 | 16);
	    	                	g.drawImage(spl[2], 50, 85, 4 | 16);
	                		}
	                		else if(score/100==1)
	                		{
	                			g.drawImage(spl[2],10, 85, 4 | 16);
	    	                	g.drawImage(spl[2], 50, 85, 4 | 16);
	    	                	g.drawImage(spl[2], 30, 85, 4 | 16);
	                		}
	                		else  if(score/100>1)
	                		{
	                			g.drawImage(spl[2],10, 85, 4 | 16);
	    	                	g.drawImage(spl[2], 50, 85, 4 | 16);
	    	                	g.drawImage(spl[2], 30, 75, 4 | 16);
	    	                	g.drawImage(spl[2], 30, 95, 4 | 16);
	                		}
	                	}
	                }
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	            }
	            
	            else if(mf==20)
	            {
	            	g.drawImage(bg, 0, 120-Y, 4 | 16);
	            	g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	                
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	                
	                // The water rises one pixel per frame until wc passes wcount (the dive's
	                // points divided by 15), and only then does mf move on; the general step
	                // further down skips mf 20. Example: 90 points give wcount 6, so wc runs from
	                // 0 to 6 over seven frames.
	                if(wc<=wcount){
	               	 	g.drawImage(pool[1], 10, 128-wc, 16 | 8);
	               	 	g.drawImage(pool[2], 10, 128-wc, 32 | 8);
	               	    g.drawImage(pool[1], 115, 128-wc, 16 | 4);
	               	    g.drawImage(pool[2], 115, 128-wc, 32 | 4);
	               	    wc++;}
	                else
	                	mf++;
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                
	            }
	            
	            else if(mf==21)
	            {
	            	g.drawImage(bg, 0, 120-Y, 4 | 16);
	            	g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	                
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	                
	                g.drawImage(back[1], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                // The raised water stays drawn at its final height wc in all later frames.
	                g.drawImage(pool[1], 10, 128-wc, 16 | 8);
           		 	g.drawImage(pool[2], 10, 128-wc, 32 | 8);
           		    g.drawImage(pool[1], 115, 128-wc, 16 | 4);
           		    g.drawImage(pool[2], 115, 128-wc, 32 | 4);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	            }
	            
	            else if(mf==22)
	            {
	            	g.drawImage(bg, 0, 120-Y, 4 | 16);
	            	g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	                
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	                
	                g.drawImage(back[1], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(pool[1], 10, 128-wc, 16 | 8);
           		 	g.drawImage(pool[2], 10, 128-wc, 32 | 8);
           		    g.drawImage(pool[1], 115, 128-wc, 16 | 4);
           		    g.drawImage(pool[2], 115, 128-wc, 32 | 4);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	            }
	            
	            else if(mf==23)
	            {
	            	g.drawImage(bg, 0, 120-Y, 4 | 16);
	            	g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	                
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	                
	                g.drawImage(back[2], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(pool[1], 10, 128-wc, 16 | 8);
           		 	g.drawImage(pool[2], 10, 128-wc, 32 | 8);
           		    g.drawImage(pool[1], 115, 128-wc, 16 | 4);
           		    g.drawImage(pool[2], 115, 128-wc, 32 | 4);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                
	            }
	            
	            else 
	            {
	            	// The final frame. It is reached at mf 24 and kept for every later mf, because
	            	// the tests above only match values up to 23.
	            	g.drawImage(bg, 0, 120-Y, 4 | 16);
	            	g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	                
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	                
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 10, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 45, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                	g.drawImage(pool[2], 43, 215-Y, 4 | 16);
	                g.drawImage(pool[2], 45, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 70, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 70, 215-Y, 4 | 16);
	                
	                // The surfaced diver bobs by 3 px, with dir1 flipping every fifth tick.
	                if(dir1)
	                	g.drawImage(back[2], jj1[0][0][23], jj1[0][1][23], 4 | 16);
	                else
	                	g.drawImage(back[2], jj1[0][0][23], jj1[0][1][23]+3, 4 | 16);
	               if(tt%5==0)
	                	dir1=!dir1;
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 10, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 15, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 45, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                	g.drawImage(pool[2], 43, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 60, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	               
	                g.drawImage(pool[1], 10, 128-wc, 16 | 8);
           		 	g.drawImage(pool[2], 10, 128-wc, 32 | 8);
           		    g.drawImage(pool[1], 115, 128-wc, 16 | 4);
           		    g.drawImage(pool[2], 115, 128-wc, 32 | 4);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                
	                
	                // Outside replay the final frame asks for 0 or 5 and shows the amount
	                // displaced; in replay it shows only the blinking continue hint.
	                if(replay==false)
	                {
		                g.setColor(255, 0, 0);
		                g.setFont(Font.getFont(0, 0, 8));
		                g.drawString("0 for replay", 10, 10, 4 | 16);
		                g.setColor(0, 0, 0);
		                g.drawString("5 to continue", 10, 25, 4 | 16);
		                
		                g.setColor(0, 0, 0);
		                g.fillRoundRect(2,h/2-10,w-4,20,10,10);
		                g.setColor(255, 0, 0);
		                g.drawRoundRect(2,h/2-10,w-4,20,10,10);
		                
		                // The single dive shows score; the course shows this dive's own points
		                // from pointarr instead of the running total.
		                if(!sevent)
		                	g.drawString("You displaced "+score+" litres", w/2, h/2-5, 16 | 1);
		                else 
		                	g.drawString("You displaced "+pointarr[seq]+" litres", w/2, h/2-5, 16 | 1);
	                }
	                else{
		                g.setColor(0, 0, 0);
		                g.setFont(Font.getFont(0, 1, 8));
		                if(ctc%5<4)
		                g.drawString("5 to continue", 20, 25, 4 | 16);
	                }
	                
	
	                // Set on every final frame; keyPressed then treats fire or 5 as continue and 0
	                // as replay.
	                jump2over=true;
	            }
	            tt++;
	
	            // Y grows by 5 per frame from mf 4 on: after 95 and 100 comes 105, which the next
	            // test cuts back to 102.
	            if(Y < 102&& mf>3)
	                Y+=5;
	            if(mf > 4 && Y >= 102)
	                Y = 102;
	
	            // In normal play mf advances on even ticks up to 24, except at 20, where the water
	            // rise advances it. Moving into 16 calls calscore once, so the points are ready
	            // just before the splash.
	            if(replay==false&&jump2over==false)
	            {
	            	if(mf!=20){
		                if(tt % 2 == 0&&mf<24)
		                {
		                    mf++;
		                    if(mf == 16)
		                    	calscore();
		                }}
	                if(mf==17&&sound&&ssplash!=null&&ssplash.getState()!=0)
	                	ssplash.play(1);
	                // The code bar: 4+ag boxes 13 px apart starting at x 22, with the box at jnum
	                // highlighted. Example for ag 2: six boxes, the last at x 87, inside a bar 80
	                // px wide from x 19.
	                g.setColor(0, 255, 255);
	                g.drawRect(17+2,0, 48+13*ag+6, 14);
	                g.setColor(0, 0, 0);
	                g.fillRect(17+4,1, 48+13*ag+2, 12);
	                for(i=0;i<=3+ag;i++)
	                {
	                	g.setColor(0, 0, 150);
	                	g.fillRoundRect(20+2+i*13,3,10,10,2,2);
	                }
	                g.setColor(255,255,0);
	                // jnum past seq+3 means all 4+seq digits were typed correctly, so no box is
	                // highlighted.
	                if(jnum<=seq+3)
	                {
	                	g.setColor(255,255,0);
	                	g.fillRoundRect(20+2+jnum*13,3,10,10,2,2);
	                }
	                g.setFont(Font.getFont(0, 1, 8));
	                g.setColor(255,0,0);
	            	// Digits come from ran for a single dive, or from this dive's row of ran1.
	            	if(!sevent)
	            	{
	            		for(i=0;i<=3+ag;i++)
	            		{
	            			g.drawString(""+ran[i], 20+7+i*13, 4, 16 | 1);	
	            		}
	            	}
	                else 
	                {
	                	for(i=0;i<=3+ag;i++)
	            		{
	            			g.drawString(""+ran1[seq][i], 20+7+i*13, 4, 16 | 1);	
	            		}
	                }
	        }
	        else
	        {
	        	 // In replay, or after the final frame, mf simply moves on every even tick, with
	        	 // no scoring, sound or code bar.
	        	 if(tt % 2 == 0)
	             {
	                 mf++;
	             }
	        }
	        }

        /**
         * Runs once per dive, when mf reaches 16, and does nothing in replay. The points are the
         * meter readings py[0] to py[2], plus 25 for each code position where the typed digit
         * equals the drawn one, over 4+seq positions. Example: readings 8 and 20 with 5 of 6
         * digits right at seq 2 give 28 + 125 = 153, so wcount is 153/15 = 10.
         */
        public void calscore() {

            if (game.sevent && !game.replay) {
                for (game.i = 0; game.i <= 2; game.i++) {
                    game.pointarr[game.seq] = game.pointarr[game.seq] + game.py[game.i];
                }
                
                
                // Positions 0 to 3+seq cover the 4+seq digits of this dive's row.
                for (game.i = 0; game.i <= 3 + game.seq; game.i++) {
                    if (game.ran1[game.seq][game.i] == game.by1[game.seq][game.i]) {
                        game.pointarr[game.seq] = game.pointarr[game.seq] + 25;
                    }
                }
                game.score1 = game.score1 + game.pointarr[game.seq];
                score=game.score1;
                // wcount sets how many pixels the water rises at mf 20.
                game.wcount = game.pointarr[game.seq]/15;

            }
             else {

                // Single dive: points is not cleared by initjump, only by PlayAgain and the
                // constructor, so score takes the running value.
                if (!(game.replay)) {
                    for (game.i = 0; game.i <= 2; game.i++) {
                        game.points = game.points + game.py[game.i];
                    }
                        
                    for (game.i = 0; game.i <= 3 + game.seq; game.i++) {
                        if (game.ran[game.i] == game.by[game.i]) {
                            game.points = game.points + 25;
                        }
                    }
                        
                    score=game.points;
                        
                    // Same water height rule as the course.
                    game.wcount = game.points/15;
                }
            }
        }
        
        
        
 
 
 		
        /**
         * FIRE and 5 share one role: at the board end they take the meter reading, after the final
         * frame they continue, and otherwise they type a 5. The digits 0 to 4 and 6 to 9 are typed
         * only during the dive frames before the splash, that is with jum1over true and mf below
         * 17.
         */
        public void keyPressed(int key) {

            // soft keys (-6, -7) are kept as raw codes, other negative codes become game actions
            if (key < 0 && key != (-6) && key != (-7)) {
                key = getGameAction(key);
            } 
            
                        
               // Because only negative codes are mapped, the select key reaches the FIRE case,
               // while digit keys keep their character codes and are handled by the tests after
               // the switch.
               switch (key) {
                case Canvas.FIRE:
                    if (!game.checkPause) {
                        // The meter press counts after the walk and before the bounces end, once
                        // per press because of keyf. The reading is kept for calscore, and hh
                        // becomes twice the reading, capped at 50 here. Example: ux 8 gives hh 16,
                        // and the second bounce then gets 16/5+1 = 4.
                        if (game.wover && !(game.jum1over) && !(game.keyf)) {
                            if (!game.dfjover) {
                                game.dfjover = true;
                            }
                            
                            // Once keyf is released the test passes again, so a press during the
                            // first bounce overwrites py[0], and one during the second sets py[1].
                            game.py[game.jcount] = game.ux;

                            if (game.jcount == 0) {
                                game.jum1over = false;
                            }
                            
                            game.hh = game.ux * 2;
                            if(game.hh>50)
                    			game.hh=50;
                            game.keyf = true;
                            
                        }
                        // After the final dive frame: in the course, seq moves to the next dive
                        // and initjump resets the phases; a single dive ends at once.
                        if (game.jump2over) {
                            if (game.sevent && game.jump2over) {
                                
                                game.seq++;

                                // seq 5 means all five dives are done. imenu frees the dive
                                // images, and the next paint sees gover and calls End.
                                if (game.seq >= 5) {

                                    
                                    game.gover = true;
									game.imenu();
                                }
                                
                                 else {
                                    game.initjump();
                                }
                                game.replayover = false;
                                game.replay = false;

                            }
                            // The game-over screen follows on the next paint.
                            if (!(game.sevent) && game.jump2over) {
                                game.gover = true;
                                game.imenu();

                                
                            }
                        }
                        // A typed digit is stored at position jnum, and jnum moves on only if it
                        // equals the drawn digit, so a wrong digit is overwritten by the next
                        // press. jnum stops at 8, the length of the longest code, and the key5
                        // latch keeps auto-repeat from entering the digit twice.
                        if (!game.key5 && game.jnum <= 7) {

                            if (!game.sevent) {
                                game.by[game.jnum] = 5;
                            } else {
                                game.by1[game.seq][game.jnum] = 5;
                            }
                            if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                                ++game.jnum;
                            }
                            if (game.sevent &&
                                    game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                                ++game.jnum;
                            }
                            game.key5 = true;

                        
                        }

                    }

                    break;

                default:
                }

           
               

            // The left soft key returns to the intro screen. gamePaint and screen are reset first,
            // so the intro starts from that state when it is shown.
            if (key == -6) { 
				gamePaint = 0;
                screen = 15;
                game.display.setCurrent(game.intro);
            }
            // The right soft key toggles pause and repaints at once, so the PAUSED bar appears or
            // disappears without waiting for the timer.
            if (key == -7) {
            	
                game.checkPause = !game.checkPause;
                repaint();
            }

            if ((key == '0') && !(game.checkPause)) {
                // 0 after the final frame starts a replay: initjump rewinds the phases, and the
                // replay branches of paint play them back without input or scoring.
                if (game.jump2over) {
                    game.replay = true;
                    game.replayover = false;
                    game.key0 = true;
                    game.initjump();
                }
                // key0 is set just above when a replay starts, which keeps the same press from
                // also typing a 0.
                if (!game.key0 && game.jnum <= 7 && game.jum1over && game.mf<17) {

                    if (!game.sevent) {
                      game.by[game.jnum] = 0;
                    } else {
                      game.by1[game.seq][game.jnum] = 0;
                    }
                    
                    if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                      ++game.jnum;
                    }
                    if (game.sevent &&
                        game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                      ++game.jnum;
                    }
                    game.key0 = true;

                }
            }

                
            // Digits 1 to 4 and 6 to 9 follow the same pattern as 0, and each keyN latch is
            // cleared in keyReleased.
            if (key == '1' && !(game.checkPause) && !game.key1 && game.jnum <= 7 &&
                    game.jum1over && game.mf<17) {

                    if (!game.sevent) {
                        game.by[game.jnum] = 1;
                    } else {
                        game.by1[game.seq][game.jnum] = 1;
                    }
                    
                    if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                        ++game.jnum;
                    }
                    if (game.sevent &&
                            game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                        ++game.jnum;
                    }
                    game.key1 = true;

                
            }


           

       
            if (key == '2' && !(game.checkPause) && !game.key2 && game.jnum <= 7 && 
            		game.jum1over && game.mf<17) {

                    if (!game.sevent) {
                        game.by[game.jnum] = 2;
                    } else {
                        game.by1[game.seq][game.jnum] = 2;
                    }
                    
                    if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                        ++game.jnum;
                    }
                    if (game.sevent &&
                            game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                        ++game.jnum;
                    }
                    game.key2 = true;

            }

            if (key == '3' && !(game.checkPause) && !game.key3 && game.jnum <= 7 && 
            		game.jum1over && game.mf<17) {

                    if (!game.sevent) {
                        game.by[game.jnum] = 3;
                    } else {
                        game.by1[game.seq][game.jnum] = 3;
                    }
                    
                    if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                        ++game.jnum;
                    }
                    if (game.sevent &&
                            game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                        ++game.jnum;
                    }
                    game.key3 = true;

                    
                }

     
            if (key == '4' && !(game.checkPause) && !game.key4 && game.jnum <= 7 && game.jum1over && game.mf<17) {

                    if (!game.sevent) {
                        game.by[game.jnum] = 4;
                    } else {
                        game.by1[game.seq][game.jnum] = 4;
                    }
                    
                    if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                        ++game.jnum;
                    }
                    if (game.sevent &&
                            game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                        ++game.jnum;
                    }
                    game.key4 = true;

                    
                  
            }
            // Same as FIRE above except for the cap on hh.
            if (key == '5' && !(game.checkPause)) {
            	

                if (game.wover && !(game.jum1over) && !(game.keyf)) {
                    if (!game.dfjover) {
                        game.dfjover = true;
                    }
                    game.py[game.jcount] = game.ux;
                    if (game.jcount == 0) {
                        game.jum1over = false;
                    }
	                                    
                    game.hh = game.ux * 2;
                    // The cap here is 64, against 50 for FIRE. Any hh of 20 or more gives jp 5, so
                    // both caps lead to the same second bounce.
                    if(game.hh>64)
        				game.hh=64;
                    
                    game.keyf = true;
                    System.out.println("Wover " + game.dfjover);
                }

                if (game.jump2over) {
                    if (game.sevent && game.jump2over) {

                        game.seq++;

                        if (game.seq >= 5) {

                        	
                            game.gover = true;
							game.imenu();
                            
                        }
                        
                         else {
                            game.initjump();
                        }
                        game.replayover = false;
                        game.replay = false;
                    }

                 
                    if (!(game.sevent) && game.jump2over) {
                        game.gover = true;
                        game.imenu();

                    }

                }
                // Unlike the other digits, this entry has no jum1over or mf test.
                if (!game.key5 && game.jnum <= 7) {

                    if (!game.sevent) {
                        game.by[game.jnum] = 5;
                    } else {
                        game.by1[game.seq][game.jnum] = 5;
                    }
                    
                    if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                        ++game.jnum;
                    }
                    if (game.sevent &&
                            game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                        ++game.jnum;
                    }
                    game.key5 = true;

                    
                }
                
            }

            if (key == '6' && !(game.checkPause) && !game.key6 && game.jnum <= 7 && game.jum1over && game.mf<17) {

                    if (!game.sevent) {
                        game.by[game.jnum] = 6;
                    } else {
                        game.by1[game.seq][game.jnum] = 6;
                    }
                    
                    if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                        ++game.jnum;
                    }
                    if (game.sevent && game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                        ++game.jnum;
                    }
                    game.key6 = true;
                   
            }

            if (key == '7' && !(game.checkPause) && !game.key7 && game.jnum <= 7 && game.jum1over && game.mf<17) {

                    if (!game.sevent) {
                        game.by[game.jnum] = 7;
                    } else {
                        game.by1[game.seq][game.jnum] = 7;
                    }
                    
                    if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                        ++game.jnum;
                    }
                    if (game.sevent &&
                            game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                        ++game.jnum;
                    }
                    game.key7 = true;
                    
               
            }

            if (key == '8' && !(game.checkPause) && !game.key8 && game.jnum <= 7 && game.jum1over && game.mf<17) {

                    if (!game.sevent) {
                        game.by[game.jnum] = 8;
                    } else {
                        game.by1[game.seq][game.jnum] = 8;
                    }
                    
                    if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                        ++game.jnum;
                    }
                    if (game.sevent &&
                            game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                        ++game.jnum;
                    }
                    game.key8 = true;
            }

            if (key == '9' && !(game.checkPause) && !game.key9 && game.jnum <= 7 && game.jum1over && game.mf<17) {

                    if (!game.sevent) {
                        game.by[game.jnum] = 9;
                    } else {
                        game.by1[game.seq][game.jnum] = 9;
                    }
                    
                    if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                        ++game.jnum;
                    }
                    if (game.sevent &&
                            game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                        ++game.jnum;
                    }
                    game.key9 = true;
             
            }

            
            

        }

        /**
         * Clears the latches so that the next press of the same key counts. Only FIRE has its own
         * case, so a digit key that a device maps to another game action still reaches the default
         * case; when 5 maps to FIRE, the FIRE case clears the same two latches.
         */
        public void keyReleased(int key) {
            int action = getGameAction(key);

            switch (action) {
            case Canvas.FIRE:
                if (!game.checkPause) {
                    game.keyf = false;
                    game.key5 = false;
                }
                break;

            default:
                if (key == '0') {
                    game.key0 = false;
                }

                if (key == '1') {
                    game.key1 = false;
                }
                if (key == '2') {
                    game.key2 = false;
                }
                if (key == '3') {
                    game.key3 = false;
                }
                if (key == '4') {
                    game.key4 = false;
                    game.keyl = false;
                }
                if (key == '5') {
                    game.key5 = false;
                    game.keyf = false;
                }
                if (key == '6') {
                    game.key6 = false;
                    game.keyr = false;
                }
                if (key == '7') {
                    game.key7 = false;
                }
                if (key == '8') {
                    game.key8 = false;
                }
                if (key == '9') {
                    game.key9 = false;
                }
                break;
            }
        }
}

    /**
     * One canvas serves every screen outside the game. paint draws the current screen, keyPressed
     * moves the selection or changes the screen, and KeyFire acts on the selection. The
     * constructor writes the static w and h from its size.
     */
    public static class Intro extends FullCanvas {
        private final BigSplash_N40 splash;
        private final BigSplash_N40 midlet;
        public  Intro(BigSplash_N40 midletInstance) {

            splash = midletInstance;
            midlet = midletInstance;
            // Read once in the constructor; both canvases are full screen, so the game uses the
            // same values.
            w = getWidth();
            h = getHeight();
 
        }

// ********************************* Draw canvas *********************************

        public void paint(Graphics g) {

            // DirectGraphics draws the filled triangles with an ARGB colour, which are the
            // blinking arrows.
            DirectGraphics dg = DirectUtils.getDirectGraphics(g);
            
    // Which screen is drawn depends only on the static field screen, so one Intro canvas serves
    // the logo, intro, menus, help, score and dive-selection screens; anything that sets screen
    // picks the next picture.
    switch(screen) {

// **************************** Logo Anim
                case 0:
                // count runs from 1 to 21; the bar grows 5 px per frame and fills the 105 px
                // outline at 21, the frame on which screen becomes 1.
                count++;
                g.setColor(255,0,0);
                g.fillRect(0, 0, w, h);
                g.setColor(0,0,0);
                g.fillRect(12, 118, count*5, 5);
                g.setColor(0xffb400);
                g.drawRect(12, 118, 105, 5);
                g.setColor(0xffffff);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.drawString("Brought to you by", w/2, 30, Graphics.TOP | Graphics.HCENTER);
                g.drawString("Acme Games", w/2, 45, Graphics.TOP | Graphics.HCENTER);
                // After 21 frames, about 1.7 s at the 80 ms period, the intro screen follows.
                if (count > 20){
                    screen = 1;
                    count = 0;
                    
                // The intro tune starts once, at the moment the logo screen hands over to the
                // intro, if it could be loaded. The menu screen stops it.
                if (splash.intros != null) {
                    splash.intros.play(1);
                }
                }
                break;

// **************************** Intro screen
                case 1:
                count++;
                g.setColor(0,0,0);
                g.fillRect(0, 0, w, h);
                g.setColor(0,0,0);
                g.drawImage(splash.imgintro, 0, 0, Graphics.TOP | Graphics.LEFT);
                // The arrow is hidden when count is 5 or 10, in each cycle of 11 frames before
                // count wraps.
                if (count % 5 != 0){
                dg.fillTriangle(10, 125, 5, 115, 15, 115, 0xffff0000);
                }
                if (count >10){
                count = 0;
                }
                 break;
                 
// **************************** Menu screen
                
                case 2:
                g.setColor(0,0,0);
                g.fillRect(0, 0, w, h);
                
                g.setColor(58,99,171);
                g.fillRect(0, 0, w, 50);
                
                // Stops the intro tune on every menu frame; once the clip has been freed the null
                // test skips the call.
                if (splash.intros != null) {
                    splash.intros.stop();
                }                
                g.setColor(0xffffff);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));

               
                // The first label follows the game state: Continue2play while a game is suspended
                // through the pause menu (cc), Play Again after game over. In any other state it
                // keeps its last label.
                if (game == 1 && gameend == 0 && splash.cc ==true) {
                splash.menu[0] = "Continue2play";
                g.drawImage(splash.bg, 0, 36, Graphics.TOP | Graphics.LEFT);
                }
               if (gameend == 1 && game == 0 && splash.cc ==false) {
                    splash.menu[0] = "Play Again";
                    g.setColor(0,0,0);
                    g.fillRect(0, 0, w, h);
                    g.setColor(58,99,171);
                    g.fillRect(0, 0, w, 50);
                    
                    g.drawImage(splash.bg, 0, 36, Graphics.TOP | Graphics.LEFT);
                }                          
                if (game == 0 && gameend == 0 && splash.cc ==false) {
                  
                 g.drawImage(splash.bg, 0, 36, Graphics.TOP | Graphics.LEFT);    
                }
                count++;
				if (count % 6 != 0){
				  dg.fillTriangle(15, h-8, 25, h-13, 25, h-3, 0xffff0000);
				  dg.fillTriangle(w-25, h-13, w-25, h-3, w-15, h-8, 0xffff0000);
				}
				g.setColor(0,0,0);
	            // Drawn twice, one pixel apart, black and then white, which gives the text a
	            // shadow.
	            g.drawString(""+splash.menu[dn], w/2, h-12, Graphics.TOP | Graphics.HCENTER);
	            g.setColor(0xffffff);
	            g.drawString(""+splash.menu[dn], w/2+1, h-11, Graphics.TOP | Graphics.HCENTER);

	            if (count >10){
	                count = 0;
	            }
               break;     
             
// ****************************  Game2play
                                
                case 3: 
                g.setColor(0,0,0);
                g.fillRect(0, 0, w, h);
                g.setColor(0xffffff);
                g.drawString("Game2play", w/2, 5,Graphics.TOP | Graphics.HCENTER);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));              
                // The down arrow shows while text lies below, the up arrow once scrolled, and both
                // in between.
                if (sdn == 0 ){
                       dg.fillTriangle(w-10, 125, w-5, 115, w-15, 115, 0xffff0000);
                       }
                if (sdn > -40 && sdn < 0 ){
                        dg.fillTriangle(w-10, 125, w-5, 115, w-15, 115, 0xffff0000);
                        dg.fillTriangle(w-10, 0, w-5, 10, w-15, 10, 0xffff0000); 
                      }
                if (sdn == -40 ){
                        dg.fillTriangle(w-10, 0, w-5, 10, w-15, 10, 0xffff0000);                            
                      }
                // Clips the text to an 80 px window starting at y 30, and the clip is reset to the
                // full canvas afterwards.
                g.setClip(0,30,w,80);
                for (int i = 0; i < splash.game2play.length; i++) {
                g.drawString("" + splash.game2play[i], 2, 30 + i * 10 + sdn, Graphics.TOP | Graphics.LEFT);  
                }
                g.setClip(0, 0, w,h);
               break; 

// ****************************  How to play
               
                case 4: 
                g.setColor(0,0,0);
                g.fillRect(0, 0, w, h);
                g.setColor(0xffffff);
                g.drawString("How2play", w/2, 5,Graphics.TOP | Graphics.HCENTER);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));              
                if (sdn1 == 0 ){
                       dg.fillTriangle(w-10, 125, w-5, 115, w-15, 115, 0xffff0000);
                       }
                if (sdn1 > -70 && sdn1 < 0 ){
                        dg.fillTriangle(w-10, 125, w-5, 115, w-15, 115, 0xffff0000);
                        dg.fillTriangle(w-10, 0, w-5, 10, w-15, 10, 0xffff0000); 
                      }
                if (sdn1 == -70 ){
                        dg.fillTriangle(w-10, 0, w-5, 10, w-15, 10, 0xffff0000);                            
                      }

                g.setClip(0,30,w,80);
                for (int i = 0; i < splash.how2play.length; i++) {
                g.drawString("" + splash.how2play[i], 2, 30 + i * 10+ sdn1, Graphics.TOP | Graphics.LEFT);  
                }
                g.setClip(0, 0, w,h);
               break; 
               
// **************************** Top scores

                case 6:
                g.setColor(0,0,0);
                g.fillRect(0, 0, w, h);
                g.setColor(255,255,255);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL)); 
                g.drawString("Top Score", w/2, 2,Graphics.TOP | Graphics.HCENTER);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));                
                g.drawString("Single Dive", w/2, 20,Graphics.TOP | Graphics.HCENTER);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL)); 
                // Only the top three entries of each table are shown.
                for (int i = 0; i < 3; i++) {
                        g.drawString(""+splash.str[i], 30, i*10+35, Graphics.TOP | Graphics.LEFT);
                        g.drawString(""+splash.scr[i], 90, i*10+35, Graphics.TOP | Graphics.LEFT);
                }
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));                
                g.drawString("Complete Course", w/2, 75,Graphics.TOP | Graphics.HCENTER);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL)); 
                for (int i = 0; i < 3; i++) {
                        g.drawString(""+splash.str1[i], 30, i*10+90, Graphics.TOP | Graphics.LEFT);
                        g.drawString(""+splash.scr1[i], 90, i*10+90, Graphics.TOP | Graphics.LEFT);
                }
                 break;
                 
// **************************** Hall of fame 

                case 7:
                g.setColor(0,0,0);
                g.fillRect(0, 0, w, h);                
                
                g.setColor(0xffffff);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                g.drawString("Hall of Fame", getWidth()/2, 5 , Graphics.TOP | Graphics.HCENTER);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
				
				g.drawString("List of top 10 players", w/2, 25 , Graphics.TOP | Graphics.HCENTER);
				g.drawString("and their score.", w/2, 35 , Graphics.TOP | Graphics.HCENTER);
				g.drawString("Downloading data may", w/2, 45 , Graphics.TOP | Graphics.HCENTER);
				g.drawString("take some time.", w/2, 55 , Graphics.TOP | Graphics.HCENTER);
				g.drawString("This functionality is", w/2, 65 , Graphics.TOP | Graphics.HCENTER);
				g.drawString("available  only with", w/2, 75 , Graphics.TOP | Graphics.HCENTER);
				g.drawString("compatible handsets &", w/2, 85 , Graphics.TOP | Graphics.HCENTER);
				g.drawString("operator networks.", w/2, 95 , Graphics.TOP | Graphics.HCENTER);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
				
                // Labels for the soft keys handled in keyPressed: left (-6) continues to the
                // online table, right (-7) goes back.
                g.drawString("Back",getWidth()-2, getHeight()-12, Graphics.TOP | Graphics.RIGHT);
                g.drawString("Continue", 2, getHeight()-12, Graphics.TOP | Graphics.LEFT);
                break; 
                
// ****************************  About 

                case 8: 
                g.setColor(0,0,0);
                g.fillRect(0, 0, w, h);
                g.setColor(0xffffff);
                g.drawString("About", w/2, 5,Graphics.TOP | Graphics.HCENTER);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));              
                for (int i = 0; i < splash.about.length; i++) {
                g.drawString("" + splash.about[i], 2, 30 + i*10, Graphics.TOP | Graphics.LEFT);  
                }
                break; 
                
// **************************** statement screen before submitting scores                
                             
                case 13: 
                g.setColor(0x6072f3);
                g.fillRect(0, 0, getWidth(), getHeight());
                g.setColor(0x000080);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
				g.drawString("Wanna compete with ", getWidth()/2, getHeight()/2-35, Graphics.TOP | Graphics.HCENTER);
				g.drawString("other gamers?? Submit ", getWidth()/2, getHeight()/2-25, Graphics.TOP | Graphics.HCENTER);
				g.drawString("your score now...", getWidth()/2, getHeight()/2-15, Graphics.TOP | Graphics.HCENTER);
				g.drawString("( This functionality is", getWidth()/2, getHeight()/2+5, Graphics.TOP | Graphics.HCENTER);
				g.drawString("available  only with", getWidth()/2, getHeight()/2+15, Graphics.TOP | Graphics.HCENTER);
				g.drawString("compatible handsets &", getWidth()/2, getHeight()/2+25, Graphics.TOP | Graphics.HCENTER);
				g.drawString("operator networks. )", getWidth()/2, getHeight()/2+35, Graphics.TOP | Graphics.HCENTER);
				
                g.drawString("Yes", 5, getHeight()-10, Graphics.TOP | Graphics.LEFT);
                g.drawString("No", getWidth()-15, getHeight()-10, Graphics.TOP | Graphics.LEFT);
                break;          

               // ****************** PauseScreen *****************************
                case 15:
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, w, h);
                g.setColor(255, 255, 255);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.drawString("Menu Screen", w/2, 0, Graphics.TOP | Graphics.HCENTER);

                for (int i = 0; i < splash.menu1.length; i++) {
                    if (i == dn1) {
                        g.setColor(255, 0, 0);
                    } else {
                        g.setColor(255, 255, 255);
                    }
                    g.drawString("" + splash.menu1[i], 20, 30 + i * 12, Graphics.TOP | Graphics.LEFT);
                }
                break;

// **************************** Game over screen                
                case 10:
                // Sets the flags that make the menu offer Play Again.
                gameend = 1;
                game = 0;
                g.setColor(0,0,0);
                g.fillRect(0, 0, w, h);
                
                g.setColor(58,99,171);
                g.fillRect(0, 0, w, 50);
                
                g.drawImage(splash.bg, 0, 30, Graphics.TOP | Graphics.LEFT);
                g.setColor(255,0,0);
                g.drawString("GAME OVER", w/2, h-15, Graphics.TOP | Graphics.HCENTER);
				// The course total is shown only after the course.
				if (splash.sevent){
						
						g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
						g.setColor(0x000000);
						g.fillRoundRect(4, h/2-15, w-8, 30, 10, 10);
						g.setColor(0xff0000);
						g.drawRoundRect(4, h/2-15, w-8, 30, 10, 10);
						g.drawString("Total water displaced", w/2, h/2-12, Graphics.TOP | Graphics.HCENTER);
						g.drawString(""+splash.score1+" litres", w/2, h/2+4, Graphics.TOP | Graphics.HCENTER);
				}
				break;
				
// ***************** Single Dive selection **************************************************				

				case 16:
				// Box positions are set on every paint of this screen.
				splash.r1y = 30;
				splash.r2y = 60;
                
                g.setColor(58,99,171);
                g.fillRect(0, 0, w, h);
				g.drawImage(splash.bg, 0, 49, Graphics.TOP | Graphics.LEFT);				
				g.setColor(58,99,171);
				g.fillRoundRect(10,splash.r1y,w-20,20,5,5);
				g.fillRoundRect(10,splash.r2y,w-20,20,5,5);				
				g.setColor(0,0,0);
				g.drawString("Complete Course",w/2, splash.r1y+2, Graphics.TOP | Graphics.HCENTER);
				g.drawString("Single Dive",w/2, splash.r2y+2, Graphics.TOP | Graphics.HCENTER);
				g.setColor(235,184,31);
				g.drawString("Complete Course",w/2, splash.r1y+3, Graphics.TOP | Graphics.HCENTER);
				g.drawString("Single Dive",w/2, splash.r2y+3, Graphics.TOP | Graphics.HCENTER);				 
				
				g.setColor(0x1e90ff);
				// sc 1 highlights the upper box, sc 2 the lower.
				if (splash.sc == 1 ){
				g.fillRoundRect(10,splash.r1y,w-20,18,5,5);
				g.setColor(0x000000);
				g.drawString("Complete Course",w/2, splash.r1y+3, Graphics.TOP | Graphics.HCENTER);
				}
				else if (splash.sc == 2 ){
				g.fillRoundRect(10,splash.r2y,w-20,18,5,5);
				g.setColor(0x000000);
				g.drawString("Single Dive",w/2, splash.r2y+3, Graphics.TOP | Graphics.HCENTER);

				}
				break;
// ************************Dive selection under Complete Course **********************************
				
		case 17:	
				g.setColor(58,99,171);
                g.fillRect(0, 0, w, h);
				g.drawImage(splash.bg, 0, 49, Graphics.TOP | Graphics.LEFT);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                g.setColor(0x000000);
				g.drawString("Choose your dive",w/2-1, 9 , Graphics.TOP | Graphics.HCENTER);
				g.setColor(235,184,31);
				g.drawString("Choose your dive",w/2, 10 , Graphics.TOP | Graphics.HCENTER);
                
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));                
				for(splash.i=0;splash.i<=splash.dmenu.length-1;splash.i++){
				g.setColor(0x000000);
				g.drawString(splash.dmenu[splash.i],w/2-1, 30+(splash.i*15)-1+2, Graphics.TOP | Graphics.HCENTER);
				g.setColor(235,184,31);
				g.drawString(splash.dmenu[splash.i],w/2, 30+(splash.i*15)+2, Graphics.TOP | Graphics.HCENTER);
				}
				
				g.setColor(50,100,200);
				// The highlight sits behind the entry at 28+dnn2*15, two pixels above the entry's
				// text.
				g.fillRoundRect(w/2-35,28+(splash.dnn2*15),70,14,20,20);
				g.setColor(0x000000);
				g.drawRoundRect(w/2-35,28+(splash.dnn2*15),70,14,20,20);
                
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));                
				g.setColor(0x000000);
				g.drawString(splash.dmenu[splash.dnn2],w/2-1, 30+(splash.dnn2*15)-1+2, Graphics.TOP | Graphics.HCENTER);
				g.setColor(235,184,31);
				g.drawString(splash.dmenu[splash.dnn2],w/2, 30+(splash.dnn2*15)+2, Graphics.TOP | Graphics.HCENTER);
				
				break;
             }
        }

        /**
         * Called by the timer for every Intro screen; each repaint both draws and advances
         * counters such as count.
         */
        public void scroll1(){

            repaint();
        }

        
        public void keyPressed(int keycode){
            // Soft keys are handled in the default case by their raw codes: -6 is the left one and
            // -7 the right one, matching the labels drawn on screens 7 and 13.
            switch(getGameAction(keycode)){

                case Canvas.UP:
                    // Key handling is driven by the screen state: 15 is the pause menu, 3 and
                    // 4 are scrollable screens, 16 picks between two modes, 17 picks a dive and 2
                    // is the main menu.
                    if (midlet.screen == 15) {
                        midlet.dn1--;
                        if (midlet.dn1 < 0) {
                            midlet.dn1 = midlet.menu1.length - 1;
                        }
                    } else if (midlet.screen == 3 && midlet.sdn != 0) {
                        // The offset moves 10 toward 0 and stops at 0.
                        midlet.sdn += 10;
                    } else if (midlet.screen == 4 && midlet.sdn1 != 0) {
                        midlet.sdn1 += 10;
                    } else if (midlet.screen == 16) {
                        midlet.sc = 1;
                    } else if (midlet.screen == 17) {
                        midlet.dnn2--;
                        if (midlet.dnn2 < 0) {
                            midlet.dnn2 = midlet.dmenu.length - 1;
                        }
                    }
                    break;
                case Canvas.LEFT:
                    // Left and right move through the main menu, wrapping between 0 and 7.
                    if (midlet.screen == 2) {
                        midlet.dn--;
                        if (midlet.dn < 0) {
                            midlet.dn = midlet.menu.length - 1;
                        }
                    }
                    break;
                case Canvas.RIGHT:
                    if (midlet.screen == 2) {
                        midlet.dn++;
                        if (midlet.dn > midlet.menu.length - 1) {
                            midlet.dn = 0;
                        }
                    }
                    break;
                case Canvas.DOWN:
                    if (midlet.screen == 15) {
                        midlet.dn1++;
                        if (midlet.dn1 > midlet.menu1.length - 1) {
                            midlet.dn1 = 0;
                        }
                    } else if (midlet.screen == 3 && midlet.sdn > -40) {
                        midlet.sdn -= 10;
                    } else if (midlet.screen == 4 && midlet.sdn1 > -70) {
                        midlet.sdn1 -= 10;
                    } else if (midlet.screen == 16) {
                        midlet.sc = 2;
                    } else if (midlet.screen == 17) {
                        midlet.dnn2++;
                        if (midlet.dnn2 > midlet.dmenu.length - 1) {
                            midlet.dnn2 = 0;
                        }
                    }
                    break;
                case Canvas.FIRE:
                    // FIRE on screen 13 always opens name entry with Yes, without the ranking test
                    // the soft keys apply; on screen 10 it moves to the submit prompt.
                    if (midlet.screen != 10 && midlet.screen != 7 && midlet.screen != 13) {
                        KeyFire();
                    } else if (midlet.screen == 7) {
                        // A new ShowScore is made for each visit, so each visit fetches again, and
                        // cnt 1 makes the next timer tick start the fetch.
                        midlet.shwScr = new ShowScore(midlet);
                        midlet.screen = 12;
                        midlet.shwScr.cnt = 1;
                        midlet.display.setCurrent(midlet.shwScr);
                    } else if (midlet.screen == 13) {
                        midlet.n1 = new Entername(midlet);
                        midlet.display.setCurrent(midlet.n1);
                        midlet.yes = true;
                    } else if (midlet.screen == 10) {
                        midlet.screen = 13;
                    }
                    break;
                default:
        // On all other screens the left soft key acts like FIRE.
        if(keycode == -6){
            if (midlet.screen!=10 && midlet.screen != 7 && midlet.screen != 13)
                KeyFire();

            else if (midlet.screen == 7)
            {
                midlet.shwScr = new ShowScore(midlet);
                midlet.screen = 12;
                 midlet.shwScr.cnt = 1;
                midlet.display.setCurrent(midlet.shwScr);
            }
            else if (midlet.screen == 13)
            {
                midlet.yes = true;
                
               // The score qualifies only if it is higher than at least one of the top five.
               // Example: with 300,200,150,100,80, a score of 80 goes to the menu and 81 to name
               // entry. During the course, score holds the total, since calscore copies score1
               // into it.
               if(midlet.sevent == false)
               {
               midlet.scr[5] = midlet.score;
                if(midlet.score <= midlet.scr[0] && midlet.score <= midlet.scr[1] && midlet.score <= midlet.scr[2] && midlet.score <= midlet.scr[3] && midlet.score <= midlet.scr[4])
                {
                    
               midlet.imenu();
                midlet.screen = 2;
                midlet.display.setCurrent(midlet.intro);
                }
                else {
                    
                midlet.n1 = new Entername(midlet);
                midlet.display.setCurrent(midlet.n1);
                }
                }
                if(midlet.sevent == true)
               {
               midlet.scr1[5] = midlet.score;
                if(midlet.score <= midlet.scr1[0] && midlet.score <= midlet.scr1[1] && midlet.score <= midlet.scr1[2] && midlet.score <= midlet.scr1[3] && midlet.score <= midlet.scr1[4])
                {
               midlet.imenu();
                midlet.screen = 2;
                midlet.display.setCurrent(midlet.intro);
                }
                else {
                    
                midlet.n1 = new Entername(midlet);
                midlet.display.setCurrent(midlet.n1);
                }
                }
                
            }
            else if(midlet.screen == 10) {
                midlet.screen = 13;
            }
                    
        }
        else if(keycode == -7)
        {
            // The right soft key goes back from the hall of fame notice.
            if(midlet.screen == 7)
               midlet.screen = 2;
            else  
                if(midlet.screen == 13)
                {
                midlet.yes = false;
                // No ranks the score in the table of the mode played, as Yes does.
                int[] table = midlet.sevent ? midlet.scr1 : midlet.scr;
                table[5] = midlet.score;
                    if(midlet.score <= table[0] && midlet.score <= table[1] && midlet.score <= table[2] && midlet.score <= table[3] && midlet.score <= table[4])   
                    {
                        midlet.imenu();
                        midlet.screen = 2;
                        midlet.display.setCurrent(midlet.intro);
                    }
                else 
                    {
                            midlet.n1 = new Entername(midlet);
                            midlet.display.setCurrent(midlet.n1);
                    }
                }
        }
                    break;
        }
        
    }
        /**
         * Acts on FIRE or the left soft key according to the screen, and moves to the next screen.
         */
        public void KeyFire(){
            if (midlet.screen == 1) {
                midlet.screen = 2;
            } else if (midlet.screen == 2) {
                if (midlet.dn == 0) {
                    // After game over this is a full reset, with new digits for every course row
                    // and for the single dive, followed by the mode choice. The seq drawn here is
                    // replaced when the mode is chosen.
                    if(midlet.gameend == 1 && midlet.game == 0){
                midlet.PlayAgain();
                midlet.rr = new Random();
                for (midlet.i = 0; midlet.i <= 4; midlet.i++) {
                    for (midlet.j = 0; midlet.j <= 3 + midlet.i; midlet.j++) {
                        midlet.ran1[midlet.i][midlet.j] =midlet.random(10);
                    }
                }
                midlet.rr = new Random();
                    midlet.seq = midlet.random(5);
                for (midlet.i = 0; midlet.i <= 5; midlet.i++) {
                    midlet.ran[midlet.i] =midlet.random(10);
                }
                midlet.gameend = 0;
                midlet.game = 1;
                midlet.screen = 16;
                midlet.display.setCurrent(midlet.intro);

                }
                    else 
                    if((midlet.gameend == 0) && (midlet.game == 1) && (midlet.cc))
                    { 
                        // A game left through the pause menu's Main Menu resumes where it stopped,
                        // and cc is cleared.
                        midlet.checkPause = false;
                        midlet.screen = 20;    //game in progress
                        midlet.display.setCurrent(midlet.gameCanvas);
                        midlet.cc = false;
                    }
                    else
                    {
                        // Any other state, such as the first start, goes to the mode choice with
                        // the state left by the constructor or by the last game.
                        midlet.screen = 16;
                        midlet.display.setCurrent(midlet.intro);
                    }
                } else if (midlet.dn == 3) {
                    // Compares references. Both labels are literals in this class, and equal
                    // literals are the same interned String, so the test holds as long as menu[3]
                    // is only ever set from these literals.
                    midlet.menu[3] = midlet.menu[3] == "Sound(on)"?"Sound(off)":"Sound(on)";
                    midlet.sound = !midlet.sound;
                    midlet.screen = 2;
                } else if (midlet.dn == midlet.menu.length-1) {
                    midlet.destroyApp(false);
                    midlet.notifyDestroyed();
                } else {
                    // The remaining entries map to screens as dn+2: 1 to 3 (Game2play), 2 to 4
                    // (How2play), 4 to 6 (Top Score), 5 to 7 (Hall of Fame), 6 to 8 (About).
                    midlet.screen = midlet.dn+2;
                }
            } else if (midlet.screen == 15) {
                // Pause menu: 0 resumes, 1 starts a new game, 2 goes to the main menu keeping the
                // game, 3 exits.
                if (midlet.dn1 == 0) {
                    midlet.screen = 20;    //game in progress
                    midlet.display.setCurrent(midlet.gameCanvas);
                } else if (midlet.dn1 == 1) {
                    // A new game from the pause menu: PlayAgain and initjump reset everything,
                    // fresh digits are drawn, then the mode choice follows.
                    midlet.PlayAgain();
                    midlet.initjump();

                    midlet.rr = new Random();
                    for (midlet.i = 0; midlet.i <= 4; midlet.i++) {
                        for (midlet.j = 0; midlet.j <= 3 + midlet.i; midlet.j++) {
                            midlet.ran1[midlet.i][midlet.j] = midlet.random(10);
                        }
                    }
                    midlet.rr = new Random();
                    midlet.seq = midlet.random(5);
                    for (midlet.i = 0; midlet.i <= 5; midlet.i++) {
                        midlet.ran[midlet.i] =midlet.random(10);
                    }
                    midlet.game = 1;
                    midlet.gameend = 0;
                    midlet.screen = 16;
                    midlet.display.setCurrent(midlet.intro);
                } else if (midlet.dn1 == 2) {
                    // Main Menu keeps the game state and sets cc, which makes the menu show
                    // Continue2play and lets KeyFire resume.
                    midlet.cc = true;
                    midlet.screen = 2;
                    midlet.display.setCurrent(midlet.intro);
                } else if (midlet.dn1 == 3) {
                    midlet.destroyApp(false);
                    midlet.notifyDestroyed();
                }
            }else if(midlet.screen == 16)
            {

                // Complete Course draws fresh digits for all five rows and starts at dive 0,
                // straight into the game.
                if(midlet.sc == 1)
                {
                    midlet.sevent = true;
                    midlet.rr = new Random();
                        for (midlet.i = 0; midlet.i <= 4; midlet.i++) {
                                for (midlet.j = 0; midlet.j <= 3 + midlet.i; midlet.j++) {
                                        midlet.ran1[midlet.i][midlet.j] = midlet.random(10);
                                }
                        }
                    midlet.seq = 0;
                    midlet.screen = 20;    //game in progress
                    midlet.display.setCurrent(midlet.gameCanvas);
                }else 
                {
                    // Single Dive draws the digits for ran, then shows the dive menu, where the
                    // chosen index replaces seq.
                    midlet.sevent = false;
                    midlet.rr = new Random();
                    midlet.seq = midlet.random(5);
                    for (midlet.i = 0; midlet.i <= 5; midlet.i++) {
                    midlet.ran[midlet.i] =midlet.random(10);
                    }
                    midlet.screen = 17;
                    midlet.display.setCurrent(midlet.intro);
                }
                
            }else if(midlet.screen == 17)
            {
                // The chosen dive also sets the code length, 4+seq digits.
                midlet.seq = midlet.dnn2;
                midlet.sevent = false;
                midlet.screen = 20;
                midlet.display.setCurrent(midlet.gameCanvas);
            }
            else if(midlet.screen == 3||midlet.screen == 4||midlet.screen == 6||midlet.screen == 8) midlet.screen=2;//back to menu
            }
        
    }
}
