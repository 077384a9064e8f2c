/*
 * Checks the start of the game: the title screen's Play leads through loading to the menu, and
 * PlayerSheet.init fills defaults for an empty sheet and converts an old one once.
 */
package me.LordeNix;

import static me.LordeNix.GameDriver.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;
import me.LordeNix.Screens.LoadingScreen;
import me.LordeNix.Screens.LoginScreen;
import me.LordeNix.Screens.Menu.MenuScreen;

public class StartTest {

	@Test
	public void playOnTheTitleScreenGoesThroughLoadingToTheMenu() throws Exception {
		start();
		run(() -> game.setScreen(new LoginScreen(game)));
		frames(2);
		click(300, 205);
		// Loading may finish within the click's frames, so either screen is accepted here.
		assertTrue(call(() -> game.getScreen() instanceof LoadingScreen || game.getScreen() instanceof MenuScreen));
		waitFor(() -> game.getScreen() instanceof MenuScreen, 30);
	}

	@Test
	public void anEmptySheetGetsItsDefaultsAndAnOldSheetIsRefundedOnce() throws Exception {
		start();
		Preferences sheet = call(() -> Gdx.app.getPreferences("PSheet"));
		run(() -> {
			sheet.clear();
			sheet.flush();
			PlayerSheet.init();
		});
		assertEquals(-99, (int) call(PlayerSheet::getPrimary1));
		assertEquals(-99, (int) call(PlayerSheet::getPrimary2));
		assertEquals(8, (int) call(PlayerSheet::getSidearm));

		// Without the patchTest key, a speed of 5 is expected to turn into its experience cost on
		// top of the 100 exp. init runs twice to check that this refund is given only once, and
		// patchTest must be set afterwards.
		run(() -> {
			sheet.remove("patchTest");
			sheet.putInteger("speed", 5);
			sheet.putInteger("exp", 100);
			sheet.flush();
			PlayerSheet.init();
			PlayerSheet.init();
		});
		assertEquals(0, (int) call(PlayerSheet::getSpeed));
		assertEquals(100 + PlayerSheet.generatePreviousTotalLevelRequirement(5), (int) call(PlayerSheet::getExp));
		assertTrue(sheet.getBoolean("patchTest"));
	}
}
