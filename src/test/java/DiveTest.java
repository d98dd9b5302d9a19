/*
 * Plays whole games on the emulated phone through Phone, and checks dives, scoring, replay, pause
 * and Play Again by reading the game's fields and the strings a painted frame draws. singleDive
 * walks from the main menu to screen 20 with the chosen dive. litres predicts the score of a dive
 * whose code is typed in full, and most scoring checks compare against it. Every test builds its
 * own Phone, which zeroes the game's statics, so no test depends on another's run.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

/** Jobs 4, 5, 6, 7 and 11: the dives, replay, pause and Play Again. */
public class DiveTest {

	/** Start2play, Single Dive, and the dive picked in the list. */
	static void singleDive(Phone phone, int dive) throws InterruptedException {
		// Phone zeroes dn, so the menu cursor starts on Start2play and FIRE opens screen 16; DOWN
		// then FIRE picks Single Dive on screen 17.
		phone.press(Phone.FIRE);
		assertEquals(16, BigSplash_N40.screen);
		phone.press(Phone.DOWN, Phone.FIRE);
		assertEquals(17, BigSplash_N40.screen);
		// Each DOWN moves one place down the dive list, so dive 2 takes two presses; the chosen
		// place becomes game.seq.
		for (int i = 0; i < dive; i++) {
			phone.press(Phone.DOWN);
		}
		phone.press(Phone.FIRE);
		assertEquals(20, BigSplash_N40.screen);
		assertEquals(dive, phone.game.seq);
	}

	/** The litres calscore gives for a dive with every slot typed right. */
	static int litres(BigSplash_N40 game) {
		// A dive with seq n has 4 + n code slots worth 25 litres each, added to the three py
		// values; for seq 2 that is py[0] + py[1] + py[2] + 150.
		return game.py[0] + game.py[1] + game.py[2] + 25 * (4 + game.seq);
	}

	@Test
	public void singleDiveScoresTheJumpAndTheCodeThenEnds() throws Exception {
		Phone phone = new Phone();
		phone.toMenu();
		singleDive(phone, 2);
		phone.dive();
		// Dive 2 has six slots, and dive types all six, so jnum ends at 6.
		assertEquals(6, phone.game.jnum);
		int litres = litres(phone.game);
		assertEquals(litres, BigSplash_N40.score);
		assertTrue(phone.texts().contains("You displaced " + litres + " litres"));
		assertEquals("splash tune played", 0, phone.game.ssplash.getState());

		// The 5 key leaves the end screen; GAME OVER comes later, so the test polls for it instead
		// of asserting straight after the press.
		phone.press('5');
		phone.waitUntil("GAME OVER", () -> BigSplash_N40.screen == 10);
		assertTrue(phone.texts().contains("GAME OVER"));
	}

	@Test
	public void aDiveOf100LitresOrMoreShowsThreeOrFourSplashes() throws Exception {
		Phone phone = new Phone();
		BigSplash_N40 game = phone.game;
		phone.toMenu();
		singleDive(phone, 0);
		phone.dive();
		// Below 200 litres each splash frame is drawn three times; from 200 up it is drawn four
		// times.
		long splashes = BigSplash_N40.score < 200 ? 3 : 4;
		// Setting mf to 17, 18 and 19 paints spl[0], spl[1] and spl[2]; the count compares by
		// identity, so only that Image object counts.
		for (int frame = 17; frame <= 19; frame++) {
			game.mf = frame;
			Image splash = game.spl[frame - 17];
			assertEquals(splashes, phone.frame().images.stream().filter(i -> i == splash).count());
		}
	}

	@Test
	public void playAgainStartsANewGameWithNewCodes() throws Exception {
		Phone phone = new Phone();
		phone.toMenu();
		singleDive(phone, 0);
		phone.dive();
		// The codes are cloned, so the later check compares against a copy the game cannot change.
		int[] codes = phone.game.ran.clone();
		phone.press(Phone.FIRE);
		phone.waitUntil("GAME OVER", () -> BigSplash_N40.screen == 10);
		phone.texts();
		// FIRE leaves GAME OVER for the submit question, SOFT_RIGHT opens the name form, and
		// Cancel goes back to the menu.
		phone.press(Phone.FIRE, Phone.SOFT_RIGHT);
		phone.command("Cancel");
		assertEquals(2, BigSplash_N40.screen);
		assertTrue(phone.texts().contains("Play Again"));

		singleDive(phone, 0);
		// Play Again deals a new code, so ran differs from the first game's.
		assertFalse(Arrays.equals(codes, phone.game.ran));
		phone.dive();
		assertFalse(phone.game.checkPause);
	}

