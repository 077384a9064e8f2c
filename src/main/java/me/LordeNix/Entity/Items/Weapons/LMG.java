/*
 * Models a light machine gun that launches bullets from the world's shared bullet pool, draws
 * their tracers and draws an aiming reticle. The constructor scales the inherited stats by the
 * player's LMG upgrade levels. fire reads the player's time since last shot, consumes a clip
 * round, and places and launches the next pooled bullet inside a random scatter cone. drawBullets
 * and drawReticle each wrap their drawing in one begin/end pair on game.shape. fire resets the
 * player's shot timer, so the caller must keep advancing it or fire stays blocked.
 */
package me.LordeNix.Entity.Items.Weapons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Entity.Dynamic.Player.Player;
import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;
import me.LordeNix.Screens.World.WorldScreen;

public class LMG extends Weapon {
	
	public static final int cost = 14200;
	
	/**
	 * Set to true by fire only when both the clip and the reserve ammo are empty; nothing here
	 * clears it except setOutOfAmmo.
	 */
	private boolean isOutOfAmmo = false;
	
	public LMG(){
		super(WeaponType.LMG);
		
		// Only the x component (range) is upgraded; y is kept, and drawReticle multiplies the two
		// to place its marks.
		rangeVelocity.set(rangeVelocity.x * PlayerSheet.generateRangeUpgrade(PlayerSheet.getLmgRange()), rangeVelocity.y); // Range
		rateScatter.set(rateScatter.x * PlayerSheet.generateFireRateUpgrade(PlayerSheet.getLmgRate()),rateScatter.y * PlayerSheet.generateScatterUpgrade(PlayerSheet.getLmgScatter())); // Fire rate ; Scatter
		power.scl(PlayerSheet.generatePowerUpgrade(PlayerSheet.getLmgPower())); // Power
		reload.scl(PlayerSheet.generateReloadUpgrade(PlayerSheet.getLmgReload())); // Reload
		// Raises the current clip and its capacity by the same amount, e.g. size level 2 adds 50
		// to both.
		clip.add(PlayerSheet.getLmgSize() * 25, PlayerSheet.getLmgSize() * 25); // Clip ; Clip size
	}
	
	public static Object create(Vector2 ammo, Vector2 clip, Vector2 power, Vector2 reload, int bloodPower, float fireRate, float range, float scatter, float trailLength, float shotVelocity, String data){
		return data;
	}
	
	/**
	 * Does nothing until the rate timer passes rateScatter.x; then it either reloads, flags out of
	 * ammo, or spends one round on a pooled bullet.
	 */
	public void fire(Player player){
		if(player.getLastShot() > rateScatter.x){
			if(clip.x < 1){
				// An empty clip with reserve left reloads instead of firing, so this call launches
				// no bullet.
				if(ammo.x > 0){
					super.reload(this, player);
				}else{
					setOutOfAmmo(true);
				}
			}else{
				// The round is taken before the pool check, which is why the wrap branch below
				// returns it.
				clip.sub(1, 0);
				
				// getCurrentBullet is the next free slot index; the shot proceeds only while that
				// index is inside the pool array.
				if(player.getScreen().getWorld().getCurrentBullet() < player.getScreen().getWorld().getBullets().length){
					player.getScreen().getWorld().getBullet(player.getScreen().getWorld().getCurrentBullet()).setAlive(true);
					// Scatter widens with movement: rateScatter.y 10, speed magnitude 4 and
					// scatterMod 0.5 give a 12 degree cone, so the angle is facing plus a random
					// value in [-6, 6].
					float ang = player.getFacing() + MathUtils.random((rateScatter.y + player.getSpeed().dst(0, 0) * scatterMod) / 2 * -1, (rateScatter.y + player.getSpeed().dst(0,  0) * scatterMod) / 2);
					float ang2 = (float)(ang * Math.PI / 180);
					// The bullet spawns trailLength + 12 units out along the shot angle, e.g. 20
					// units for trailLength 8, so its tracer starts clear of the player.
					float x2 = (float)(player.getPosition().x + (trailLength + 12) * Math.cos(ang2)); 
					float y2 = (float)(player.getPosition().y + (trailLength + 12) * Math.sin(ang2));
					// The offset vector has length trailLength + 12, so scaling by shotVelocity
					// over that length leaves a velocity whose magnitude equals the equipped
					// weapon's shot velocity.
					Vector2 v2 = new Vector2(x2 - player.getPosition().x, y2 - player.getPosition().y).scl(player.getEquipped().getShotVelocity() / (trailLength + 12));
					player.getScreen().getWorld().getBullet(player.getScreen().getWorld().getCurrentBullet()).getPosition().set(x2, y2);
					player.getScreen().getWorld().getBullet(player.getScreen().getWorld().getCurrentBullet()).setFacing(ang);
					player.getScreen().getWorld().getBullet(player.getScreen().getWorld().getCurrentBullet()).getVelocity().set(v2);
					player.getScreen().getWorld().setCurrentBullet(player.getScreen().getWorld().getCurrentBullet() + 1);
					// Zeroing the timer makes the next shot wait another full rateScatter.x.
					player.setLastShot(0);
				}else{
					// Wrapping to slot 0 reuses the oldest slot, overwriting its bullet whether or
					// not that bullet is still alive.
					player.getScreen().getWorld().setCurrentBullet(0);
					// the retry below takes its own round from the clip
					clip.add(1, 0);
					fire(player);
				}
			}
		}
	}
	
