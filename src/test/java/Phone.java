import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * The MIDlet started in the emulator in-JVM, played as a player plays it: keys and commands go
 * through the Display's event queue, where the game's own timer also has its frames painted.
 */
class Phone {
	/**
	 * Negative codes for the arrow, FIRE and soft keys; digit keys go as their characters, '0' +
	 * n.
	 */
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7;

	final BigSplash_N40 game;

	Phone(String... options) throws Exception {
		// A phone starts the MIDlet with its statics at zero; in one JVM they keep the last run's.
		BigSplash_N40.screen = 0;
		BigSplash_N40.count = 0;
		BigSplash_N40.game = 0;
		BigSplash_N40.gameend = 0;
		BigSplash_N40.gamePaint = 0;
		BigSplash_N40.dn = 0;
		BigSplash_N40.dn1 = 0;
		BigSplash_N40.sdn = 0;
		BigSplash_N40.sdn1 = 0;
		BigSplash_N40.score = 0;
		// The game shares the test's class loader, since the tests read and reset its statics
		// directly; 128 128 sets the display size StartTest checks.
		List<String> args = new ArrayList<>(List.of("--usesystemclassloader", "--quiet", "--resizableDevice", "128", "128"));
		args.addAll(List.of(options));
		args.add("BigSplash_N40");
		Headless.main(args.toArray(new String[0]));
		game = (BigSplash_N40) MIDletBridge.getCurrentMIDlet();
	}

	/** Waits for the intro and opens the main menu with FIRE. */
	void toMenu() throws InterruptedException {
		waitUntil("the intro", () -> BigSplash_N40.screen == 1);
		press(FIRE);
	}

	/** Waits for the walk out, stops the meter with FIRE, and waits through the two bounces. */
	void bounce() throws InterruptedException {
		waitUntil("the walk out", () -> game.wover);
		press(FIRE);
		waitUntil("the two bounces", () -> game.jum1over);
	}

	/** Plays the dive on the game canvas to its end screen: FIRE at the meter, then the code shown. */
	void dive() throws InterruptedException {
		bounce();
		// A Complete Course keeps one code per dive in ran1; a Single Dive uses ran.
		int[] code = game.sevent ? game.ran1[game.seq] : game.ran;
		// 4 + seq digits, slots 0 to 3 + seq.
		for (int i = 0; i <= 3 + game.seq; i++) {
			press('0' + code[i]);
		}
		waitUntil("the end screen", () -> game.jump2over);
	}

	DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(game).getDisplayAccess();
	}

	/** Presses and releases each key in turn, each handled before the next. */
	void press(int... keys) throws InterruptedException {
		for (int key : keys) {
			DisplayAccess display = display();
			display.keyPressed(key);
			display.keyReleased(key);
			flush(display.getDisplay());
		}
	}

	/** Waits until the events queued so far, and the screen changes they queue, are handled. */
	static void flush(Display display) throws InterruptedException {
		// Twice: the first call runs after the queued key events, the second after the screen
		// changes those events queued. A time-out after a second only moves on, it does not fail.
		for (int i = 0; i < 2; i++) {
			CountDownLatch done = new CountDownLatch(1);
			display.callSerially(done::countDown);
			done.await(1, TimeUnit.SECONDS);
		}
	}

	void flush() throws InterruptedException {
		flush(Display.getDisplay(game));
	}

	Displayable current() throws InterruptedException {
		flush();
		return Display.getDisplay(game).getCurrent();
	}

	void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
		// Bounded at 30 s and polled every 5 ms; fail throws, which ends the loop.
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			Thread.sleep(5);
		}
	}

	/** Chooses the command with this label that the current screen offers, as its soft key would. */
	void command(String label) throws Exception {
		Displayable screen = current();
		for (Command command : commands(screen)) {
			if (command.getLabel().equals(label)) {
				display().commandAction(command, screen);
				flush();
				return;
			}
		}
		fail("no command " + label + " on " + screen);
	}

	/** The commands a screen offers. */
	@SuppressWarnings("unchecked")
	static List<Command> commands(Displayable screen) {
		try {
			// Displayable has no public way to list its commands, so the emulator's own
			// getCommands is read by reflection and its Vector copied.
			Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
			getCommands.setAccessible(true);
			return new ArrayList<>((Vector<Command>) getCommands.invoke(screen));
		} catch (ReflectiveOperationException e) {
			// A missing method becomes a test failure.
			throw new AssertionError(e);
		}
	}

	static boolean offers(Displayable screen, String label) {
		return commands(screen).stream().anyMatch(c -> c.getLabel().equals(label));
	}

	/** The texts of a form's items. */
	static List<String> items(Form form) {
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < form.size(); i++) {
			// Every item is taken as a StringItem; any other kind fails the cast.
			texts.add(((StringItem) form.get(i)).getText());
		}
		return texts;
	}

	/** The strings one frame of the current canvas draws, painted where the timer's frames are. */
	List<String> texts() throws Exception {
		return frame().texts;
	}

	/** One frame of the current canvas, painted where the timer's frames are. */
	Recorder frame() throws Exception {
		// Fails the cast unless a canvas is current.
		final Canvas canvas = (Canvas) current();
		final Recorder recorder = new Recorder();
		CountDownLatch done = new CountDownLatch(1);
		// Painted on the event thread, as the timer's frames are, so it does not run alongside the
		// game's own paint.
		Display.getDisplay(game).callSerially(() -> {
			try {
				// Only Intro and GameCanvas are expected; any other canvas fails the cast.
				if (canvas instanceof BigSplash_N40.Intro) {
					((BigSplash_N40.Intro) canvas).paint(recorder);
				} else {
					((BigSplash_N40.GameCanvas) canvas).paint(recorder);
				}
			} finally {
				done.countDown();
			}
		});
		// Waits at most 5 s and returns the recorder either way, so it may hold only part of a
		// frame.
		done.await(5, TimeUnit.SECONDS);
		return recorder;
	}

	/** Records the strings and images drawn; draws nothing. */
	static class Recorder extends Graphics {
		final List<String> texts = new ArrayList<>();
		final List<Image> images = new ArrayList<>();
		/**
		 * The colour is kept, so code that saves and restores it, as DirectGraphics.fillTriangle
		 * does, reads back what it set.
		 */
		int color;

		public void setColor(int rgb) {
			color = rgb;
		}

		public int getColor() {
			return color;
		}

		public void drawString(String s, int x, int y, int anchor) {
			texts.add(s);
		}

		/**
		 * Fonts, rectangles, triangles and clips are ignored: only strings and images are
		 * recorded.
		 */
		public void setFont(Font font) {
		}

		public void drawImage(Image img, int x, int y, int anchor) {
			images.add(img);
		}

		public void drawRect(int x, int y, int w, int h) {
		}

		public void fillRect(int x, int y, int w, int h) {
		}

		public void drawRoundRect(int x, int y, int w, int h, int aw, int ah) {
		}

		public void fillRoundRect(int x, int y, int w, int h, int aw, int ah) {
		}

		public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
		}

		public void setClip(int x, int y, int w, int h) {
		}
	}
}
