/*
 * Checks start-up on a 128 by 128 emulated phone: the logo canvas, the intro with its tune, FIRE
 * into the main menu, and that start-up still reaches the menu when the intro tune file is
 * missing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/** Job 1: the logo, the intro with its tune, and FIRE into the main menu. */
public class StartTest {

	@Test
	public void logoThenIntroThenFireOpensTheMenu() throws Exception {
		Phone phone = new Phone();
		// w and h come from the 128 by 128 device size that Phone passes to the emulator.
		assertEquals(128, BigSplash_N40.w);
		assertEquals(128, BigSplash_N40.h);
		assertTrue(phone.texts().contains("Brought to you by"));

		phone.waitUntil("the intro", () -> BigSplash_N40.screen == 1);
		// The tune's state is 0 while it plays and 1 once FIRE has opened the menu.
		assertEquals("intro tune playing", 0, phone.game.intros.getState());

		phone.press(Phone.FIRE);
		assertEquals(2, BigSplash_N40.screen);
		assertTrue(phone.texts().contains("Start2play"));
		assertEquals("intro tune stopped", 1, phone.game.intros.getState());
	}

	@Test
	public void withoutItsIntroTuneTheGameStillReachesTheMenu() throws Exception {
		File tune = new File(BigSplash_N40.class.getResource("/intro.ott").toURI());
		File hidden = new File(tune.getPath() + ".hidden");
		// The resource file is renamed so the game cannot load it, and finally renames it back for
		// the other tests.
		assertTrue(tune.renameTo(hidden));
		try {
			Phone phone = new Phone();
			assertNull(phone.game.intros);
			phone.toMenu();
			assertEquals(2, BigSplash_N40.screen);
		} finally {
			hidden.renameTo(tune);
		}
	}
}
