/*
 * Plays endless games through the two touch pads and the on-screen buttons, and checks waves,
 * combat, pickups, perks, saving and a few enemy rules directly on World, Player and Wave.
 * freshSheet strips the player's attributes before each test, and newGame starts a game from the
 * wave grid. shootUntil keeps enemies in the line of fire until a condition holds. Tests that
 * change the world's lists directly first pause it with the button at (30, 30).
 */
package me.LordeNix;

import static me.LordeNix.GameDriver.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.math.Vector2;

import me.LordeNix.Entity.Dynamic.Enemy.Enemy;
import me.LordeNix.Entity.Dynamic.Enemy.Tank;
import me.LordeNix.Entity.Dynamic.Enemy.Zombie;
import me.LordeNix.Entity.Dynamic.Player.Player;
import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;
import me.LordeNix.Entity.Items.Perks.Perk;
import me.LordeNix.Entity.Items.Perks.SpeedPerk;
import me.LordeNix.Entity.Items.Perks.WeaponPerk;
import me.LordeNix.Entity.Items.Pickups.Pickup;
import me.LordeNix.Entity.Items.Weapons.SMG;
import me.LordeNix.Entity.Items.Weapons.Weapon;
import me.LordeNix.Screens.Menu.MenuScreen;
import me.LordeNix.Screens.World.World;
import me.LordeNix.Screens.World.World.WorldState;
import me.LordeNix.Utils.ZSave;
import me.LordeNix.Utils.Logic.Wave;

public class WorldTest {

	/**
	 * Points of the move and shoot pads; tests press a pad there and drag away from it to steer.
	 */
	static final float MOVE_X = 98, SHOOT_X = 542, PAD_Y = 312;

	World world;
	Player player;

	/** A player with no attributes, carrying the sidearm and the given primaries. */
	@Before
	public void freshSheet() throws Exception {
		start();
		run(() -> {
			PlayerSheet.init();
			PlayerSheet.setSpeed(0);
			PlayerSheet.setSteel(0);
			PlayerSheet.setSidearm(8);
			PlayerSheet.setPrimary1(-99);
			PlayerSheet.setPrimary2(-99);
			// Highest wave 10 opens the grid squares up to wave 11, as MenuTest checks, so any
			// square a test clicks can start.
			ZSave.highscores.putInteger("highestWaveCompleted", 10);
		});
	}

	/** Menu, Play, Wave Select, then the square at the given point. */
	void newGame(float squareX) throws Exception {
		toMenu();
		click(220, 120);
		click(170, 165);
		click(squareX, 130);
		world = world();
		player = world.getPlayer();
	}

	void waitState(WorldState state, int seconds) throws Exception {
		waitFor(() -> world.getState() == state, seconds);
	}

	/**
	 * Holds the shoot pad to the right and keeps every enemy where the bullets appear, 18 units
	 * ahead of the player, so that slow software-rendered frames cannot carry a bullet past them;
	 * the player is kept at full health meanwhile.
	 */
	void shootUntil(java.util.function.BooleanSupplier done, int seconds) throws Exception {
		press(SHOOT_X, PAD_Y);
		drag(SHOOT_X + 50, PAD_Y);
		long end = System.currentTimeMillis() + seconds * 1000L;
		// The condition and the repositioning both run on the game's thread between frames; the 30
		// ms sleeps let frames pass so the bullets move.
		while (!call(done::getAsBoolean)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			run(() -> {
				player.getHealth().x = player.getHealth().y;
				for (Enemy e : world.getEnemies())
					if (e.isAlive())
						e.getPosition().set(player.getPosition().x + 18, player.getPosition().y);
			});
			Thread.sleep(30);
		}
		release();
	}

