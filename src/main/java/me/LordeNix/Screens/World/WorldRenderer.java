/*
 * Draws one frame of the game world for a WorldScreen. render moves a smoothed camera toward a
 * point ahead of the player, clears the screen and draws the floor. It then picks what to draw
 * from the world's state and finishes with that state's text overlay. The textures are static and
 * shared, so init must load them from the game's asset manager before any instance renders.
 * Paused, perk and weapon-drop states draw objects at the world's stored earlier time so
 * animations hold still. Game-over and wave-end screens reveal their lines one by one as tempTime
 * grows.
 */
package me.LordeNix.Screens.World;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Entity.Dynamic.Enemy.Enemy;
import me.LordeNix.Entity.Dynamic.Enemy.Tank;
import me.LordeNix.Entity.Dynamic.Player.Player;
import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;
import me.LordeNix.Entity.GameObject;
import me.LordeNix.Entity.Items.Perks.Perk;
import me.LordeNix.Entity.Items.Pickups.Pickup;
import me.LordeNix.Entity.Items.Weapons.Weapon;
import me.LordeNix.Screens.World.UI.Minimap;
import me.LordeNix.Screens.World.UI.PauseMenu;
import me.LordeNix.Screens.World.UI.WorldButtons;
import me.LordeNix.Utils.BloodEffect;
import me.LordeNix.Utils.Logic.Wave;

public class WorldRenderer {

	/**
	 * Shared by every instance and filled only by init; each region is flipped vertically there,
	 * like all the regions below.
	 */
	private static Texture shadowT;
	private static TextureRegion shadow;

	/**
	 * The region is 640 by 400, the same size as the view, and is drawn at the view's corner each
	 * frame so it stays fixed on screen.
	 */
	private static Texture cameraFogT;
	private static TextureRegion cameraFog;

	/**
	 * Unlike cameraFog, this is drawn at a fixed world position, so it stays with the map edges.
	 */
	private static Texture edgeFogT;
	private static TextureRegion edgeFog;

	/**
	 * The region takes the 1600 by 1600 block from the texture's corner.
	 */
	private static Texture worldFloorT;
	private static TextureRegion worldFloor;

	private WorldScreen screen;

	private OrthographicCamera camera;

	// References to our Main class
	private LordeNixGame g;

	// Map mesh
	private Mesh mesh;

	// UI
	private Minimap mini;

	// Time of program
	private float runTime;

	/**
	 * Separators that add a leading zero to seconds below 10. timeSep is shared by the wave-end,
	 * game-over and score text and is rewritten whenever one of them draws.
	 */
	private String timeSep;
	private String parTimeSep;

	/**
	 * Built fresh in drawWaveEnd on each frame it runs.
	 */
	private String diffText;
	private String diffSep;
	private String diffSecs;

	/**
	 * Camera position after the last update; the smoothing step measures the distance to the
	 * target from here.
	 */
	private Vector2 lastCamPos = new Vector2();
	private Vector2 camVelocity;

	private World world;

	/**
	 * Seconds spent so far in GAME_OVER or WAVE_END, which gates the staggered text; INIT,
	 * START_OVER and RESUME put it back to 0.
	 */
	private float tempTime = 0;
	/**
	 * Seconds between the last two render calls, taken from the difference of their time
	 * arguments.
	 */
	private float delta = 0;

	public WorldRenderer(WorldScreen gameScreen, Minimap mini) {
		this.runTime = 0;

		this.screen = gameScreen;
		this.camera = screen.getCamera();
		this.g = screen.getGame();

		this.mini = mini;
		this.camVelocity = new Vector2();

		this.world = screen.getWorld();

		this.tempTime = 0;

		// 320 and 200 are half of the 640 by 400 view that the fog and text offsets assume, so the
		// view starts with its corner at the world origin.
		this.camera.position.set(320, 200, 0);
		this.lastCamPos.set(camera.position.x, camera.position.y);
	}

