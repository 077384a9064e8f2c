/*
 * Drives the armory through GameDriver's clicks on the live game and checks both PlayerSheet's
 * values and the PSheet file that a new start would read. Each test begins on the armory's main
 * page with the sheet openArmory has emptied. page() reads the screen's private position to tell
 * which page a click reached. Sheet changes and reads go through run and call, so they happen on
 * the game's thread between frames.
 */
package me.LordeNix;

import static me.LordeNix.GameDriver.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import me.LordeNix.Entity.Dynamic.Player.Player;
import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;
import me.LordeNix.Entity.Items.Weapons.Weapon;
import me.LordeNix.Screens.Armory.ArmoryScreen;
import me.LordeNix.Screens.Menu.MenuScreen;
import me.LordeNix.Utils.ZSave;

public class ArmoryTest {

	/**
	 * Values of the armory's position field for each page, which page() results are compared
	 * against; the back test climbs from 23 to 2 and from 12 to 1.
	 */
	static final int MAIN = 0, CHAR = 1, WEAP = 2, ATTRIBUTES = 11, MAXIMS = 12, STORE = 21, UPGRADE = 22, EQUIP = 23;
	/**
	 * Point of the back button in the 640x400 space, clicked from every page.
	 */
	static final float BACK_X = 590, BACK_Y = 372;

	/**
	 * Fetched from the game after the switch so that its private fields can be read by reflection.
	 */
	ArmoryScreen armory;

	/** A sheet with nothing bought or trained, then the menu's Armory. */
	@Before
	public void openArmory() throws Exception {
		start();
		// The game and PlayerSheet live on across tests in one JVM, so every stat, ownership and
		// slot a test touches is reset here and saved. That way the file saved() reads starts from
		// the same values too.
		run(() -> {
			PlayerSheet.init();
			PlayerSheet.setExp(0);
			PlayerSheet.setCash(0);
			PlayerSheet.setCapacity(0);
			PlayerSheet.setDexterity(0);
			PlayerSheet.setVitality(0);
			PlayerSheet.setFocus(0);
			PlayerSheet.setPdwOwn(false);
			PlayerSheet.setSmgOwn(false);
			PlayerSheet.setModifiedPistolOwn(false);
			PlayerSheet.setPdwPower(0);
			PlayerSheet.setLmgScatter(0);
			PlayerSheet.setLmgReload(0);
			// -99, -99 and 8 are the slot values StartTest expects an empty sheet to get.
			PlayerSheet.setPrimary1(-99);
			PlayerSheet.setPrimary2(-99);
			PlayerSheet.setSidearm(8);
			PlayerSheet.save();
		});
		toMenu();
		// The menu's Armory button, the same point MenuTest clicks to reach ArmoryScreen. The
		// screen is read only after the switch lands, and two frames let it render once before the
		// first click.
		click(230, 195);
		waitFor(() -> game.getScreen() instanceof ArmoryScreen, 30);
		armory = call(() -> (ArmoryScreen) game.getScreen());
		frames(2);
	}

	int page() throws Exception {
		// position is private, so it is read by reflection on the game's thread.
		return call(() -> (Integer) field(armory, "position"));
	}

	/** The player's sheet as a new start of the game reads it from its file. */
	static Preferences saved() {
		// Read fresh from the file on each call, so an assertion on it fails unless the armory
		// flushed the change.
		return GameDriver.saved("PSheet");
	}

	/**
	 * Example: with cost = generateLevelRequirement(1), exp of cost - 1 leaves capacity at 0. Exp
	 * of cost + 7 raises capacity to 1 and leaves 7 exp, so exactly the cost is taken off.
	 */
	@Test
	public void attributeRisesOnlyWhenTheExpReachesItsCost() throws Exception {
		// Character page, then its attributes page; (80, 70) is the button the test expects to
		// raise capacity.
		click(90, 85);
		click(135, 130);
		assertEquals(ATTRIBUTES, page());
		int cost = PlayerSheet.generateLevelRequirement(1);
		run(() -> PlayerSheet.setExp(cost - 1));
		click(80, 70);
		assertEquals(0, (int) call(() -> PlayerSheet.getCapacity()));
		run(() -> PlayerSheet.setExp(cost + 7));
		click(80, 70);
		assertEquals(1, (int) call(() -> PlayerSheet.getCapacity()));
		assertEquals(1, saved().getInteger("capacity"));
		assertEquals(7, saved().getInteger("exp"));
	}

