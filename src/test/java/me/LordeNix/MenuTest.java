/*
 * Checks the menu's pages by clicking them on the live game: which page each button opens, which
 * waves the grid lets start, and how the endless save is used and created. The page is
 * MenuScreen's private static position, and each test starts from toMenu.
 */
package me.LordeNix;

import static me.LordeNix.GameDriver.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;
import me.LordeNix.Screens.Armory.ArmoryScreen;
import me.LordeNix.Screens.Menu.MenuScreen;
import me.LordeNix.Utils.ZSave;
import me.LordeNix.Utils.Logic.Wave;

public class MenuTest {

	/**
	 * Position values of the endless, play and wave-grid pages.
	 */
	static final int ENDLESS = 3, PLAY = 31, WAVE_GRID = 311;

	static int page() throws Exception {
		return call(() -> (Integer) field(MenuScreen.class, "position"));
	}

	@Before
	public void openMenu() throws Exception {
		toMenu();
	}

	/**
	 * Opening the endless page must ask the games services for exactly one login, counted by
	 * GameDriver's logins.
	 */
	@Test
	public void endlessPageOpensPlayArmoryAndLeaderboards() throws Exception {
		int before = logins;
		click(200, 270);
		assertEquals(before + 1, logins);
		assertEquals(ENDLESS, page());
		click(220, 120);
		assertEquals(PLAY, page());
		toMenu();
		click(230, 195);
		waitFor(() -> game.getScreen() instanceof ArmoryScreen, 30);
	}

	/**
	 * The colour at (400, 160) is expected to change once a primary is equipped, so the play page
	 * draws that slot. From the grid, (200, 360) goes back to PLAY and (200, 330) goes back to
	 * ENDLESS.
	 */
	@Test
	public void playPageOpensTheGridGoesBackAndShowsTheEquippedWeapons() throws Exception {
		click(220, 120);
		run(() -> PlayerSheet.setPrimary1(-99));
		int blank = pixel(400, 160);
		run(() -> PlayerSheet.setPrimary1(5));
		assertNotEquals(blank, pixel(400, 160));
		run(() -> PlayerSheet.init());
		click(170, 165);
		assertEquals(WAVE_GRID, page());
		click(200, 360);
		assertEquals(PLAY, page());
		click(200, 330);
		assertEquals(ENDLESS, page());
	}

	/**
	 * Example: at highest wave 9 the second square, wave 11, stays shut and the page stays on the
	 * grid. The first square starts wave 1 and sets startingWave 1, even though a game at wave 7
	 * was saved. At highest wave 10 the second square starts wave 11.
	 */
	@Test
	public void waveGridStartsUnlockedWavesOnly() throws Exception {
		run(() -> {
			ZSave.highscores.putInteger("highestWaveCompleted", 9);
			ZSave.lastEndlessGame.putInteger("currentWave", 7);
		});
		click(220, 120);
		click(170, 165);
		click(235, 130);
		assertEquals(WAVE_GRID, page());
		click(200, 360);
		click(170, 165);
		click(75, 130);
		world();
		assertEquals(1, ZSave.lastEndlessGame.getInteger("startingWave"));
		assertEquals(1, (int) call(() -> Wave.currentWave));

		toMenu();
		run(() -> ZSave.highscores.putInteger("highestWaveCompleted", 10));
		click(220, 120);
		click(170, 165);
		click(235, 130);
		world();
		assertEquals(11, (int) call(() -> Wave.currentWave));
	}

	/**
	 * After resetEndless, Continue leaves the play page in place. A saved wave 4 with 30 health
	 * reopens at that wave with that health.
	 */
	@Test
	public void continueOpensTheSavedWaveOnlyWhenThereIsOne() throws Exception {
		run(() -> ZSave.resetEndless());
		click(220, 120);
		click(200, 245);
		frames(3);
		assertEquals(PLAY, page());
		assertTrue(call(() -> game.getScreen() instanceof MenuScreen));

		run(() -> {
			ZSave.lastEndlessGame.putInteger("currentWave", 4);
			ZSave.lastEndlessGame.putFloat("currentHealth", 30);
		});
		click(200, 245);
		world();
		assertEquals(4, (int) call(() -> Wave.currentWave));
		assertEquals(30, world().getPlayer().getHealth().x, 0);
	}

	/**
	 * The save is cleared and flushed, so toMenu finds it missing on file. The test expects it
	 * written back at wave 1, with the highscores still holding 9.
	 */
	@Test
	public void theMenuCreatesAMissingEndlessSaveAtWaveOneAndKeepsTheHighscore() throws Exception {
		run(() -> {
			ZSave.lastEndlessGame.clear();
			ZSave.lastEndlessGame.flush();
			ZSave.highscores.putInteger("highestWaveCompleted", 9);
			Wave.setCurrentWave(0);
		});
		toMenu();
		assertEquals(1, (int) call(() -> Wave.currentWave));
		assertEquals(1, saved("Endless").getInteger("currentWave"));
		assertEquals(9, ZSave.highscores.getInteger("highestWaveCompleted"));
	}
}
