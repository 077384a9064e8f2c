/*
 * Defines the shared base for the game's guns: a static init loads two sprites per weapon from the
 * game's asset manager, and the constructor fills per-type stats (reserve ammo, magazine, power,
 * reload time, range, shot velocity, fire rate, scatter) from a switch on WeaponType. Subclasses
 * supply firing and drawing. reload moves rounds from reserve into the magazine and marks the
 * player as reloading, and reloadTick clears that mark once enough frame time has built up.
 * drawNotifications reads the same state through the player's equipped weapon to show status text.
 * Textures and scatterMod are static, so init must run after the assets are loaded and before any
 * region is drawn.
 */
package me.LordeNix.Entity.Items.Weapons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Entity.Dynamic.Player.Player;
import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;
import me.LordeNix.Screens.World.WorldScreen;

public abstract class Weapon {
	/**
	 * Each weapon has a plain texture and a second "_s" texture, each wrapped in a region; these
	 * stay null until init runs.
	 */
	public static Texture pistolT;
	public static TextureRegion pistol;
	public static Texture pistolST;
	public static TextureRegion pistolS;
	public static Texture modifiedPistolT;
	public static TextureRegion modifiedPistol;
	public static Texture modifiedPistolST;
	public static TextureRegion modifiedPistolS;
	public static Texture dualsgT;
	public static TextureRegion dualsg;
	public static Texture dualsgST;
	public static TextureRegion dualsgS;
	
	public static Texture autosgT;
	public static TextureRegion autosg;
	public static Texture autosgST;
	public static TextureRegion autosgS;
	
	public static Texture lmgT;
	public static TextureRegion lmg;
	public static Texture lmgST;
	public static TextureRegion lmgS;
	
	public static Texture pdwT;
	public static TextureRegion pdw;
	public static Texture pdwST;
	public static TextureRegion pdwS;
	
	public static Texture smgT;
	public static TextureRegion smg;
	public static Texture smgST;
	public static TextureRegion smgS;
	
	public static Texture pumpsgT;
	public static TextureRegion pumpsg;
	public static Texture pumpsgST;
	public static TextureRegion pumpsgS;
	
	/**
	 * These IDs do not follow WeaponType's declaration order (PISTOL is first in the enum but has
	 * id 8), so compare getID() against these constants rather than using ordinal().
	 */
	public static final int idPDW = 1;
	public static final int idDUAL_BARREL_SHOTGUN = 2;
	public static final int idMODIFIED_PISTOL = 3;
	public static final int idAUTOMATIC_SHOTGUN = 4;
	public static final int idLMG = 5;
	public static final int idSMG = 6;
	public static final int idPUMP_ACTION_SHOTGUN = 7;
	public static final int idPISTOL = 8;
	