	/**
	 * The world opens in WAVE_END and moves to RESUME before enemies appear, the first one a
	 * Zombie. Once PERK is reached, the sheet must hold exactly the wave's exp and cash added to
	 * what it had before the first kill.
	 */
	@Test
	public void waveComesOnAndThePadsMoveAimAndKill() throws Exception {
		newGame(75);
		assertEquals(WorldState.WAVE_END, call(() -> world.getState()));
		waitState(WorldState.RESUME, 10);
		waitFor(() -> world.getEnemies().size > 0, 10);
		assertTrue(call(() -> world.getEnemies().first() instanceof Zombie));

		float x0 = call(() -> player.getPosition().x);
		press(MOVE_X, PAD_Y);
		drag(MOVE_X + 40, PAD_Y);
		// Thirty frames of a 40-unit drag to the right must carry the player more than 10 units.
		frames(30);
		release();
		assertTrue(call(() -> player.getPosition().x) > x0 + 10);

		int exp = call(() -> PlayerSheet.getExp()), cash = call(() -> PlayerSheet.getCash());
		shootUntil(() -> world.getKills() >= 1, 20);
		assertTrue(call(() -> world.getScore() > 0 && Wave.waveExp > 0));
		shootUntil(() -> world.getState() == WorldState.PERK, 40);
		assertTrue(call(() -> PlayerSheet.getExp() == exp + Wave.waveExp && PlayerSheet.getCash() == cash + Wave.waveCash));
	}

	/**
	 * Square 155 starts the game, and an enemy placed 60 units to the right reaches the player.
	 * The first click on the game-over screen is ignored; after 1.5 s a click restarts at the
	 * starting wave, 6, with health back to 50.
	 */
	@Test
	public void enemiesHurtThePlayerAndGameOverRestartsFromTheStartingWave() throws Exception {
		newGame(155);
		waitState(WorldState.RESUME, 10);
		waitFor(() -> world.getEnemies().size > 0, 10);
		run(() -> world.getEnemies().first().getPosition().set(player.getPosition().x + 60, player.getPosition().y));
		waitFor(() -> player.getHealth().x < player.getHealth().y, 10);
		run(() -> player.getHealth().x = 1);
		waitState(WorldState.GAME_OVER, 10);
		click(320, 200);
		assertEquals(WorldState.GAME_OVER, call(() -> world.getState()));
		Thread.sleep(1500);
		click(320, 200);
		assertEquals(WorldState.WAVE_END, call(() -> world.getState()));
		assertEquals(6, (int) call(() -> Wave.currentWave));
		assertEquals(50, call(() -> player.getHealth().x), 0);
	}

	/**
	 * A pickup roll total of 99.9 is expected to bring a pickup within 5 s. The SMG's reserve is
	 * emptied so that refilled ammo can be seen; either a raised maximum health or refilled ammo
	 * passes.
	 */
	@Test
	public void pickupsAppearAndAreTakenByWalkingOverThem() throws Exception {
		run(() -> PlayerSheet.setPrimary1(6));
		newGame(75);
		waitState(WorldState.RESUME, 10);
		run(() -> {
			world.setPickupRollTotal(99.9f);
			player.getWeapons().get(1).getAmmo().x = 0;
		});
		waitFor(() -> world.getPickups().size > 0, 5);
		Pickup pickup = call(() -> world.getPickups().first());
		float maxHealth = call(() -> player.getHealth().y);
		press(MOVE_X, PAD_Y);
		long end = System.currentTimeMillis() + 20000;
		while (call(() -> world.getPickups().contains(pickup, true))) {
			assertTrue("never reached the pickup", System.currentTimeMillis() < end);
			// Each step sends the enemies far off, then points the move pad at the pickup from the
			// player's position offset 32 units in y. The step is capped at 40 units so the drag
			// stays near the pad.
			Vector2 way = call(() -> {
				for (Enemy e : world.getEnemies())
					e.getPosition().set(-580, -400);
				return new Vector2(pickup.getPosition()).sub(player.getPosition().x, player.getPosition().y + 32).limit(40);
			});
			drag(MOVE_X + way.x, PAD_Y + way.y);
			Thread.sleep(30);
		}
		release();
		assertTrue(call(() -> player.getHealth().y > maxHealth || player.getWeapons().get(1).getAmmo().x > 0));
	}

	/**
	 * The pistol, held first, is fired until at least two rounds are gone, so a reload has
	 * something to refill. The button at (580, 185) must start a reload that ends with a full
	 * clip, and (318, 364) then switches to the SMG.
	 */
	@Test
	public void reloadButtonRefillsTheClipAndWeaponButtonSwitches() throws Exception {
		run(() -> PlayerSheet.setPrimary1(6));
		newGame(75);
		Weapon pistol = call(() -> player.getEquipped());
		shootUntil(() -> pistol.getClip().x < pistol.getClip().y - 1, 5);
		click(580, 185);
		assertTrue(call(() -> player.isReloading()));
		waitFor(() -> !player.isReloading() && pistol.getClip().x == pistol.getClip().y, 5);
		click(318, 364);
		assertTrue(call(() -> player.getEquipped()) instanceof SMG);
	}

