package me.LordeNix;

import static me.LordeNix.GameDriver.*;
import static org.junit.Assert.*;

import org.junit.Test;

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
		assertTrue(call(() -> game.getScreen() instanceof LoadingScreen || game.getScreen() instanceof MenuScreen));
		waitFor(() -> game.getScreen() instanceof MenuScreen, 30);
	}
}