	/**
	 * The first maxim, which raises focus, is refused at dexterity 14 even with the full exp, and
	 * at dexterity 15 when exp is one short. At dexterity 15 with exactly the cost it is bought
	 * and leaves 0 exp.
	 */
	@Test
	public void maximNeedsBothItsAttributeAndTheExp() throws Exception {
		click(90, 85);
		click(128, 190);
		assertEquals(MAXIMS, page());
		int cost = PlayerSheet.generateMaximRequirement(1);
		run(() -> {
			PlayerSheet.setDexterity(14);
			PlayerSheet.setExp(cost);
		});
		click(80, 70);
		run(() -> {
			PlayerSheet.setDexterity(15);
			PlayerSheet.setExp(cost - 1);
		});
		click(80, 70);
		assertEquals(0, (int) call(() -> PlayerSheet.getFocus()));
		run(() -> PlayerSheet.setExp(cost));
		click(80, 70);
		assertEquals(1, (int) call(() -> PlayerSheet.getFocus()));
		assertEquals(1, saved().getInteger("focus"));
		assertEquals(0, saved().getInteger("exp"));
	}

	/**
	 * The first row is refused at highest wave 4 even with 1000 cash, and at wave 5 with 424 cash.
	 * At 430 it is bought with 5 cash left, so its price is 425 and its wave is 5. A second click
	 * on the now owned row opens its upgrade page with upgradeWeapon 1.
	 */
	@Test
	public void storeSellsOnlyAtTheWaveAndCashOfItsRowAndOpensOwnedWeapons() throws Exception {
		click(89, 145);
		click(130, 130);
		assertEquals(STORE, page());
		run(() -> {
			ZSave.highscores.putInteger("highestWaveCompleted", 4);
			PlayerSheet.setCash(1000);
		});
		click(94, 157);
		run(() -> {
			ZSave.highscores.putInteger("highestWaveCompleted", 5);
			PlayerSheet.setCash(424);
		});
		click(94, 157);
		assertFalse(call(() -> PlayerSheet.isPdwOwn()));
		run(() -> PlayerSheet.setCash(430));
		click(94, 157);
		assertTrue(call(() -> PlayerSheet.isPdwOwn()));
		assertEquals(5, (int) call(() -> PlayerSheet.getCash()));
		assertTrue(saved().getBoolean("pdwOwn"));
		assertEquals(STORE, page());
		click(94, 157);
		assertEquals(UPGRADE, page());
		assertEquals(1, call(() -> field(armory, "upgradeWeapon")));
	}

	/**
	 * Cash is set to the first level's cost plus 3, so a bought level leaves exactly 3. At power
	 * 7, a click with ample cash changes neither power nor cash, so 7 is the cap.
	 */
	@Test
	public void upgradeButtonRaisesItsStatForItsCostUpToItsCap() throws Exception {
		run(() -> {
			PlayerSheet.setPdwOwn(true);
			PlayerSheet.setCash(PlayerSheet.generateUpgradeRequirement(1) + 3);
		});
		click(89, 145);
		click(130, 130);
		click(94, 157);
		assertEquals(UPGRADE, page());
		click(150, 160);
		assertEquals(1, (int) call(() -> PlayerSheet.getPdwPower()));
		assertEquals(3, (int) call(() -> PlayerSheet.getCash()));
		assertEquals(1, saved().getInteger("pdwPower"));
		run(() -> {
			PlayerSheet.setPdwPower(7);
			PlayerSheet.setCash(1000000);
		});
		click(150, 160);
		assertEquals(7, (int) call(() -> PlayerSheet.getPdwPower()));
		assertEquals(1000000, (int) call(() -> PlayerSheet.getCash()));
	}