	/**
	 * Must run before any render, since every draw step reads these static regions.
	 */
	public static void init(LordeNixGame g) {
		// World
		shadowT = g.assets.get("data/images/world/shadow.png");
		shadow = new TextureRegion(shadowT);
		shadow.flip(false, true);

		cameraFogT = g.assets.get("data/images/world/worldScreenFilter1.png");
		cameraFog = new TextureRegion(cameraFogT, 640, 400);
		cameraFog.flip(false, true);

		edgeFogT = g.assets.get("data/images/world/worldBorderFog.png");
		edgeFog = new TextureRegion(edgeFogT);
		edgeFog.flip(false, true);

		worldFloorT = g.assets.get("data/images/world/worldMap.png");
		worldFloor = new TextureRegion(worldFloorT, 1600, 1600);
		worldFloor.flip(false, true);
	}

	/**
	 * time is a running total, and delta is its change since the previous call. The camera update
	 * must come first because it clears the screen and sets the projection used by every later
	 * draw. Screen text is drawn last so that it sits on top.
	 */
	public void render(float time) {
		this.delta = time - runTime;
		this.runTime = time;

		Player player = screen.getWorld().getPlayer();

		updateCamera();

		drawMap();

		switch (this.getWorldState()) {
		// These states draw only the floor and whatever drawScreenText adds, and reset the reveal
		// timer for the next game-over or wave-end screen.
		case INIT:
		case START_OVER:
			this.tempTime = 0;
			break;
		case GAME_OVER:
			this.tempTime += delta;
			this.drawGameObjects(runTime);
			WorldButtons.drawPause(g, screen, screen.getWorld().getPlayer(),
					camera);
			break;
		case PAUSE:
			// Draw Game Objects without updating
			this.drawGameObjects(world.getPrevStateTime());

			WorldButtons.drawPause(g, screen, screen.getWorld().getPlayer(),
					camera);
			PauseMenu.drawMenu(g);
			break;
		// Clearing tempTime here means a later WAVE_END starts its reveal from zero.
		case RESUME:
			if (this.tempTime > 0) {
				this.tempTime = 0;
			}

			drawGameObjects(runTime);
			drawUI();

			player.drawUI(g);
			break;
		case WAVE_END:
			this.tempTime += delta;
			this.drawGameObjects(runTime);
			drawUI();

			player.drawUI(g);
			break;
		case PERK:
			// Draw Game Objects without updating
			this.drawGameObjects(world.getPrevStateTime());

			world.getPlayer().drawHealthBar(g);
			mini.draw();
			WorldButtons.drawWeapon(g, screen, world.getPlayer(), camera);
			// Draw Perk buttons
			Perk.drawPerks(screen);
			break;
		case NEW_WEAPON:
			// Draw Game Objects without updating
			this.drawGameObjects(world.getPrevStateTime());

			this.drawDropWeapon();
			break;
		}

		this.drawScreenText();
	}

