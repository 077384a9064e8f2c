/*
 * Draws the in-world HUD (reload button, the three weapon slots with clip/reserve counts and a DPS
 * range, and the pause/resume button) and turns touches on fixed rectangles into world actions
 * that depend on the current WorldState. init must run before anything else, because it builds the
 * bounds and the texture regions that every other method reads. drawAll calls the three draw
 * methods in turn, and each opens and closes its own batch pass. worldCheck and touchDown share
 * one state switch; touchDown also filters by pointer id and toggles ads when pausing or resuming.
 * All state is static, so the draw path and the input path see the same bounds.
 */
package me.LordeNix.Screens.World.UI;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Entity.Dynamic.Player.Player;
import me.LordeNix.Entity.Items.Perks.WeaponPerk;
import me.LordeNix.Entity.Items.Weapons.AutomaticShotgun;
import me.LordeNix.Entity.Items.Weapons.DualBarrelShotgun;
import me.LordeNix.Entity.Items.Weapons.ModifiedPistol;
import me.LordeNix.Entity.Items.Weapons.PumpActionShotgun;
import me.LordeNix.Entity.Items.Weapons.Weapon;
import me.LordeNix.Screens.World.World;
import me.LordeNix.Screens.World.World.WorldState;
import me.LordeNix.Screens.World.WorldScreen;

public class WorldButtons
{
	/**
	 * Pointer id that touchDown ignores; init sets it to -999 so that any real pointer id passes
	 * the check.
	 */
	private static int lastPointer;
	
	private static Texture pauseT, resumeT,reloadT,reloadBT;
	/**
	 * Hit areas tested with Rectangle.contains, which counts points on the edges as inside;
	 * reloadBound and pauseBound also position their icons in drawReload and drawPause.
	 */
	public static Rectangle currentWeaponBound, reloadBound, meleeBound, pauseBound,newWeapon1Bound,newWeapon2Bound;
	public static TextureRegion pause,resume,reload,reloadB;
	
	public static void init(LordeNixGame g)
	{
		// Rectangle arguments are x, y, width, height, so this area spans x 251 to 386 and y 334
		// to 394.
		currentWeaponBound = new Rectangle(251, 334,135, 60);
		reloadBound = new Rectangle(530, 165,100,40);
		meleeBound = new Rectangle(0,0,0, 0);
		// Starts at -28 so the hit area runs past the corner and is larger than the icon, which
		// drawPause places 18 units inside this origin.
		pauseBound = new Rectangle(-28, -28,100, 100);
		newWeapon1Bound = new Rectangle(180, 170,128, 70);
		newWeapon2Bound = new Rectangle(332, 170,128, 70);
		lastPointer = -999;
		
		// Looked up by path in the game's asset store, so these textures must already be loaded
		// when init runs.
		pauseT = (Texture) g.assets.get("data/images/buttons/pauseButton.png");
		pause = new TextureRegion(pauseT);
		// Each region is flipped on the y axis only, and the same is done for all four button
		// images.
		pause.flip(false, true);
		
		resumeT = (Texture) g.assets.get("data/images/buttons/pausePlayButton.png");
		resume = new TextureRegion(resumeT);
		resume.flip(false, true);
		
		reloadT = (Texture) g.assets.get("data/images/buttons/reloadReady.png");
		reload = new TextureRegion(reloadT);
		reload.flip(false, true);
		
		reloadBT = (Texture) g.assets.get("data/images/buttons/reloadBusy.png");
		reloadB = new TextureRegion(reloadBT);
		reloadB.flip(false, true);
	}
	
	/**
	 * Reload is drawn first and pause last, so where they overlap the later icon covers the
	 * earlier one.
	 */
	public static void drawAll(LordeNixGame game, WorldScreen screen, Player player, Camera gameForm)
	{
		drawReload(game, screen, player, gameForm);
		drawWeapon(game, screen, player, gameForm);
		drawPause(game, screen, player, gameForm);
	}
	