	/**
	 * With two primaries held beside the sidearm, the second perk is forced to be a weapon perk,
	 * rerolled until its weapon is not the modified pistol. Taking it after 1.3 s asks which
	 * weapon to drop; (244, 205) drops the one in slot 1, which the offered weapon then fills,
	 * leaving 3.
	 */
	@Test
	public void finishedWaveOffersPerksAndAFourthWeaponAsksWhichToDrop() throws Exception {
		run(() -> {
			PlayerSheet.setPrimary1(6);
			PlayerSheet.setPrimary2(1);
		});
		newGame(75);
		waitState(WorldState.RESUME, 10);
		shootUntil(() -> world.getState() == WorldState.PERK, 60);
		run(() -> {
			do
				Perk.perk2 = new WeaponPerk();
			while (Perk.weapID == Weapon.idMODIFIED_PISTOL);
			Perk.perk2num = 9;
		});
		// Kept so the weapon that fills the freed slot can be checked against the one offered.
		int offered = Perk.weapID;
		Thread.sleep(1300);
		click(340, 160);
		assertEquals(WorldState.NEW_WEAPON, call(() -> world.getState()));
		click(244, 205);
		assertEquals(WorldState.WAVE_END, call(() -> world.getState()));
		assertEquals(3, (int) call(() -> player.getWeapons().size));
		assertEquals(offered, (int) call(() -> player.getWeapons().get(1).getID()));
	}

	/**
	 * (30, 30) toggles between PAUSE and WAVE_END. While paused, (310, 200) asks for one login and
	 * stays paused, and (320, 280) saves the wave set just before, 3, and quits to the menu.
	 */
	@Test
	public void pauseButtonPausesAndResumesAndSaveAndQuitGoesToTheMenu() throws Exception {
		newGame(75);
		click(30, 30);
		assertEquals(WorldState.PAUSE, call(() -> world.getState()));
		click(30, 30);
		assertEquals(WorldState.WAVE_END, call(() -> world.getState()));
		click(30, 30);
		int before = logins;
		click(310, 200);
		assertEquals(before + 1, logins);
		assertEquals(WorldState.PAUSE, call(() -> world.getState()));
		run(() -> Wave.setCurrentWave(3));
		click(320, 280);
		waitFor(() -> game.getScreen() instanceof MenuScreen, 30);
		assertEquals(3, ZSave.lastEndlessGame.getInteger("currentWave"));
	}

	/**
	 * Puts 39 zombies on y values from (i * 7) % 5, that is 2, 4, 1, 3, 0 repeating, with the
	 * player at 0, so many objects share each line. The test passes when one zero-time update
	 * sorts them without throwing. The enemies are cleared in finally so no later frame updates
	 * them.
	 */
	@Test
	public void objectsSharingALineSortWithoutBreakingTheSort() throws Exception {
		newGame(75);
		click(30, 30);
		run(() -> {
			player.getPosition().y = 0;
			for (int i = 1; i < 40; i++) {
				Zombie z = new Zombie(world.getScreen(), 0);
				z.getPosition().y = (i * 7) % 5;
				world.getEnemies().add(z);
			}
			try {
				world.update(0);
			} finally {
				world.getEnemies().clear();
			}
		});
	}

	/**
	 * Example: at steel 3, an SMG with an empty reserve is expected to end the wave at half its
	 * maximum reserve, and the world then shows PERK. The wave is put in INTERMISSION before
	 * endWave is called from here.
	 */
	@Test
	public void steelRefillsOnlyTheWeaponsHeldAtWaveEnd() throws Exception {
		run(() -> PlayerSheet.setPrimary1(6));
		newGame(75);
		Weapon smg = call(() -> player.getWeapons().get(1));
		run(() -> {
			PlayerSheet.setSteel(3);
			smg.getAmmo().x = 0;
			Wave.setWaveState(Wave.WaveState.INTERMISSION);
			Wave.endWave();
		});
		assertEquals(smg.getAmmo().y / 2, smg.getAmmo().x, 0.01);
		assertEquals(WorldState.PERK, call(() -> world.getState()));
	}