	@Test
	public void completeCourseAddsFiveDivesIntoTheTotal() throws Exception {
		Phone phone = new Phone();
		BigSplash_N40 game = phone.game;
		phone.toMenu();
		// UP then FIRE on screen 16 starts a Complete Course at dive 0.
		phone.press(Phone.FIRE, Phone.UP, Phone.FIRE);
		int total = 0;
		for (int dive = 0; dive < 5; dive++) {
			assertEquals(20, BigSplash_N40.screen);
			assertEquals(dive, game.seq);
			phone.waitUntil("the walk out", () -> game.dfover);
			// Once the walk out ends, the title reads "Dive n: " followed by that dive's dmenu
			// entry.
			assertTrue(phone.texts().contains("Dive " + (dive + 1) + ": " + game.dmenu[dive]));
			phone.dive();
			// Dive n has 4 + n slots, so over the course jnum ends at 4, 5, 6, 7 and 8.
			assertEquals(4 + dive, game.jnum);
			int litres = litres(game);
			// Each dive's litres are kept in pointarr, and score1 holds their sum, which is
			// checked after the fifth dive.
			assertEquals(litres, game.pointarr[dive]);
			assertTrue(phone.texts().contains("You displaced " + litres + " litres"));
			total += litres;
			// 5 moves on to the next dive, and after the fifth dive to GAME OVER.
			phone.press('5');
		}
		phone.waitUntil("GAME OVER", () -> BigSplash_N40.screen == 10);
		assertEquals(total, game.score1);
		List<String> texts = phone.texts();
		assertTrue(texts.contains("Total water displaced"));
		assertTrue(texts.contains(total + " litres"));
	}

	@Test
	public void replayShowsTheMarkerAndScoresNothing() throws Exception {
		Phone phone = new Phone();
		BigSplash_N40 game = phone.game;
		phone.toMenu();
		singleDive(phone, 1);
		phone.dive();
		int litres = BigSplash_N40.score;
		// 0 on the end screen replays the dive.
		phone.press('0');
		assertTrue(game.replay);
		// the marker blinks: one of two frames in a row shows it
		assertTrue(phone.texts().contains("REPLAY") || phone.texts().contains("REPLAY"));
		phone.waitUntil("the replay's end", () -> game.jump2over);
		// The score still equals the dive's litres after the replay and again at GAME OVER, so a
		// replay adds nothing.
		assertEquals(litres, BigSplash_N40.score);
		phone.press('5');
		phone.waitUntil("GAME OVER", () -> BigSplash_N40.screen == 10);
		assertEquals(litres, BigSplash_N40.score);
	}