	/**
	 * Fetches each texture by path from the asset manager and mirrors every region vertically
	 * only; a texture that was never queued and loaded makes the lookup fail before any region is
	 * built.
	 */
	public static void init(LordeNixGame g) {
		pistolT = g.assets.get("data/images/weapons/pistol.png");
		pistol = new TextureRegion(pistolT);
		pistol.flip(false, true);
		
		pistolST = g.assets.get("data/images/weapons/pistol_s.png");
		pistolS = new TextureRegion(pistolST);
		pistolS.flip(false, true);
		
		modifiedPistolT = g.assets.get("data/images/weapons/modifiedPistol.png");
		modifiedPistol = new TextureRegion(modifiedPistolT);
		modifiedPistol.flip(false, true);
		
		modifiedPistolST = g.assets.get("data/images/weapons/modifiedPistol_s.png");
		modifiedPistolS = new TextureRegion(modifiedPistolST);
		modifiedPistolS.flip(false, true);
		
		dualsgT = g.assets.get("data/images/weapons/dualsg.png");
		dualsg = new TextureRegion(dualsgT);
		dualsg.flip(false, true);
		
		dualsgST = g.assets.get("data/images/weapons/dualsg_s.png");
		dualsgS = new TextureRegion(dualsgST);
		dualsgS.flip(false, true);
		
		autosgT = g.assets.get("data/images/weapons/autosg.png");
		autosg = new TextureRegion(autosgT);
		autosg.flip(false, true);
		
		autosgST = g.assets.get("data/images/weapons/autosg_s.png");
		autosgS = new TextureRegion(autosgST);
		autosgS.flip(false, true);
		
		lmgT = g.assets.get("data/images/weapons/lmg.png");
		lmg = new TextureRegion(lmgT);
		lmg.flip(false, true);
		
		lmgST = g.assets.get("data/images/weapons/lmg_s.png");
		lmgS = new TextureRegion(lmgST);
		lmgS.flip(false, true);
		
		pdwT = g.assets.get("data/images/weapons/pdw.png");
		pdw = new TextureRegion(pdwT);
		pdw.flip(false, true);
		
		pdwST = g.assets.get("data/images/weapons/pdw_s.png");
		pdwS = new TextureRegion(pdwST);
		pdwS.flip(false, true);
		
		smgT = g.assets.get("data/images/weapons/smg.png");
		smg = new TextureRegion(smgT);
		smg.flip(false, true);
		
		smgST = g.assets.get("data/images/weapons/smg_s.png");
		smgS = new TextureRegion(smgST);
		smgS.flip(false, true);
		
		pumpsgT = g.assets.get("data/images/weapons/pumpActionShotgun.png");
		pumpsg = new TextureRegion(pumpsgT);
		pumpsg.flip(false, true);
		
		pumpsgST = g.assets.get("data/images/weapons/pumpActionShotgun_s.png");
		pumpsgS= new TextureRegion(pumpsgST);
		pumpsgS.flip(false, true);
	}
	
	public static enum WeaponType {
		PISTOL,
		MODIFIED_PISTOL,
		
		PDW,
		DUAL_BARREL_SHOTGUN,
		LMG, 
		
		AUTOMATIC_SHOTGUN,
		PUMP_ACTION_SHOTGUN,
		
		SMG;
	}
	
	/**
	 * Abstract hooks each concrete weapon implements; nothing in this class calls them itself.
	 */
	public abstract void drawBullets(LordeNixGame g, WorldScreen screen);
	
	public abstract void drawReticle(LordeNixGame g, Player player);
	
	public abstract void fire(Player player);
	
	/**
	 * Works on the weapon argument rather than this. ammo.y acts as a mode switch: above zero,
	 * rounds are drawn from the reserve in ammo.x; exactly zero, the magazine refills for free;
	 * below zero, nothing happens. Both refilling branches set the player reloading, and only
	 * reloadTick clears it.
	 */
	public void reload(Weapon weapon, Player player) {
		// Out of ammo is flagged only for a negative reserve; a reserve of exactly 0 falls
		// through, still sets reloading, and loads nothing.
		if (weapon.ammo.x < 0 && weapon.ammo.y > 0) {
			weapon.setOutOfAmmo(true);
			return;
		}
		if (weapon.ammo.y > 0) {
			player.setReloading(true);
			// At most clip.y transfers of one round each, stopping when the magazine is full or
			// the reserve runs dry. Example: PDW with clip (10, 32) and ammo.x 320 moves 22
			// rounds, leaving clip (32, 32) and ammo.x 298.
			for (int i = 0; i < weapon.clip.y; i++) {
				if (weapon.clip.x < weapon.clip.y && weapon.ammo.x > 0) {
					weapon.clip.add(1, 0);
					weapon.ammo.sub(1, 0);
					continue;
				}
				break;
			}
		}
		else if (weapon.ammo.y == 0) {
			// Unlimited-reserve case, used by both pistols (ammo 0, 0): tops the magazine up to
			// capacity without touching ammo.x, so clip (3, 12) becomes (12, 12).
			player.setReloading(true);
			for (int i = 0; i < weapon.clip.y; i++) {
				if (weapon.clip.x < weapon.clip.y) {
					weapon.clip.add(1, 0);
				}
			}
		}
	}
	
	protected final WeaponType type;
	/**
	 * The references are final but the vectors are mutable, and the getters return these same
	 * objects, so changes made through them alter the weapon. ammo: (x) reserve rounds, (y) only
	 * compared with zero by reload. reload: (x) elapsed time summed from delta, (y) duration.
	 */
	protected final Vector2
	