	private void updateCamera() {
		float playerSpeed = screen.getWorld().getPlayer().getSpeed().cpy()
				.dst(0, 0);
		float ang0 = (float) (screen.getWorld().getPlayer().getFacing()
				* Math.PI / 180);
		// Target point ahead of the player along its facing, converted from degrees. The
		// look-ahead distance is speed plus 20, clamped to 40..90: standing still gives 40, speed
		// 50 gives 70, and speed 100 caps at 90.
		float x0 = (float) (screen.getWorld().getPlayer().getDmgBound().x + (MathUtils
				.clamp(playerSpeed + 20, 40, 90) * Math.cos(ang0)));
		float y0 = (float) (screen.getWorld().getPlayer().getDmgBound().y + (MathUtils
				.clamp(playerSpeed + 20, 40, 90) * Math.sin(ang0)));
		// Center camera to player

		if (world.getWorldState() == World.WorldState.PERK) {
			// In PERK the camera aims 60 units above the player's position and eases at half the
			// usual rate.
			camVelocity.set(
					world.getPlayer().getPosition().x - lastCamPos.x,
					world.getPlayer().getPosition().y - 60 - lastCamPos.y)
					.scl(delta * 1.5f);
		} else {
			// Each frame the camera moves a share of the gap, equal to delta times 3. At 60 frames
			// per second that is about 0.05, so the camera closes 5% of the distance per frame and
			// slows as it nears the target.
			camVelocity.set(x0 - lastCamPos.x, y0 - lastCamPos.y)
					.scl(delta * 3);
		}
		camera.position.add(camVelocity.x, camVelocity.y, 0);
		lastCamPos.set(camera.position.x, camera.position.y);
		camera.update();
		// Clear game screen for next frame
		Gdx.gl.glClearColor(0.2f, 0, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Both the sprite batch and the shape renderer get the new matrix, so world coordinates
		// line up for each of them.
		g.batch.setProjectionMatrix(camera.combined);
		g.shape.setProjectionMatrix(camera.combined);
	}

	/**
	 * Shows the sprites of the weapons in slots 1 and 2 side by side at fixed offsets from the
	 * view's corner. The weapon list must hold at least three entries, and an ID matching none of
	 * the eight checks draws nothing for that slot.
	 */
	private void drawDropWeapon() {
		g.batch.begin();
		g.batch.enableBlending();
		if (world.getPlayer().getWeapons().get(1).getID() == Weapon.idPISTOL)
			g.batch.draw(Weapon.pistol, camera.position.x - 320 + 180,
					camera.position.y - 200 + 170);
		if (world.getPlayer().getWeapons().get(1).getID() == Weapon.idMODIFIED_PISTOL)
			g.batch.draw(Weapon.modifiedPistol, camera.position.x - 320 + 180,
					camera.position.y - 200 + 170);
		if (world.getPlayer().getWeapons().get(1).getID() == Weapon.idPDW)
			g.batch.draw(Weapon.pdw, camera.position.x - 320 + 180,
					camera.position.y - 200 + 170);
		if (world.getPlayer().getWeapons().get(1).getID() == Weapon.idLMG)
			g.batch.draw(Weapon.lmg, camera.position.x - 320 + 180,
					camera.position.y - 200 + 170);
		if (world.getPlayer().getWeapons().get(1).getID() == Weapon.idSMG)
			g.batch.draw(Weapon.smg, camera.position.x - 320 + 180,
					camera.position.y - 200 + 170);
		if (world.getPlayer().getWeapons().get(1).getID() == Weapon.idPUMP_ACTION_SHOTGUN)
			g.batch.draw(Weapon.pumpsg, camera.position.x - 320 + 180,
					camera.position.y - 200 + 170);
		if (world.getPlayer().getWeapons().get(1).getID() == Weapon.idDUAL_BARREL_SHOTGUN)
			g.batch.draw(Weapon.dualsg, camera.position.x - 320 + 180,
					camera.position.y - 200 + 170);
		if (world.getPlayer().getWeapons().get(1).getID() == Weapon.idAUTOMATIC_SHOTGUN)
			g.batch.draw(Weapon.autosg, camera.position.x - 320 + 180,
					camera.position.y - 200 + 170);

		// Same checks for slot 2, placed 152 units to the right of slot 1.
		if (world.getPlayer().getWeapons().get(2).getID() == Weapon.idPISTOL)
			g.batch.draw(Weapon.pistol, camera.position.x - 320 + 332,
					camera.position.y - 200 + 170);
		if (world.getPlayer().getWeapons().get(2).getID() == Weapon.idMODIFIED_PISTOL)
			g.batch.draw(Weapon.modifiedPistol, camera.position.x - 320 + 332,
					camera.position.y - 200 + 170);
		if (world.getPlayer().getWeapons().get(2).getID() == Weapon.idPDW)
			g.batch.draw(Weapon.pdw, camera.position.x - 320 + 332,
					camera.position.y - 200 + 170);
		if (world.getPlayer().getWeapons().get(2).getID() == Weapon.idLMG)
			g.batch.draw(Weapon.lmg, camera.position.x - 320 + 332,
					camera.position.y - 200 + 170);
		if (world.getPlayer().getWeapons().get(2).getID() == Weapon.idSMG)
			g.batch.draw(Weapon.smg, camera.position.x - 320 + 332,
					camera.position.y - 200 + 170);
		if (world.getPlayer().getWeapons().get(2).getID() == Weapon.idPUMP_ACTION_SHOTGUN)
			g.batch.draw(Weapon.pumpsg, camera.position.x - 320 + 332,
					camera.position.y - 200 + 170);
		if (world.getPlayer().getWeapons().get(2).getID() == Weapon.idDUAL_BARREL_SHOTGUN)
			g.batch.draw(Weapon.dualsg, camera.position.x - 320 + 332,
					camera.position.y - 200 + 170);
		if (world.getPlayer().getWeapons().get(2).getID() == Weapon.idAUTOMATIC_SHOTGUN)
			g.batch.draw(Weapon.autosg, camera.position.x - 320 + 332,
					camera.position.y - 200 + 170);

		g.batch.disableBlending();
		g.batch.end();
	}

	/**
	 * time is passed to enemies and the player for animation, so the frozen states can hand in an
	 * earlier time to hold poses.
	 */
	private void drawGameObjects(float time) {
		Player player = world.getPlayer();
		Array<GameObject> objects = world.getObjects();

		// Bullets are drawn before this method's batch begin.
		player.getEquipped().drawBullets(g, screen);

		g.batch.begin();
		g.batch.enableBlending();
		// Shadows go first so every sprite drawn after them lies on top.
		this.drawShadows();

		// Objects are drawn in list order, so later entries cover earlier ones. An object matching
		// none of the four types is skipped.
		for (int i = 0; i < objects.size; i++) {
			GameObject o = objects.get(i);

			if (o instanceof Enemy) {
				((Enemy) o).draw(g, time);
			}
			if (o instanceof BloodEffect) {
				((BloodEffect) o).draw(g);
			}
			if (o instanceof Player) {
				((Player) o).draw(g, time);
			}
			if (o instanceof Pickup) {
				((Pickup) o).draw(g);
			}
		}

		// Fog is drawn after all objects so it darkens them too.
		this.drawFog();
		g.batch.disableBlending();
		g.batch.end();

	}

	@SuppressWarnings("unused")
	private void drawEnemyDebug() {
		// Calls drawDebug on every enemy in the world's enemy list, alive or not.
		for (int i = 0; i < world.getEnemies().size; i++) {
			world.getEnemies().get(i).drawDebug(g);
		}
	}

	/**
	 * Only live enemies get a shadow, 32 units left of their position so it sits centred under the
	 * sprite.
	 */
	private void drawShadows() {
		for (int i = 0; i < world.getEnemies().size; i++) {
			Enemy e = world.getEnemies().get(i);

			if (e.isAlive()) {
				// The class is matched exactly, so a subclass of Tank gets the default offset of 4
				// above rather than 8 below.
				if (e.getClass() == Tank.class) {
					g.batch.draw(shadow, e.getPosition().x - 32,
							e.getPosition().y + 8);
				} else {
					g.batch.draw(shadow, e.getPosition().x - 32,
							e.getPosition().y - 4);
				}
			}
		}
		// The player's shadow is drawn whatever its state.
		Player p = world.getPlayer();
		g.batch.draw(shadow, p.getPosition().x - 32, p.getPosition().y - 4);
	}

	private void drawFog() {
		g.batch.draw(cameraFog, camera.position.x - 320, camera.position.y
				- 200);
		// Fixed world coordinates, unlike cameraFog, which follows the view.
		g.batch.draw(edgeFog, -704, -824);
	}

	private void drawUI() {
		Player player = screen.getWorld().getPlayer();
		WorldButtons.drawAll(g, screen, player, camera);
		screen.getInput().getMove().drawPad(g, camera);
		screen.getInput().getShoot().drawPad(g, camera);
		mini.draw();
	}

	private void drawMap() {
		g.batch.begin();
		g.batch.enableBlending();
		// The floor is drawn at a fixed world offset, in its own begin/end pair, before anything
		// else.
		g.batch.draw(worldFloor, -490, -610);
		g.batch.disableBlending();
		g.batch.end();
	}

	private void drawScreenText() {
		g.batch.begin();
		g.batch.enableBlending();

		// INIT and START_OVER reach the default branch and add no text.
		switch (this.getWorldState()) {
		case WAVE_END:
			this.drawCashExp();

			// The summary needs at least one finished wave with experience earned. Because there
			// is no break, control then runs into the RESUME case so notifications and the
			// countdown also show.
			if (Wave.wavesCompleted > 0 && Wave.getWaveExp() > 0)
				this.drawWaveEnd();
			// Do NOT place break statement here unless changed
		case RESUME:
			Weapon.drawNotifications(g, screen);
			Wave.drawCountdown(g);
			break;
		case GAME_OVER:
			this.drawGameOver();
			break;
		case PAUSE:
			this.drawCashExp();
			this.drawScore();
			g.block1Medium.setColor(Color.LIGHT_GRAY);
			g.block1Medium.draw(g.batch, "PAUSED", screen.getX(260),
					screen.getY(80));
			break;
		case PERK:
			g.block1Medium.setColor(Color.LIGHT_GRAY);
			g.block1Medium.draw(g.batch, "CHOOSE PERK", screen.getX(220),
					screen.getY(10));
			break;
		case NEW_WEAPON:
			g.block1Medium.setColor(Color.LIGHT_GRAY);
			g.block1Medium.draw(g.batch, "DROP WEAPON", screen.getX(220),
					screen.getY(120));
			break;
		default:
			break;
		}

		g.batch.disableBlending();
		g.batch.end();
	}

	/**
	 * Labels use one font and values another, with positions passed through the screen's getX and
	 * getY.
	 */
	private void drawCashExp() {
		g.block2Medium.setColor(new Color(0.78f, 0.5f, 0f, 1));
		g.block2Medium.draw(g.batch, "Cash: ", screen.getX(70), screen.getY(3));

		g.typeMedium.setColor(Color.LIGHT_GRAY);
		g.typeMedium.draw(g.batch, PlayerSheet.getCash() + "cr",
				screen.getX(137), screen.getY(10));

		g.block2Medium.setColor(new Color(0.75f, 0f, 1f, 1));
		g.block2Medium.draw(g.batch, "EXP: ", screen.getX(260), screen.getY(3));

		g.typeMedium.setColor(Color.LIGHT_GRAY);
		g.typeMedium.draw(g.batch, PlayerSheet.getExp() + " xp.",
				screen.getX(320), screen.getY(10));
	}

	/**
	 * The separator pads seconds: for example, 125 s gives 2 and 5, shown as "2:05", and 70 s
	 * gives "1:10".
	 */
	private void drawWaveEnd() {
		if (Wave.getWaveTime() % 60 >= 10) {
			this.timeSep = ":";
		} else {
			this.timeSep = ":0";
		}
		if (Wave.getWavePar() % 60 >= 10) {
			this.parTimeSep = ":";
		} else {
			this.parTimeSep = ":0";
		}

		g.block2Medium.setColor(Color.LIGHT_GRAY);
		g.typeMedium.setColor(Color.YELLOW);

		// Each label or value appears 0.1 s after the one before, starting 0.3 s into the state.
		if (tempTime > .3f) {
			g.block2Medium.draw(g.batch, "Wave Time: ", screen.getX(20),
					screen.getY(75));
		}
		if (tempTime > .4f) {
			g.typeMedium.draw(g.batch, (int) (Wave.getWaveTime() / 60) + timeSep
					+ (int) (Wave.getWaveTime() % 60), screen.getX(180),
					screen.getY(85));
		}
		if (tempTime > .5f) {
			g.block2Medium.draw(g.batch, "Wave Par: ", screen.getX(20),
					screen.getY(100));
		}
		if (tempTime > .6f) {
			g.typeMedium
					.draw(g.batch, (int) (Wave.getWavePar() / 60) + parTimeSep
							+ (int) (Wave.getWavePar() % 60), screen.getX(180),
							screen.getY(110));
		}
		// This label shares the 0.6 s threshold with the par value, so both appear together.
		if (tempTime > .6f) {
			g.block2Medium.draw(g.batch, "Time +/-: ", screen.getX(20),
					screen.getY(125));
		}
		// A wave finished under par is shown in green with "+", otherwise in red with "-". Equal
		// times fall through to the red branch and show "- 0:00.0".
		// The gap is rounded to the tenth shown before minutes, separator and seconds are taken
		// from it, so 59.97 s shows as "1:00.0" and 9.97 s as "0:10.0".
		float gap = Math.round(Math.abs(Wave.getWavePar() - Wave.getWaveTime()) * 10) / 10f;
		if (Wave.getWavePar() > Wave.getWaveTime()) {
			if (gap % 60 >= 10) {
				this.diffSep = ":";
			} else {
				this.diffSep = ":0";
			}
			g.typeMedium2.setColor(Color.GREEN);
			// For a 75.3 s gap, gap % 60 is about 15.3 and the separator is ":". After the parse
			// and the one-decimal format, the text is "+ 1:15.3".
			this.diffSecs = "" + gap % 60;
			float diff = Float.parseFloat(diffSecs);
			// String.format uses the default locale, so the decimal mark follows the device's
			// settings.
			this.diffSecs = String.format("%.1f", diff);
			this.diffText = "+ "
					+ (int) (gap / 60)
					+ diffSep + diffSecs;
		} else {
			if (gap % 60 >= 10) {
				this.diffSep = ":";
			} else {
				this.diffSep = ":0";
			}
			g.typeMedium2.setColor(Color.RED);
			this.diffSecs = "" + gap % 60;
			float diff = Float.parseFloat(diffSecs);
			this.diffSecs = String.format("%.1f", diff);
			this.diffText = "- "
					+ (int) (gap / 60)
					+ diffSep + diffSecs;
		}
		if (tempTime > .7f) {
			g.typeMedium2.draw(g.batch, (this.diffText + ""), screen.getX(145),
					screen.getY(135));
		}
		if (tempTime > .8f) {
			g.block2Medium.draw(g.batch, "EXP. Gained: ", screen.getX(20),
					screen.getY(200));
		}
		if (tempTime > .9f) {
			g.typeMedium.draw(g.batch, " " + Wave.getWaveExp() + " XP ",
					screen.getX(180), screen.getY(210));
		}
		if (tempTime > 1f) {
			g.block2Medium.draw(g.batch, "Cash Gained: ", screen.getX(20),
					screen.getY(225));
		}
		if (tempTime > 1.1f) {
			g.typeMedium.draw(g.batch, " " + Wave.getWaveCash() + "cr ",
					screen.getX(180), screen.getY(235));
		}
	}

	/**
	 * The reveal runs every 0.5 s from 0.5 s to 5 s of tempTime, alternating between label and
	 * value.
	 */
	private void drawGameOver() {
		if (screen.getGameTime() % 60 >= 10) {
			this.timeSep = ":";
		} else {
			this.timeSep = ":0";
		}

		g.block1Huge.setColor(Color.RED);
		// The title sits at the midpoint between the player's position and the view's corner, so
		// its place shifts with the player.
		g.block1Huge.draw(g.batch, "GAME OVER", (screen.getWorld().getPlayer()
				.getPosition().x + (camera.position.x - 320)) / 2,
				(screen.getWorld().getPlayer().getPosition().y + (camera.position.y - 200)) / 2);

		g.block2Medium.setColor(Color.WHITE);
		g.typeMedium.setColor(Color.YELLOW);

		if (tempTime > .5f) {
			g.block2Medium.draw(g.batch, "Waves Completed: ", screen.getX(150),
					screen.getY(240));
		}
		if (tempTime > 1f) {
			g.typeMedium.draw(g.batch, "" + Wave.getWavesCompleted(),
					screen.getX(450), screen.getY(248));
		}
		if (tempTime > 1.5f) {
			g.block2Medium.draw(g.batch, "Last Wave: ", screen.getX(150),
					screen.getY(270));
		}
		if (tempTime > 2f) {
			g.typeMedium.draw(g.batch, "" + Wave.getCurrentWave(),
					screen.getX(450), screen.getY(278));
		}
		if (tempTime > 2.5f) {
			g.block2Medium.draw(g.batch, "Time Played: ", screen.getX(150),
					screen.getY(300));
		}
		if (tempTime > 3f) {
			g.typeMedium.draw(g.batch, (int) (screen.getGameTime() / 60)
					+ timeSep + (int) (screen.getGameTime() % 60),
					screen.getX(450), screen.getY(308));
		}
		if (tempTime > 3.5f) {
			g.block2Medium.draw(g.batch, "Kills: ", screen.getX(150),
					screen.getY(330));
		}
		if (tempTime > 4f) {
			g.typeMedium.draw(g.batch, "" + world.getKills(),
					screen.getX(450), screen.getY(338));
		}
		if (tempTime > 4.5f) {
			g.block2Medium.draw(g.batch, "Score: ", screen.getX(150),
					screen.getY(360));
		}
		if (tempTime > 5f) {
			g.typeMedium.draw(g.batch, "" + world.getScore(), screen.getX(450),
					screen.getY(368));
		}
	}

	@SuppressWarnings("unused")
	private void drawFrameRate() {
		g.block2Small.setColor(Color.YELLOW);
		g.block2Small.draw(g.batch,
				"FPS: " + Gdx.graphics.getFramesPerSecond(), screen.getX(0),
				screen.getY(45));
	}

	/**
	 * Fixed column at x 485 with rows 25 apart. Values sit 75 units right and 5 down from their
	 * labels, and the time value sits 85 right.
	 */
	private void drawScore() {
		float yPos = 80;
		float xPos = 485;

		g.crispSmall.setColor(Color.LIGHT_GRAY);
		g.crispSmall.draw(g.batch, "Kills: ", screen.getX(xPos),
				screen.getY(yPos) + 0);
		g.crispSmall.draw(g.batch, "Score: ", screen.getX(xPos),
				screen.getY(yPos) + 25);
		g.crispSmall.draw(g.batch, "Time: ", screen.getX(xPos),
				screen.getY(yPos) + 50);

		g.typeSmall.setColor(Color.YELLOW);
		g.typeSmall.draw(g.batch, "" + screen.getWorld().getKills(),
				screen.getX(xPos) + 75, screen.getY(yPos) + 5);
		g.typeSmall.draw(g.batch, "" + screen.getWorld().getScore(),
				screen.getX(xPos) + 75, screen.getY(yPos) + 30);

		// Same leading-zero rule as the wave-end times, written into the shared timeSep.
		if (screen.getGameTime() % 60 >= 10) {
			this.timeSep = ":";
		} else {
			this.timeSep = ":0";
		}
		g.typeSmall.draw(g.batch, (int) (screen.getGameTime() / 60) + timeSep
				+ (int) (screen.getGameTime() % 60), screen.getX(xPos) + 85,
				screen.getY(yPos) + 55);
	}

	@SuppressWarnings("unused")
	private void drawDebugText() {
		// Shows the player's velocity magnitude, truncated to an integer.
		float yPos = 50;
		float xPos = 0;
		g.crispMedium.setColor(Color.WHITE);
		g.crispMedium.draw(g.batch, "Speed: "
				+ (int) screen.getWorld().getPlayer().getVelocity().dst(0, 0),
				screen.getX(xPos), screen.getY(yPos) + 40);
	}

	private World.WorldState getWorldState() {
		return this.world.getState();
	}

	// Getter for Minimap
	public Minimap getMinimap() {
		return this.mini;
	}

	// Method to set time to zero
	public void resetTime(int time) {
		// The argument is not read; runTime always becomes 0, so the next render treats the whole
		// time value it receives as that frame's delta.
		this.runTime = 0;
	}

	public void setTime(int time) {
		// Changing runTime also changes the delta computed by the next render call.
		this.runTime = time;
	}

	public WorldScreen getScreen() {
		return this.screen;
	}

	public OrthographicCamera getCamera() {
		return this.camera;
	}

	public LordeNixGame getG() {
		return this.g;
	}

	public Mesh getMesh() {
		// mesh is only set through setMesh, so this returns null until that is called.
		return this.mesh;
	}

	public Minimap getMini() {
		return this.mini;
	}

	public float getRunTime() {
		return this.runTime;
	}

	public float getPauseTime() {
		// The same frozen time that render passes to drawGameObjects in PAUSE, PERK and
		// NEW_WEAPON.
		return this.screen.getWorld().getPrevStateTime();
	}

	public String getStr() {
		// Returns whichever separator was last written by wave-end, game-over or score drawing.
		return this.timeSep;
	}

	public Vector2 getLastCamPos() {
		return this.lastCamPos;
	}

	public Vector2 getCamVelocity() {
		return this.camVelocity;
	}

	public float getDelta() {
		return this.delta;
	}

	public void setScreen(WorldScreen screen) {
		this.screen = screen;
	}

	public void setCamera(OrthographicCamera camera) {
		this.camera = camera;
	}

	public void setG(LordeNixGame g) {
		this.g = g;
	}

	public void setMesh(Mesh mesh) {
		this.mesh = mesh;
	}

	public void setMini(Minimap mini) {
		this.mini = mini;
	}

	public void setRunTime(float runTime) {
		this.runTime = runTime;
	}

	public void setStr(String str) {
		this.timeSep = str;
	}

	public void setLastCamPos(Vector2 lastCamPos) {
		// updateCamera writes into whatever vector is held here, so a vector passed in is then
		// changed each frame.
		this.lastCamPos = lastCamPos;
	}

	public void setCamVelocity(Vector2 camVelocity) {
		this.camVelocity = camVelocity;
	}

	public void setDelta(float delta) {
		this.delta = delta;
	}
}