	/**
	 * After 90 frames of a 60-unit drag, the speed is expected to lie within 1 of
	 * generateSpeedAttribute(50) and above 150.
	 */
	@Test
	public void speedLevelsRaiseTheTopSpeed() throws Exception {
		run(() -> PlayerSheet.setSpeed(50));
		newGame(75);
		press(MOVE_X, PAD_Y);
		drag(MOVE_X + 60, PAD_Y);
		frames(90);
		float speed = call(() -> player.getVelocity().len());
		release();
		assertEquals(PlayerSheet.generateSpeedAttribute(50), speed, 1);
		assertTrue(speed > 150);
	}

	/**
	 * Walks the enemy alone for 2.5 seconds, far from the player, then lets another enemy touch
	 * it, and gives back how many seconds its detour lasts (-1 when it took no detour).
	 */
	float detour(Enemy e) {
		// Both enemies are added to the world's list so their bounds can meet; 150 steps of 1/60 s
		// make the 2.5 s walk. Placing the other on its bounds starts the overlap. Moving the
		// other far away then counts, in 1/60 s steps up to 5 s, how long the enemy still reports
		// overlapping.
		Zombie other = new Zombie(world.getScreen(), 0);
		world.getEnemies().add(e);
		world.getEnemies().add(other);
		try {
			e.setAlive(true);
			e.getPosition().set(-500, -300);
			for (int i = 0; i < 150; i++)
				e.update(1 / 60f);
			other.getBounds().setPosition(e.getBounds().x, e.getBounds().y);
			e.update(1 / 60f);
			if (!e.isOverlapping())
				return -1;
			other.getBounds().setPosition(-2000, -2000);
			float time = 0;
			while (e.isOverlapping() && time < 5) {
				e.update(1 / 60f);
				time += 1 / 60f;
			}
			return time;
		} finally {
			world.getEnemies().clear();
		}
	}

	/**
	 * A tank's detour is expected to last between 0.4 and 0.6 s. A zombie's detour must equal its
	 * own overlap time, read before the walk, within 0.05 s.
	 */
	@Test
	public void enemiesTouchingAfterAWalkKeepTheirDetour() throws Exception {
		newGame(75);
		click(30, 30);
		float tank = call(() -> detour(new Tank(world.getScreen(), 0)));
		assertTrue("tank detour " + tank, tank > 0.4f && tank < 0.6f);
		Zombie zombie = call(() -> new Zombie(world.getScreen(), 0));
		float own = zombie.getOverlapTime().y;
		assertEquals(own, call(() -> detour(zombie)), 0.05f);
	}

	/**
	 * At wave 200 with the LMG held, a WeaponPerk must still offer the LMG; a StackOverflowError
	 * counts as finding no weapon, and the wave goes back to 1 in finally. A SpeedPerk at
	 * potential 50 must multiply top speed by 1 + 0.015 * generatePerkAttribute(50).
	 */
	@Test
	public void weaponPerkWithEveryReachableWeaponHeldAndSpeedPerkWithPotential() throws Exception {
		run(() -> PlayerSheet.setPrimary1(Weapon.idLMG));
		newGame(75);
		click(30, 30);
		assertTrue("the weapon perk found no weapon to offer", call(() -> {
			Wave.setCurrentWave(200);
			try {
				new WeaponPerk();
				return Perk.weapID == Weapon.idLMG;
			} catch (StackOverflowError e) {
				return false;
			} finally {
				Wave.setCurrentWave(1);
			}
		}));
		float speed = call(() -> player.getMaxSpeed().x);
		run(() -> {
			PlayerSheet.setPotential(50);
			new SpeedPerk().effect();
			PlayerSheet.setPotential(0);
		});
		assertEquals(speed * (1 + 0.015f * PlayerSheet.generatePerkAttribute(50)), call(() -> player.getMaxSpeed().x), 0.01f);
	}

	/**
	 * With the endless save cleared but not flushed, load is expected to reset the game to wave 1
	 * even with 7 set, with 50 health and the pistol first.
	 */
	@Test
	public void aMissingEndlessSaveLoadsAsAFreshWaveOne() throws Exception {
		newGame(75);
		click(30, 30);
		assertEquals(1, (int) call(() -> {
			ZSave.lastEndlessGame.clear();
			Wave.setCurrentWave(7);
			ZSave.load(world, player);
			return Wave.currentWave;
		}));
		assertEquals(50, call(() -> player.getHealth().x), 0);
		assertEquals(Weapon.idPISTOL, (int) call(() -> player.getWeapons().get(0).getID()));
	}
}