	/**
	 * Does nothing for a null point; otherwise acts like touchDown but without the pointer filter
	 * or the ad calls.
	 */
	public static void worldCheck(Vector2 vec2, WorldState currentState, World world)
	{
		if (vec2 != null)
		{
			switch (currentState)
			{
			case START_OVER:
			case GAME_OVER:
				// Reset happens only once run time exceeds the stored state time by more than 3: a
				// state time of 10 ignores a touch at 12.5 and resets at 13.1.
				if (world.getPrevStateTime()+3 < world.getScreen().getRunTime())
					world.reset();
				break;
			case RESUME:
			case WAVE_END:
				if (pauseBound.contains(vec2))
					world.setState(WorldState.PAUSE);
				// These are separate ifs, not else-ifs, so a point lying inside more than one
				// bound would trigger every matching action.
				if (currentWeaponBound.contains(vec2))
					world.getPlayer().switchWeapon();
				// Reload needs the weapon not to be out of ammo and the clip's x to differ from
				// its y: clip (5, 8) reloads, while (8, 8) does not.
				if (reloadBound.contains(vec2) && !world.getPlayer().getEquipped().isOutOfAmmo() && world.getPlayer().getEquipped().getClip().x != world.getPlayer().getEquipped().getClip().y)
					world.getPlayer().getEquipped().reload(world.getPlayer().getEquipped(),world.getPlayer());
				break;
			case PAUSE:
				// Pressing pause again returns to whichever state getPrevState reports, such as
				// RESUME or WAVE_END.
				if (pauseBound.contains(vec2))
					world.setState(world.getPrevState());
				break;
			case NEW_WEAPON:
				if (newWeapon1Bound.contains(vec2) )
				{
					// Removes index 1 while the NEW_WEAPON state is active; WeaponPerk.insertWeapon is
					// passed the same index, so the two numbers must stay in step.
					world.getPlayer().getWeapons().removeIndex(1);
					WeaponPerk.insertWeapon(1);
					world.setState(WorldState.WAVE_END);
				}
				// The two choice boxes span x 180 to 308 and 332 to 460, so a touch can hit at
				// most one of them; index 2 here pairs with insertWeapon(2) just as index 1 does
				// above.
				if (newWeapon2Bound.contains(vec2))
				{
					world.getPlayer().getWeapons().removeIndex(2);
					WeaponPerk.insertWeapon(2);
					world.setState(WorldState.WAVE_END);
				}
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Handles a touch in world screen coordinates, skipping it entirely when its pointer equals
	 * lastPointer.
	 */
	public static void touchDown(Vector2 coords, int pointer, World world)
	{
		WorldState currentState = world.getState();
		if (pointer != lastPointer)
		{
			switch (currentState)
			{
			case START_OVER:
			case GAME_OVER:
				if (world.getPrevStateTime()+3 < world.getScreen().getRunTime())
					world.reset();
				break;
			case RESUME:
			case WAVE_END:
				if (pauseBound.contains(coords))
				{
					world.getG().games.showTopAd(false);
					world.getG().games.showBottomAd(true);
					world.setState(WorldState.PAUSE);
				}
				if (currentWeaponBound.contains(coords))
					world.getPlayer().switchWeapon();
				if (reloadBound.contains(coords) && !world.getPlayer().getEquipped().isOutOfAmmo()&& world.getPlayer().getEquipped().getClip().x != world.getPlayer().getEquipped().getClip().y)
					world.getPlayer().getEquipped().reload(world.getPlayer().getEquipped(),world.getPlayer());
				break;
			case PAUSE:
				if (pauseBound.contains(coords))
				{
					world.getG().games.showTopAd(false);
					world.getG().games.showBottomAd(false);
					world.setState(world.getPrevState());
				}
				break;
			case NEW_WEAPON:
				if (newWeapon1Bound.contains(coords) )
				{
					world.getPlayer().getWeapons().removeIndex(1);
					WeaponPerk.insertWeapon(1);
					world.setState(WorldState.WAVE_END);
				}
				if (newWeapon2Bound.contains(coords))
				{
					world.getPlayer().getWeapons().removeIndex(2);
					WeaponPerk.insertWeapon(2);
					world.setState(WorldState.WAVE_END);
				}
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Traced cases: while reloading, the busy icon is drawn white; out of ammo with 12 in reserve,
	 * busy white; out of ammo with 0 in reserve, busy red; otherwise the ready icon.
	 */
	public static void drawReload(LordeNixGame game, WorldScreen screen, Player player, Camera gameForm)
	{
		game.batch.begin();
		game.batch.enableBlending();
		// The batch keeps its tint between passes, so every draw method resets it to white first,
		// which also clears the red set below.
		game.batch.setColor(Color.WHITE);
				
		// The ready icon is drawn unless reloading or flagged out of ammo while reserve is left;
		// otherwise the busy icon is drawn.
		if (!player.isReloading() && (!player.getEquipped().isOutOfAmmo() || (player.getEquipped().getAmmo().x <= 0)))
		{
			// Out of ammo with no reserve left, the busy icon is tinted red.
			if (player.getEquipped().isOutOfAmmo() && player.getEquipped().getAmmo().x <= 0)
			{
				game.batch.setColor(Color.RED);
				game.batch.draw(reloadB, screen.getX(reloadBound.x+3), screen.getY(reloadBound.y+4));
			}
			else
				game.batch.draw(reload, screen.getX(reloadBound.x+3), screen.getY(reloadBound.y+4));
		}
		else 
		{
			game.batch.draw(reloadB, screen.getX(reloadBound.x+3), screen.getY(reloadBound.y+4));
		}
		game.batch.disableBlending();
		game.batch.end();
	}
	
	/**
	 * Icon positions are fixed offsets plus the camera position minus (320, 200), so they follow
	 * the camera: with the camera at (500, 200) the equipped icon lands at (492, 320). An equipped
	 * id that matches none of the tests draws no icon.
	 */
	public static void drawWeapon(LordeNixGame game, WorldScreen screen, Player player, Camera gameForm)
	{
		game.batch.begin();
		game.batch.enableBlending();
		game.batch.setColor(Color.WHITE);
		//current
		if (player.getEquipped().getID() == Weapon.idPISTOL)
			game.batch.draw(Weapon.pistol,312+(gameForm.position.x-320), 320+(gameForm.position.y-200));
		
		if (player.getEquipped().getID() == Weapon.idMODIFIED_PISTOL)
			game.batch.draw(Weapon.modifiedPistol,312+(gameForm.position.x-320), 320+(gameForm.position.y-200));
		
		if (player.getEquipped().getID() == Weapon.idPDW)
			game.batch.draw(Weapon.pdw,312+(gameForm.position.x-320), 320+(gameForm.position.y-200));
		
		if (player.getEquipped().getID() == Weapon.idLMG)
			game.batch.draw(Weapon.lmg,312+(gameForm.position.x-320), 320+(gameForm.position.y-200));
		
		if (player.getEquipped().getID() == Weapon.idDUAL_BARREL_SHOTGUN)
			game.batch.draw(Weapon.dualsg,312+(gameForm.position.x-320), 320+(gameForm.position.y-200));
		
		if (player.getEquipped().getID() == Weapon.idPUMP_ACTION_SHOTGUN)
			game.batch.draw(Weapon.pumpsg,312+(gameForm.position.x-320), 320+(gameForm.position.y-200));
		
		if (player.getEquipped().getID() == Weapon.idAUTOMATIC_SHOTGUN)
			game.batch.draw(Weapon.autosg,312+(gameForm.position.x-320), 320+(gameForm.position.y-200));
		
		if (player.getEquipped().getID() == Weapon.idSMG)
			game.batch.draw(Weapon.smg,312+(gameForm.position.x-320), 320+(gameForm.position.y-200));
		
		// indices of the other two weapons, wrapping around after the equipped slot
		int firstOffSet = 0;
		int secondOffSet = 0;
		if (player.getWeapons().size > 1)
			firstOffSet = 0+(player.getEquippedSlot()+1);
		
		// Wrapping assumes at most three weapons. Size 3 with slot 2 equipped gives first 0 and
		// second 1; size 3 with slot 0 gives 1 and 2; size 2 with slot 1 gives first 0.
		if (player.getWeapons().size > 2) {
			if (firstOffSet > 2)
				firstOffSet = 0;
			secondOffSet = firstOffSet+1;
			if (secondOffSet > 2)
				secondOffSet = 0;
		} else if (firstOffSet > 1) {
			firstOffSet = 0;
		}
		//Slot2
		if (player.getWeapons().size > 1) {
			// The second slot's small icon sits at (255, 325), and the third slot's at (232, 362),
			// both relative to the camera offset above.
			if (player.getWeapons().get(firstOffSet).getID() == Weapon.idPISTOL)
				game.batch.draw(Weapon.pistolS,255+(gameForm.position.x-320), 325+(gameForm.position.y-200));

			if (player.getWeapons().get(firstOffSet).getID() == Weapon.idMODIFIED_PISTOL)
				game.batch.draw(Weapon.modifiedPistolS,255+(gameForm.position.x-320), 325+(gameForm.position.y-200));
			
			if (player.getWeapons().get(firstOffSet).getID() == Weapon.idPDW)
				game.batch.draw(Weapon.pdwS,255+(gameForm.position.x-320), 325+(gameForm.position.y-200));

			if (player.getWeapons().get(firstOffSet).getID() == Weapon.idLMG)
				game.batch.draw(Weapon.lmgS,255+(gameForm.position.x-320), 325+(gameForm.position.y-200));
			
			if (player.getWeapons().get(firstOffSet).getID() == Weapon.idDUAL_BARREL_SHOTGUN)
				game.batch.draw(Weapon.dualsgS,255+(gameForm.position.x-320), 325+(gameForm.position.y-200));

			if (player.getWeapons().get(firstOffSet).getID() == Weapon.idAUTOMATIC_SHOTGUN)
				game.batch.draw(Weapon.autosgS,255+(gameForm.position.x-320), 325+(gameForm.position.y-200));

			if (player.getWeapons().get(firstOffSet).getID() == Weapon.idPUMP_ACTION_SHOTGUN)
				game.batch.draw(Weapon.pumpsgS,255+(gameForm.position.x-320), 325+(gameForm.position.y-200));
			
			if (player.getWeapons().get(firstOffSet).getID() == Weapon.idSMG)
				game.batch.draw(Weapon.smgS,255+(gameForm.position.x-320), 325+(gameForm.position.y-200));
			
			//Slot3
			if (player.getWeapons().size > 2) {
				if (player.getWeapons().get(secondOffSet).getID() == Weapon.idPISTOL)
					game.batch.draw(Weapon.pistolS,232+(gameForm.position.x-320), 362+(gameForm.position.y-200));

				if (player.getWeapons().get(secondOffSet).getID() == Weapon.idMODIFIED_PISTOL)
					game.batch.draw(Weapon.modifiedPistolS,232+(gameForm.position.x-320), 362+(gameForm.position.y-200));
				
				if (player.getWeapons().get(secondOffSet).getID() == Weapon.idPDW)
					game.batch.draw(Weapon.pdwS,232+(gameForm.position.x-320), 362+(gameForm.position.y-200));

				if (player.getWeapons().get(secondOffSet).getID() == Weapon.idLMG)
					game.batch.draw(Weapon.lmgS,232+(gameForm.position.x-320), 362+(gameForm.position.y-200));

				if (player.getWeapons().get(secondOffSet).getID() == Weapon.idDUAL_BARREL_SHOTGUN)
					game.batch.draw(Weapon.dualsgS,232+(gameForm.position.x-320), 362+(gameForm.position.y-200));
				
				if (player.getWeapons().get(secondOffSet).getID() == Weapon.idAUTOMATIC_SHOTGUN)
					game.batch.draw(Weapon.autosgS,232+(gameForm.position.x-320), 362+(gameForm.position.y-200));

				if (player.getWeapons().get(secondOffSet).getID() == Weapon.idPUMP_ACTION_SHOTGUN)
					game.batch.draw(Weapon.pumpsgS,232+(gameForm.position.x-320), 362+(gameForm.position.y-200));
				
				if (player.getWeapons().get(secondOffSet).getID() == Weapon.idSMG)
					game.batch.draw(Weapon.smgS,232+(gameForm.position.x-320), 362+(gameForm.position.y-200));
			}
		}
		
		
			// The int casts drop any fraction of the clip and reserve values before they are
			// turned into text.
			String clip = ""+(int) player.getEquipped().getClip().x;
			String ammo = ""+(int) player.getEquipped().getAmmo().x;
			
			game.crispTiny.setColor(Color.ORANGE);
			// Longer text moves left: clip 30 with 120 in reserve is 5 digits and starts at 350,
			// while clip 8 with 24 is 3 digits and starts at 358.
			if (clip.length() + ammo.length() > 4)
			{
				// An ammo y of 0 replaces the reserve count with "--", though the width check
				// above still counts the reserve digits.
				if (player.getEquipped().getAmmo().y != 0)
					game.crispTiny.draw(game.batch, clip+"/"+ammo, 350+(gameForm.position.x-320), 315+(gameForm.position.y-200));
				else 
					game.crispTiny.draw(game.batch, clip+"/--", 350+(gameForm.position.x-320), 315+(gameForm.position.y-200));
			}
			else 
			{
				if (player.getEquipped().getAmmo().y != 0)
					game.crispTiny.draw(game.batch, clip+"/"+ammo, 358+(gameForm.position.x-320), 315+(gameForm.position.y-200));
				else 
					game.crispTiny.draw(game.batch, clip+"/--", 358+(gameForm.position.x-320), 315+(gameForm.position.y-200));
			}
		
		//DPS
		float fr;
		int minDPS;
		int maxDPS;
		// Base rate is power times 1 / fireRate: fireRate 0.1 with power (10, 15) gives fr 10 and
		// a range of 100 to 150.
		fr = (1 / player.getEquipped().getFireRate());
		minDPS = (int) (player.getEquipped().getPower().x * fr); // pow * fr
		maxDPS = (int) (player.getEquipped().getPower().y * fr); // pow * fr
		// Compared by exact class, so a subclass of these weapons falls back to the base formula;
		// the shotgun multipliers scale a dual barrel with power (4, 6) and fireRate 0.5 to 200 to
		// 300.
		Class<? extends Weapon> weapon = player.getEquipped().getClass();
		if (weapon == DualBarrelShotgun.class)
		{
			minDPS = (int) ((player.getEquipped().getPower().x * fr) * 25);	
			maxDPS = (int) ((player.getEquipped().getPower().y * fr) * 25);
		}
		if (weapon == AutomaticShotgun.class)
		{
			minDPS = (int) ((player.getEquipped().getPower().x * fr) * 25);
			maxDPS = (int) ((player.getEquipped().getPower().y * fr) * 25);
		}
		if (weapon == PumpActionShotgun.class)
		{
			minDPS = (int) ((player.getEquipped().getPower().x * fr)*20);
			maxDPS = (int) ((player.getEquipped().getPower().y * fr)*20);
		}
		if (weapon == ModifiedPistol.class)
		{
			// Adds 0.07 to the fire rate before inverting: fireRate 0.13 gives 1 / 0.2 = 5, so
			// power (10, 12) shows 50 to 60.
			minDPS = (int) ((1 / (player.getEquipped().getFireRate()+0.07f)) * player.getEquipped().getPower().x);
			maxDPS = (int) ((1 / (player.getEquipped().getFireRate()+0.07f)) * player.getEquipped().getPower().y);
		}
		game.crispTiny.setColor(Color.YELLOW);
		// Unlike the weapon icons, the DPS label is positioned through screen.getX and getY rather
		// than the camera offset.
		game.crispTiny.draw(game.batch, "DPS: ", screen.getX(440), screen.getY(345));
		game.crispTiny.setColor(Color.LIGHT_GRAY);
		game.crispTiny.draw(game.batch, minDPS+" - "+maxDPS , screen.getX(436), screen.getY(360));
		game.batch.disableBlending();
		game.batch.end();
	}
	
	public static void drawPause(LordeNixGame game, WorldScreen screen, Player player, Camera gameForm)
	{
		game.batch.begin();
		game.batch.enableBlending();
		game.batch.setColor(Color.WHITE);
		// In states other than the five tested here, such as GAME_OVER, neither icon is drawn,
		// though the batch pass still opens and closes.
		if (screen.getWorld().getState() == WorldState.PAUSE)
			game.batch.draw(resume, screen.getX(pauseBound.x+18), screen.getY(pauseBound.y+18));
		else if (screen.getWorld().getState() == WorldState.RESUME || screen.getWorld().getState() == WorldState.WAVE_END || screen.getWorld().getState() == WorldState.PERK || screen.getWorld().getState() == WorldState.NEW_WEAPON)
			game.batch.draw(pause, screen.getX(pauseBound.x+18), screen.getY(pauseBound.y+18));
		game.batch.disableBlending();
		game.batch.end();
	}
	
	public static Rectangle getCurrentWeaponButtonBounds()
	{
		// Returns the stored rectangle itself, so changing it moves the live hit area.
		return currentWeaponBound;
	}
	
	public static Rectangle getReloadButtonBounds()
	{
		return reloadBound;
	}
	
	public static void setCurrentWeaponButtonBounds(Rectangle rect)
	{
		// Replaces the weapon-slot hit area used by worldCheck and touchDown; a null here would
		// throw on the next contains call.
		currentWeaponBound = rect;
	}
	
	public static void setReloadButtonBounds(Rectangle rect)
	{
		// Replaces both the reload hit area and the position drawReload uses for its icon.
		reloadBound = rect;
	}
}
