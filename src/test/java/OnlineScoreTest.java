/*
 * Runs Hall of Fame and Submit Points against ScoreServer on the port that the JVM's proxy setting
 * names, and also with no server up. submit answers the submit question, types a name and sends
 * the form, and hallOfFame opens the list and returns its lines. Each test that starts a server
 * stops it in finally, so the port is free again for the next test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import scoreserver.ScoreServer;

/** Jobs 9 and 10: Hall of Fame and Submit Points, against the score server stand-in. */
public class OnlineScoreTest {

	/** The stand-in's port, where the pom points the game's HTTP proxy. */
	static final int PORT = Integer.parseInt(System.getProperty("http.proxyPort"));

	/** Yes on the submit question, the name, and OK on the Submit Points form. */
	static void submit(Phone phone, String name) throws Exception {
		// SOFT_LEFT on the submit question opens the name form; after it, the Submit Points form,
		// screen 11, shows the name and the score padded with spaces.
		phone.press(Phone.SOFT_LEFT);
		ScoreTableTest.enterName(phone, name);
		assertEquals(11, BigSplash_N40.screen);
		assertSame(phone.game.subPts, phone.current());
		assertEquals("Name " + name + "     \nScore " + BigSplash_N40.score + "      ",
				Phone.items(phone.game.subPts).get(0));
		// OK sends the score over HTTP; the reply comes later, so callers wait for the menu to
		// return.
		phone.command("OK");
	}

	/** Opens Hall of Fame from the main menu and waits for its list. */
	static List<String> hallOfFame(Phone phone) throws Exception {
		// dn 5 is Hall of Fame; FIRE opens screen 7, and a second FIRE opens screen 12, which
		// fetches the list.
		while (BigSplash_N40.dn != 5) {
			phone.press(Phone.RIGHT);
		}
		phone.press(Phone.FIRE);
		assertEquals(7, BigSplash_N40.screen);
		phone.press(Phone.FIRE);
		assertEquals(12, BigSplash_N40.screen);
		// Back is offered only once the list has arrived.
		phone.waitUntil("the list", () -> Phone.offers(phone.game.shwScr, "Back"));
		List<String> list = Phone.items(phone.game.shwScr);
		phone.command("Back");
		assertEquals(2, BigSplash_N40.screen);
		return list;
	}

	@Test
	public void submittedScoresAreListedHighestFirstForTheirModeOnly() throws Exception {
		HttpServer server = ScoreServer.start(PORT);
		try {
			Phone phone = new Phone();
			phone.toMenu();
			DiveTest.singleDive(phone, 0);
			phone.dive();
			int first = BigSplash_N40.score;
			ScoreTableTest.gameOver(phone, Phone.SOFT_LEFT);
			phone.press(Phone.SOFT_RIGHT);
			submit(phone, "Ann");
			phone.waitUntil("the menu", () -> BigSplash_N40.screen == 2);

			// the submit question after a better game
			BigSplash_N40.score = first + 100;
			// Setting screen to 13 goes straight to the submit question without playing a second
			// game.
			BigSplash_N40.screen = 13;
			submit(phone, "Big Al");
			phone.waitUntil("the menu", () -> BigSplash_N40.screen == 2);

			// The server sorts highest first, so Big Al, 100 litres above Ann, is listed first.
			assertEquals(List.of("Top 10 scores\n", "1. Big Al - " + (first + 100) + "\n", "2. Ann - " + first + "\n"),
					hallOfFame(phone));
			// as after a Complete Course
			phone.game.sevent = true;
			// With sevent set, the list asked for is the Complete Course one, so neither Single
			// Dive name appears.
			assertFalse(hallOfFame(phone).stream().anyMatch(s -> s.contains("Ann") || s.contains("Big Al")));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void aFailedSubmitOffersTryAgainWhichSendsOnceTheServerIsUp() throws Exception {
		Phone phone = new Phone();
		phone.toMenu();
		// the submit question after a game
		BigSplash_N40.score = 150;
		BigSplash_N40.screen = 13;
		// No server is up yet, so sending fails and the form offers Try Again.
		submit(phone, "Cy");
		phone.waitUntil("Try Again", () -> Phone.offers(phone.game.subPts, "Try Again"));
		assertTrue(Phone.items(phone.game.subPts).contains("Connection Failed\n"));

		HttpServer server = ScoreServer.start(PORT);
		try {
			// Try Again sends the same name and score to the server that has now started.
			phone.command("Try Again");
			phone.waitUntil("the menu", () -> BigSplash_N40.screen == 2);
			assertTrue(hallOfFame(phone).contains("1. Cy - 150\n"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void hallOfFameWithNoServerShowsAnErrorAndBringsTheMenuBack() throws Exception {
		Phone phone = new Phone();
		phone.toMenu();
		// Three LEFT presses from 0 reach Hall of Fame at 5; with no server an Alert shows first,
		// and then the menu canvas comes back.
		phone.press(Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.FIRE, Phone.FIRE);
		Display display = Display.getDisplay(phone.game);
		phone.waitUntil("the error alert", () -> display.getCurrent() instanceof Alert);
		phone.waitUntil("the menu", () -> display.getCurrent() == phone.game.intro);
		assertEquals(2, BigSplash_N40.screen);
	}
}