	/**
	 * Draws every live bullet in the world pool, using this weapon's trailLength for all of them,
	 * inside one begin/end batch.
	 */
	public void drawBullets(LordeNixGame game, WorldScreen screen){
		game.shape.begin(ShapeRenderer.ShapeType.Line);
		for(int i = 0; i < screen.getWorld().getBullets().length; i++){
			if(screen.getWorld().getBullet(i).isAlive()){
				float ang = (float)(screen.getWorld().getBullet(i).getFacing() * Math.PI / 180);
				float x1 = (float)(screen.getWorld().getBullet(i).getPosition().x - trailLength * Math.cos(ang));
				float y1 = (float)(screen.getWorld().getBullet(i).getPosition().y - trailLength * Math.sin(ang));
				float x2 = screen.getWorld().getBullet(i).getPosition().x;
				float y2 = screen.getWorld().getBullet(i).getPosition().y;
				
				game.shape.setColor(0.8f, 0.7f, 0.3f, 1.0f);
				game.shape.line(x1, y1, x2, y2);
				// Two extra lines, offset a little to either side, make the tracer appear about
				// three lines thick.
				game.shape.line(x1 + 1.5f, y1 + 0.7f, x2 - 0.7f, y2 - 1.5f);
				game.shape.line(x1 - 0.7f, y1 - 1.5f, x2 + 1.5f, y2 + 0.7f);
				
			}
		}
		game.shape.end();
	}
	
