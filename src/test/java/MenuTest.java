/*
 * Checks the main menu on the emulated phone: how LEFT and RIGHT move dn through ENTRIES, which
 * screen FIRE opens from an entry, how far two text screens scroll, the sound switch, and Exit
 * from both menus. Each test starts with toMenu, with dn at 0 on Start2play, and the LEFT and
 * RIGHT counts below are worked out from there.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Jobs 2, 3 and 12: the main menu, its screens, the sound switch and Exit. */
public class MenuTest {

	/**
	 * The labels in dn order; the menu draws the label at the cursor, which texts then finds.
	 */
	static final String[] ENTRIES = { "Start2play", "Game2play", "How2play", "Sound(on)", "Top Score",
			"Hall of Fame", "About", "Exit" };

	@Test
	public void rightAndLeftCycleTheEightEntriesAndWrap() throws Exception {
		Phone phone = new Phone();
		phone.toMenu();
		// Eight RIGHT presses go once round the menu and land back on entry 0, as i % 8 shows.
		for (int i = 1; i <= 8; i++) {
			phone.press(Phone.RIGHT);
			assertTrue(phone.texts().contains(ENTRIES[i % 8]));
		}
		assertEquals(0, BigSplash_N40.dn);
		// LEFT from 0 wraps round to 7.
		phone.press(Phone.LEFT);
		assertEquals(7, BigSplash_N40.dn);
		assertTrue(phone.texts().contains("Exit"));
		phone.press(Phone.LEFT);
		assertEquals(6, BigSplash_N40.dn);
	}

	@Test
	public void fireOpensTheScreensAndFireComesBack() throws Exception {
		Phone phone = new Phone();
		phone.toMenu();
		// Each pair is a dn and the screen FIRE opens there, for example Game2play at 1 opens
		// screen 3; a second FIRE goes back to the menu, screen 2.
		int[][] entryAndState = { { 1, 3 }, { 2, 4 }, { 4, 6 }, { 6, 8 } };
		for (int[] pair : entryAndState) {
			while (BigSplash_N40.dn != pair[0]) {
				phone.press(Phone.RIGHT);
			}
			phone.press(Phone.FIRE);
			assertEquals(pair[1], BigSplash_N40.screen);
			assertTrue(phone.texts().contains(ENTRIES[pair[0]]));
			phone.press(Phone.FIRE);
			assertEquals(2, BigSplash_N40.screen);
		}
	}

	@Test
	public void game2playAndHow2playScrollWithinTheirBounds() throws Exception {
		Phone phone = new Phone();
		phone.toMenu();
		// RIGHT then FIRE opens Game2play; UP at the top leaves sdn at 0.
		phone.press(Phone.RIGHT, Phone.FIRE, Phone.UP);
		assertEquals(0, BigSplash_N40.sdn);
		// One UP from -40 gives -30, so each step is 10; six DOWN presses would reach -60, but sdn
		// stops at -40.
		for (int i = 0; i < 6; i++) {
			phone.press(Phone.DOWN);
		}
		assertEquals(-40, BigSplash_N40.sdn);
		phone.press(Phone.UP);
		assertEquals(-30, BigSplash_N40.sdn);

		phone.press(Phone.FIRE, Phone.RIGHT, Phone.FIRE);
		assertEquals(4, BigSplash_N40.screen);
		// How2play scrolls further: nine DOWN presses stop at -70, and nine UP presses come back
		// to 0.
		for (int i = 0; i < 9; i++) {
			phone.press(Phone.DOWN);
		}
		assertEquals(-70, BigSplash_N40.sdn1);
		for (int i = 0; i < 9; i++) {
			phone.press(Phone.UP);
		}
		assertEquals(0, BigSplash_N40.sdn1);
	}

	@Test
	public void soundEntryTogglesAndSilencesTheSplash() throws Exception {
		Phone phone = new Phone();
		phone.toMenu();
		// Five LEFT presses from 0 reach Sound at 3.
		phone.press(Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.FIRE);
		assertFalse(phone.game.sound);
		assertTrue(phone.texts().contains("Sound(off)"));
		phone.press(Phone.FIRE);
		assertTrue(phone.game.sound);
		assertTrue(phone.texts().contains("Sound(on)"));
		// A third FIRE turns the sound off again for the dive below.
		phone.press(Phone.FIRE);

		// Start2play, Complete Course, and the first dive down to the splash
		phone.press(Phone.RIGHT, Phone.RIGHT, Phone.RIGHT, Phone.RIGHT, Phone.RIGHT, Phone.FIRE, Phone.FIRE);
		phone.dive();
		// With the sound off, the splash tune stays stopped, state 1.
		assertEquals(1, phone.game.ssplash.getState());
	}

	@Test
	public void exitOnTheMainMenuEndsTheMidletAndItsTimer() throws Exception {
		// These are the threads that run before the phone starts, so the filter keeps only the
		// timers the MIDlet starts.
		Set<Thread> running = Thread.getAllStackTraces().keySet();
		Phone phone = new Phone();
		List<Thread> timers = Thread.getAllStackTraces().keySet().stream()
				.filter(t -> t.getName().startsWith("Timer-") && !running.contains(t)).collect(Collectors.toList());
		assertFalse(timers.isEmpty());
		phone.toMenu();
		// LEFT from 0 reaches Exit; a null MIDlet context shows it ended, and every new timer
		// thread must die too.
		phone.press(Phone.LEFT, Phone.FIRE);
		phone.waitUntil("the MIDlet to end", () -> MIDletBridge.getMIDletContext(phone.game) == null);
		phone.waitUntil("its timer to stop", () -> timers.stream().noneMatch(Thread::isAlive));
	}

	@Test
	public void exitOnThePauseMenuEndsTheMidlet() throws Exception {
		Phone phone = new Phone();
		phone.toMenu();
		// FIRE twice enters a dive on screen 20, where SOFT_LEFT opens the pause menu; its fourth
		// entry is Exit.
		phone.press(Phone.FIRE, Phone.FIRE);
		assertEquals(20, BigSplash_N40.screen);
		phone.press(Phone.SOFT_LEFT);
		assertEquals(15, BigSplash_N40.screen);
		phone.press(Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.FIRE);
		phone.waitUntil("the MIDlet to end", () -> MIDletBridge.getMIDletContext(phone.game) == null);
	}
}