	ammo,
	clip, //(x) loaded rounds, (y) capacity
	power,
	reload, //the recharge progression of the weapon
	
	rangeVelocity, //range of the item, velocity of the item
	rateScatter; //fire rate, scatter
	protected final int trailLength, bloodPower;
	protected final String text;
	
	protected final int ID;
	
	/**
	 * Shared by every weapon; each constructor call overwrites it, so the most recently built
	 * weapon's focus check sets the value for all of them.
	 */
	public static float scatterMod = 0.15f;
	
	/**
	 * Both messages read the player's equipped weapon. The reloading text is hidden while out of
	 * ammo, and the out-of-ammo text also needs an empty magazine. Positions are passed through
	 * screen.getX and getY.
	 */
	public static void drawNotifications(LordeNixGame g, WorldScreen screen) {
		g.crispTiny.setColor(Color.YELLOW);
		if (!screen.getWorld().getPlayer().getEquipped().isOutOfAmmo() && screen.getWorld().getPlayer().isReloading())  
			g.crispTiny.draw(g.batch, "RELOADING", screen.getX(329), screen.getY(290)); 
		
		g.crispTiny.setColor(Color.YELLOW);
		if (screen.getWorld().getPlayer().getEquipped().isOutOfAmmo() && screen.getWorld().getPlayer().getEquipped().getClip().x == 0)  
			g.crispTiny.draw(g.batch, "OUT OF AMMO", screen.getX(215), screen.getY(250));  
	}
	
	/**
	 * Every branch assigns each final field exactly once, as Java requires; the default branch
	 * gives zeroed stats and ID -999. Magazines start full and the reload timer starts at zero.
	 */
	public Weapon(WeaponType weaponType) {
		// A focus of 1 or more halves the shared scatter modifier, from 0.15 to 0.075.
		if (PlayerSheet.getFocus() >= 1) {
			this.setScatterMod(0.075f);
		}
		else {
			this.setScatterMod(0.15f);
		}
		
		type = weaponType;
		
		ammo = new Vector2();
		clip = new Vector2(); 
		power = new Vector2(); 
		reload = new Vector2();
		
		rangeVelocity = new Vector2();
		rateScatter = new Vector2();

		switch(weaponType) {
		case PDW:
			ammo.set(320, 640);
			clip.set(32, 32);
			power.set(0.97f, 1.35f);
			reload.set(0, 1.615f);
			rangeVelocity.set(0.235f, 2100);
			rateScatter.set(0.1415f, 5.2f);
			trailLength = 8;
			bloodPower = 1;
			text = "PDW";
			
			ID = Weapon.idPDW;
			break;
			
		case DUAL_BARREL_SHOTGUN:
			ammo.set(40, 220);
			clip.set(2, 2);
			power.set(0.1225f, 0.135f);
			reload.set(0, 1.25f);
			rangeVelocity.set(0.22f, 1160);
			rateScatter.set(0.175f, 32f);
			trailLength = 4;
			bloodPower = 1;
			text = "DualBarrel SG";
			
			ID = Weapon.idDUAL_BARREL_SHOTGUN;
			break;
			
		case MODIFIED_PISTOL:
			ammo.set(0, 0);
			clip.set(21, 21);
			power.set(0.45f, 0.95f);
			reload.set(0, 0.725f);
			rangeVelocity.set(0.33f, 1550);
			rateScatter.set(0.065f, 1.35f);
			trailLength = 8;
			bloodPower = 0;
			text = "Modified Pistol";
			
			ID = Weapon.idMODIFIED_PISTOL;
			break;
			
		case AUTOMATIC_SHOTGUN:
			ammo.set(64, 400);
			clip.set(8, 8);
			power.set(0.1625f, 0.21f);
			reload.set(0, 1.55f);
			rangeVelocity.set(0.16f, 1080);
			rateScatter.set(0.2275f, 24f);
			trailLength = 4;
			bloodPower = 2;
			text = "Automatic SG";
			
			ID = Weapon.idAUTOMATIC_SHOTGUN;
			break;
			
		case LMG:
			ammo.set(200, 400);
			clip.set(100, 100);
			power.set(5.25f, 6.25f);
			reload.set(0, 4.95f);
			rangeVelocity.set(0.225f, 2200);
			rateScatter.set(0.195f, 9.2f);
			trailLength = 9;
			bloodPower = 2;
			text = "LMG";
			
			ID = Weapon.idLMG;
			break;
			
		case PISTOL:
			ammo.set(0, 0);
			clip.set(12, 12);
			power.set(0.9f, 1.125f);
			reload.set(0, 0.625f);
			rangeVelocity.set(0.24f, 1700);
			rateScatter.set(0.245f, 1.85f);
			trailLength = 6;
			bloodPower = 0;
			text = "Pistol";
			
			ID = Weapon.idPISTOL;
			break;
			
		case PUMP_ACTION_SHOTGUN:
			ammo.set(60, 360);
			clip.set(6, 6);
			power.set(0.1425f, 0.1725f);
			reload.set(0, 1.45f);
			rangeVelocity.set(0.18f, 970);
			rateScatter.set(0.625f, 22f);
			trailLength = 4;
			bloodPower = 1;
			text = "PumpAction SG";
			
			ID = Weapon.idPUMP_ACTION_SHOTGUN;
			break;
			
		case SMG:
			ammo.set(400, 800);
			clip.set(40, 40);
			power.set(1.55f, 1.8f);
			reload.set(0, 1.915f);
			rangeVelocity.set(0.24f, 2350);
			rateScatter.set(0.1125f, 6.8f);
			trailLength = 8;
			bloodPower = 2;
			text = "SMG";
			
			ID = Weapon.idSMG;
			break;
			
		default:
			ammo.set(0, 0);
			clip.set(0, 0);
			power.set(0, 0);
			reload.set(0, 0);
			rangeVelocity.set(0, 0);
			rateScatter.set(0, 0);
			trailLength = 0;
			bloodPower = 0;
			text = "";
			
			ID = -999;
			break;
		}
	}
	