	/**
	 * Draws pink dots and two lines around the player, spaced from a base distance R =
	 * rangeVelocity.x * rangeVelocity.y * 0.175.
	 */
	public void drawReticle(LordeNixGame game, Player player){
		game.shape.begin(ShapeRenderer.ShapeType.Line);
		game.shape.setColor(Color.PINK);
		
		float ang0 = (float)(player.getFacing() * Math.PI / 180);
		// ang3 and ang4 are the edges of the actual firing cone, including the widening from
		// movement speed used in fire.
		float ang3 = (float)((player.getFacing() + (rateScatter.y + player.getSpeed().dst(0, 0) * scatterMod) / 2) * Math.PI / 180);
		float ang4 = (float)((player.getFacing() - (rateScatter.y + player.getSpeed().dst(0, 0) * scatterMod) / 2) * Math.PI / 180);
		// ang1 and ang2 use only the base scatter, so they stay fixed while the player moves.
		float ang1 = (float)((player.getFacing() + rateScatter.y / 2) * Math.PI / 180);
		float ang2 = (float)((player.getFacing() - rateScatter.y / 2) * Math.PI / 180);
		// Degrees to radians.
		
		float x43 = (float)(player.getPosition().x + rangeVelocity.x * rangeVelocity.y * 0.175f * Math.cos(ang3));
		float y43 = (float)(player.getPosition().y + rangeVelocity.x * rangeVelocity.y * 0.175f * Math.sin(ang3));
		// With rangeVelocity (100, 2), R is 35, and this dot sits 35 units out on the cone's left
		// edge.
		game.shape.circle(x43, y43, 0.5f);
		
		float x44 = (float)(player.getPosition().x + rangeVelocity.x * rangeVelocity.y * 0.175f * Math.cos(ang4));
		float y44 = (float)(player.getPosition().y + rangeVelocity.x * rangeVelocity.y * 0.175f * Math.sin(ang4));
		game.shape.circle(x44, y44, 0.5f);
		
		float x5 = (float)(player.getPosition().x + (rangeVelocity.x * rangeVelocity.y * 0.175f + 8) * Math.cos(ang3));
		float y5 = (float)(player.getPosition().y + (rangeVelocity.x * rangeVelocity.y * 0.175f + 8) * Math.sin(ang3));
		game.shape.circle(x5, y5, 0.5f);
		
		float x6 = (float)(player.getPosition().x + (rangeVelocity.x * rangeVelocity.y * 0.175f + 8) * Math.cos(ang4));
		float y6 = (float)(player.getPosition().y + (rangeVelocity.x * rangeVelocity.y * 0.175f + 8) * Math.sin(ang4));
		game.shape.circle(x6, y6, 0.5f);
		
		float x7 = (float)(player.getPosition().x + (rangeVelocity.x * rangeVelocity.y * 0.175f + 18) * Math.cos(ang0));
		float y7 = (float)(player.getPosition().y + (rangeVelocity.x * rangeVelocity.y * 0.175f + 18) * Math.sin(ang0));
		game.shape.circle(x7, y7, 0.5f);
		
		float x8 = (float)(player.getPosition().x + (rangeVelocity.x * rangeVelocity.y * 0.175f + 18) * Math.cos(ang1));
		float y8 = (float)(player.getPosition().y + (rangeVelocity.x * rangeVelocity.y * 0.175f + 18) * Math.sin(ang1));
		game.shape.circle(x8, y8, 0.5f);
		
		float x9 = (float)(player.getPosition().x + (rangeVelocity.x * rangeVelocity.y * 0.175f + 18) * Math.cos(ang2));
		float y9 = (float)(player.getPosition().y + (rangeVelocity.x * rangeVelocity.y * 0.175f + 18) * Math.sin(ang2));
		game.shape.circle(x9, y9, 0.5f);
		
		float x10 = (float)(player.getPosition().x + (rangeVelocity.x * rangeVelocity.y * 0.18f + 16) * Math.cos(ang3));
		float y10 = (float)(player.getPosition().y + (rangeVelocity.x * rangeVelocity.y * 0.18f + 16) * Math.sin(ang3));
		game.shape.circle(x10, y10, 0.5f);
		
		float x11 = (float)(player.getPosition().x + (rangeVelocity.x * rangeVelocity.y * 0.18f + 16) * Math.cos(ang4));
		float y11 = (float)(player.getPosition().y + (rangeVelocity.x * rangeVelocity.y * 0.18f + 16) * Math.sin(ang4));
		game.shape.circle(x11, y11, 0.5f);
		
		// Joins the outer cone-edge dots (0.18 scale plus 16, 52 units in the example) to the
		// inner ones at R, drawing the two edges of the spread.
		game.shape.line(x10, y10, x43, y43);
		game.shape.line(x11, y11, x44, y44);
		
		game.shape.end();
	}
	
	public boolean isOutOfAmmo(){
		return isOutOfAmmo;
	}
	public void setOutOfAmmo(boolean isOutOfAmmo){
		this.isOutOfAmmo = isOutOfAmmo;
	}
	
}
