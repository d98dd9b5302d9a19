/*
 * Plays games to the end and checks the two score tables on the phone: str and scr for Single
 * Dive, and str1 and scr1 for Complete Course, each sorted highest first. gameOver and enterName
 * step through GAME OVER, the submit question and the name form, and OnlineScoreTest reuses both.
 * One test keeps the record stores in files, deletes them first, and starts a second Phone to read
 * them back.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.Test;

/** Job 8: game over, the submit question, name entry, and the two score tables on the phone. */
public class ScoreTableTest {

	/** From the end screen of a dive: 5, GAME OVER, FIRE, and the submit question answered. */
	static void gameOver(Phone phone, int answer) throws Exception {
		// From the end screen, 5 leads to GAME OVER, screen 10; FIRE there opens the submit
		// question, screen 13, and answer is the key pressed on it.
		phone.press('5');
		phone.waitUntil("GAME OVER", () -> BigSplash_N40.screen == 10);
		phone.texts();
		phone.press(Phone.FIRE);
		assertEquals(13, BigSplash_N40.screen);
		phone.press(answer);
	}

	static void enterName(Phone phone, String name) throws Exception {
		// The name form n1 must be showing; setString fills its text field as typing would.
		assertSame(phone.game.n1, phone.current());
		phone.game.name.setString(name);
		phone.command("OK");
	}

	/**
	 * Deletes depth first, because File.delete removes a directory only when it is empty;
	 * listFiles gives null for a plain file, which ends the recursion.
	 */
	static void deleteStores(File dir) {
		File[] files = dir.listFiles();
		if (files != null) {
			for (File f : files) {
				deleteStores(f);
			}
		}
		dir.delete();
	}

	@Test
	public void eachModesScoreLandsSortedInItsOwnTableAndStaysAfterARestart() throws Exception {
		// Removes the emulator's stored records under the user's home, so the tables start from
		// their defaults.
		deleteStores(new File(System.getProperty("user.home"), ".microemulator"));
		// --rms file keeps the record stores in files, so the second Phone below can read what
		// this one wrote.
		Phone phone = new Phone("--rms", "file");
		BigSplash_N40 game = phone.game;
		phone.toMenu();
		DiveTest.singleDive(phone, 0);
		phone.dive();
		int single = BigSplash_N40.score;
		gameOver(phone, Phone.SOFT_RIGHT);
		enterName(phone, "Ann");
		assertEquals(2, BigSplash_N40.screen);

		// FIRE, UP, FIRE starts a Complete Course; 5 moves on after each of the first four dives,
		// and gameOver presses it after the fifth.
		phone.press(Phone.FIRE, Phone.UP, Phone.FIRE);
		for (int dive = 0; dive < 5; dive++) {
			phone.dive();
			if (dive < 4) {
				phone.press('5');
			}
		}
		int course = game.score1;
		gameOver(phone, Phone.SOFT_RIGHT);
		enterName(phone, "Bob");

		assertEquals("Ann", game.str[0]);
		assertEquals(single, game.scr[0]);
		assertEquals("Bob", game.str1[0]);
		assertEquals(course, game.scr1[0]);
		// Each table is checked as sorted by comparing neighbours from index 0 through 5.
		for (int i = 0; i < 5; i++) {
			assertTrue(game.scr[i] >= game.scr[i + 1]);
			assertTrue(game.scr1[i] >= game.scr1[i + 1]);
		}
		// dn 4 is Top Score, which draws both tables.
		while (BigSplash_N40.dn != 4) {
			phone.press(Phone.RIGHT);
		}
		phone.press(Phone.FIRE);
		List<String> topScore = phone.texts();
		assertTrue(topScore.containsAll(List.of("Ann", "" + single, "Bob", "" + course)));

		// A new Phone loads the tables from the files written above.
		Phone again = new Phone("--rms", "file");
		assertArrayEquals(game.str, again.game.str);
		assertArrayEquals(game.scr, again.game.scr);
		assertArrayEquals(game.str1, again.game.str1);
		assertArrayEquals(game.scr1, again.game.scr1);
	}

	@Test
	public void anEmptyNameIsNotTakenAndCancelSavesNothing() throws Exception {
		Phone phone = new Phone();
		BigSplash_N40 game = phone.game;
		phone.toMenu();
		DiveTest.singleDive(phone, 0);
		phone.dive();
		gameOver(phone, Phone.SOFT_RIGHT);
		// An empty name is not taken: OK leaves the form showing, and Cancel goes to the menu.
		enterName(phone, "");
		assertSame(game.n1, phone.current());
		phone.command("Cancel");
		assertEquals(2, BigSplash_N40.screen);
		assertSame(game.intro, phone.current());
		// str still holds its six default names, so no name was ranked.
		assertArrayEquals(new String[] { "A", "B", "C", "D", "E", "F" }, game.str);
		assertEquals("A@0/B*0~C^0(D)0", game.save.getGameData());
	}

	@Test
	public void aScoreUnderTheFiveRankedIsNotAskedForAName() throws Exception {
		Phone phone = new Phone();
		BigSplash_N40 game = phone.game;
		phone.toMenu();
		DiveTest.singleDive(phone, 0);
		phone.dive();
		int score = BigSplash_N40.score;
		for (int i = 0; i < 5; i++) {
			// scr[0] to scr[4] become score + 50 down to score + 10, all above this score, so it
			// ranks nowhere in the five and the answer goes straight to the menu.
			game.scr[i] = score + 50 - i * 10;
		}
		gameOver(phone, Phone.SOFT_LEFT);
		assertEquals(2, BigSplash_N40.screen);
		assertSame(game.intro, phone.current());

		// No on a Complete Course score ranks it in the Complete Course table, not the other
		for (int i = 0; i < 5; i++) {
			game.scr[i] = 0;
			game.scr1[i] = score;
		}
		game.sevent = true;
		BigSplash_N40.screen = 13;
		phone.press(Phone.SOFT_RIGHT);
		assertEquals(2, BigSplash_N40.screen);
		assertSame(game.intro, phone.current());
	}

	@Test
	public void theFirstStartShowsTheDefaultNamesWithZeroScores() throws Exception {
		Phone phone = new Phone();
		phone.toMenu();
		// Four LEFT presses from 0 reach Top Score at 4, which opens screen 6; the exact list
		// fixes the draw order and shows three names per table, each with a zero score.
		phone.press(Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.FIRE);
		assertEquals(6, BigSplash_N40.screen);
		List<String> texts = phone.texts();
		assertEquals(List.of("Top Score", "Single Dive", "A", "0", "B", "0", "C", "0", "Complete Course", "A", "0",
				"B", "0", "C", "0"), texts);
	}
}