	/**
	 * Adds delta to the elapsed time on each call; once it reaches the duration, reloading ends
	 * and the timer resets to 0 with the duration kept. Example: pistol duration 0.625 at delta
	 * 0.016 finishes on the 40th call, since 39 calls reach only 0.624. This method does not check
	 * whether a reload is in progress, so callers choose when to tick.
	 */
	public void reloadTick(Player player, float delta) {
		reload.add(delta, 0);
		if (reload.x >= reload.y) {
			player.setReloading(false);
			reload.set(0, reload.y);
		}
	}
	
	public Vector2 getAmmo() {
		return ammo;
	}
	public Vector2 getClip() {
		return clip;
	}
	public float getFireRate() {
		return rateScatter.x;
	}
	
	public Vector2 getPower() {
		return power;
	}
	
	public float getRange() {
		return rangeVelocity.x;
	}
	
	public Vector2 getReload() {
		return reload;
	}
	
	public float getScatter() {
		return rateScatter.y;
	}
	
	public float getShotVelocity() {
		return rangeVelocity.y;
	}
	
	public String getText() {
		return text;
	}
	
	/**
	 * The int trail length is widened to float on return.
	 */
	public float getTrailLength() {
		return trailLength;
	}
	
	/**
	 * Here it always returns false and setOutOfAmmo stores nothing; subclasses may override both.
	 */
	public boolean isOutOfAmmo() {
		return false;
	}
	
	public void setOutOfAmmo(boolean isOutOfAmmo) {}
	
	public int getBloodPower() {
		return bloodPower;
	}

	public WeaponType getType() {
		return type;
	}

	public static float getScatterMod() {
		return scatterMod;
	}

	public Vector2 getRangeVelocity() {
		return rangeVelocity;
	}

	public Vector2 getRateScatter() {
		return rateScatter;
	}

	public static void setScatterMod(float scatterMod) {
		Weapon.scatterMod = scatterMod;
	}

	public int getID() {
		return ID;
	}
}