	/**
	 * Reload starts at 2 while scatter is 0. The scatter button costs
	 * generateUpgradeRequirement(1) and leaves reload alone; the reload button then costs
	 * generateUpgradeRequirement(3), the level it buys. After scatter is set to 3 directly, two
	 * rendered frames must bring the screen's upgradeMax2 to 3.
	 */
	@Test
	public void lmgButtonsBuyTheScatterAndReloadTheyShow() throws Exception {
		run(() -> {
			PlayerSheet.setLmgOwn(true);
			PlayerSheet.setLmgReload(2);
			PlayerSheet.setCash(PlayerSheet.generateUpgradeRequirement(1));
		});
		click(89, 145);
		click(130, 130);
		// Opens the page the assertion identifies by upgradeWeapon 5.
		click(314, 202);
		assertEquals(5, call(() -> field(armory, "upgradeWeapon")));
		click(150, 220);
		assertEquals(1, (int) call(() -> PlayerSheet.getLmgScatter()));
		assertEquals(2, (int) call(() -> PlayerSheet.getLmgReload()));
		assertEquals(0, (int) call(() -> PlayerSheet.getCash()));
		run(() -> PlayerSheet.setCash(PlayerSheet.generateUpgradeRequirement(3)));
		click(150, 280);
		assertEquals(3, (int) call(() -> PlayerSheet.getLmgReload()));
		assertEquals(0, (int) call(() -> PlayerSheet.getCash()));
		run(() -> PlayerSheet.setLmgScatter(3));
		frames(2);
		assertEquals(3, call(() -> field(armory, "upgradeMax2")));
	}

	/**
	 * typeSmall2 is swapped for a font that records every string drawn with it. The shared font is
	 * put back in finally so later tests in the same JVM draw with the original.
	 */
	@Test
	public void vitalityLineShowsTheHealthGain() throws Exception {
		List<String> lines = new ArrayList<>();
		BitmapFont font = game.typeSmall2;
		run(() -> game.typeSmall2 = new BitmapFont(true) {
			@Override
			public GlyphLayout draw(Batch batch, CharSequence text, float x, float y) {
				lines.add(text.toString());
				return super.draw(batch, text, x, y);
			}
		});
		try {
			run(() -> PlayerSheet.setVitality(1));
			click(90, 85);
			click(135, 130);
			frames(2);
			// The expected number is formatted with %.1f in the default locale, so 2.0 can come
			// out with a comma as its decimal mark in some locales.
			assertTrue(call(() -> lines.contains("- Increases health by " + String.format("%.1f", 2f) + "%")));
		} finally {
			run(() -> game.typeSmall2 = font);
		}
	}

	/**
	 * With the PDW, SMG and modified pistol owned, the equip clicks fill primary1, then primary2,
	 * then the sidearm, and the next click sets the sidearm back to 8. Three backs walk EQUIP,
	 * WEAP and MAIN out to the menu. Play, Wave Select and the first square then start a game
	 * whose weapons list pistol, PDW and SMG in that order.
	 */
	@Test
	public void equipFillsThePrimarySlotsInTurnAndTheSidearmAndTheNextGameCarriesThem() throws Exception {
		run(() -> {
			PlayerSheet.setPdwOwn(true);
			PlayerSheet.setSmgOwn(true);
			PlayerSheet.setModifiedPistolOwn(true);
		});
		click(89, 145);
		click(127, 190);
		assertEquals(EQUIP, page());
		click(104, 157);
		click(249, 137);
		click(559, 242);
		assertEquals(1, saved().getInteger("primary1"));
		assertEquals(6, saved().getInteger("primary2"));
		assertEquals(3, saved().getInteger("sidearm"));
		click(559, 137);
		assertEquals(8, saved().getInteger("sidearm"));
		for (int i = 0; i < 3; i++)
			click(BACK_X, BACK_Y);
		waitFor(() -> game.getScreen() instanceof MenuScreen, 30);
		frames(2);
		click(220, 120);
		click(170, 165);
		click(75, 130);
		Player player = world().getPlayer();
		assertEquals(Weapon.idPISTOL, (int) call(() -> player.getWeapons().get(0).getID()));
		assertEquals(Weapon.idPDW, (int) call(() -> player.getWeapons().get(1).getID()));
		assertEquals(Weapon.idSMG, (int) call(() -> player.getWeapons().get(2).getID()));
	}

	/**
	 * Back climbs from EQUIP to WEAP to MAIN, and from MAXIMS to CHAR to MAIN; from MAIN it leaves
	 * for the menu.
	 */
	@Test
	public void backGoesAPageUpAndFromTheMainPageToTheMenu() throws Exception {
		click(89, 145);
		click(127, 190);
		click(BACK_X, BACK_Y);
		assertEquals(WEAP, page());
		click(BACK_X, BACK_Y);
		assertEquals(MAIN, page());
		click(90, 85);
		click(128, 190);
		click(BACK_X, BACK_Y);
		assertEquals(CHAR, page());
		click(BACK_X, BACK_Y);
		assertEquals(MAIN, page());
		click(BACK_X, BACK_Y);
		waitFor(() -> game.getScreen() instanceof MenuScreen, 30);
	}
}