	@Test
	public void pauseStopsTheDiveAndThePauseMenuResumesOrStartsOver() throws Exception {
		Phone phone = new Phone();
		BigSplash_N40 game = phone.game;
		phone.toMenu();
		singleDive(phone, 3);
		phone.waitUntil("the walk out", () -> game.dfover);
		// SOFT_RIGHT during the dive turns the pause on; pressing it again resumes.
		phone.press(Phone.SOFT_RIGHT);
		assertTrue(game.checkPause);
		// The frame is painted into a real 128 by 128 image so pixels can be read; the 20-row band
		// from y 54 must hold more than one colour.
		Image frame = Image.createImage(128, 128);
		game.gameCanvas.paint(frame.getGraphics());
		int[] bar = new int[128 * 20];
		frame.getRGB(bar, 0, 128, 0, 54, 128, 20);
		assertTrue("PAUSED is drawn on its bar", Arrays.stream(bar).anyMatch(p -> p != bar[0]));
		int tt = game.tt;
		Thread.sleep(400);
		// tt unchanged after 400 ms shows the dive stood still while paused.
		assertEquals(tt, game.tt);
		phone.press(Phone.SOFT_RIGHT);
		phone.waitUntil("the dive to move on", () -> game.tt != tt);

		// SOFT_LEFT opens the pause menu, screen 15, and FIRE on its first entry goes back to the
		// dive.
		phone.press(Phone.SOFT_LEFT);
		assertEquals(15, BigSplash_N40.screen);
		phone.press(Phone.FIRE);
		assertEquals(20, BigSplash_N40.screen);
		int walked = game.tt;
		phone.waitUntil("the dive to move on", () -> game.tt != walked);

		// The third pause-menu entry goes to the main menu, whose first entry now reads
		// Continue2play; FIRE there resumes dive 3 where it stopped.
		phone.press(Phone.SOFT_LEFT, Phone.DOWN, Phone.DOWN, Phone.FIRE);
		assertEquals(2, BigSplash_N40.screen);
		assertTrue(phone.texts().contains("Continue2play"));
		phone.press(Phone.FIRE);
		assertEquals(20, BigSplash_N40.screen);
		assertEquals(3, game.seq);
		assertTrue("the same dive goes on", game.dfover);
		phone.dive();

		// UP then FIRE on the pause menu starts over on screen 16, with dfover and the score back
		// to false and 0.
		phone.press(Phone.SOFT_LEFT, Phone.UP, Phone.FIRE);
		assertEquals(16, BigSplash_N40.screen);
		assertFalse(game.dfover);
		assertEquals(0, BigSplash_N40.score);
	}

	@Test
	public void theDiveGoesOnWhenThePhoneResumesTheMidletAfterPausingIt() throws Exception {
		Phone phone = new Phone();
		BigSplash_N40 game = phone.game;
		phone.toMenu();
		singleDive(phone, 0);
		// The MIDlet is paused and resumed as the phone would do it after the bounces; the game
		// canvas must come back and the dive must reach its end.
		phone.bounce();
		MIDletAccess access = MIDletBridge.getMIDletAccess(game);
		access.pauseApp();
		access.startApp();
		assertSame(game.gameCanvas, phone.current());
		phone.waitUntil("the end screen", () -> game.jump2over);
	}

	@Test
	public void aWrongDigitStaysInItsSlotAndScoresNothing() throws Exception {
		Phone phone = new Phone();
		BigSplash_N40 game = phone.game;
		phone.toMenu();
		singleDive(phone, 0);
		phone.bounce();
		int slot = game.jnum;
		// One more than the slot's code digit, modulo 10, never equals it; a code digit of 9 gives
		// 0.
		int wrong = (game.ran[slot] + 1) % 10;
		phone.press('0' + wrong);
		assertEquals(slot, game.jnum);
		// The wrong digit is kept in by at that slot, and jnum does not move past it.
		assertEquals(wrong, game.by[slot]);
		phone.waitUntil("the end screen", () -> game.jump2over);
		// Only the slots filled before the wrong one add 25 litres each.
		assertEquals(game.py[0] + game.py[1] + game.py[2] + 25 * slot, BigSplash_N40.score);
	}

	@Test
	public void theSixKeyFillsTheLastSlotOfBigSplash() throws Exception {
		Phone phone = new Phone();
		phone.toMenu();
		singleDive(phone, 4);
		// Dive 4 has eight slots, 0 to 7; setting the last code digit to 6 makes dive press the 6
		// key there.
		phone.game.ran[7] = 6;
		phone.dive();
		assertEquals(8, phone.game.jnum);
	}

	@Test
	public void fireCapsThePowerAt50AndFiveAt64() throws Exception {
		Phone phone = new Phone();
		BigSplash_N40 game = phone.game;
		phone.toMenu();
		singleDive(phone, 0);
		phone.waitUntil("the walk out", () -> game.wover);
		// a meter standing high, at 40
		game.ux = 40;
		// FIRE stops the meter with hh at 50, where 5 stops it at 64 from the same meter height.
		phone.press(Phone.FIRE);
		assertEquals(50, game.hh);
		game.ux = 40;
		phone.press('5');
		assertEquals(64, game.hh);
	}
}
