/*
 * Models a burst-fire pistol that fires three-round bursts from the world's shared bullet pool,
 * draws yellow tracers and draws an aiming reticle. The constructor scales the inherited stats by
 * the player's pistol upgrades. fire applies the rate limit, counts shots in the current burst and
 * holds further shots until a cooldown has passed. The shot itself places and launches the next
 * pooled bullet inside a random scatter cone. burstCount persists between calls, and fire resets
 * it after a long pause or a reload. fire also resets the player's shot timer, so the caller must
 * keep advancing it.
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

public class ModifiedPistol extends Weapon {
	
	public static final int cost = 825;
	
	private boolean isOutOfAmmo = false;
	/**
	 * x counts shots fired in the current burst and y is the burst length; fire compares them to
	 * decide whether to shoot or wait.
	 */
	private final Vector2 burstCount = new Vector2(0, 3); // Burst count ; Len of bursts
	/**
	 * Uses the same fire rate upgrade factor as rateScatter.x, so upgrades shorten the pause
	 * between bursts too.
	 */
	private float burstCooldown = 0.45f * PlayerSheet.generateFireRateUpgrade(PlayerSheet.getModifiedPistolRate());
	/**
	 * A pause longer than this timer value starts a fresh burst even if the previous one was
	 * unfinished.
	 */
	private float burstReset = 1.5f;
	
	public ModifiedPistol(){
		super(WeaponType.MODIFIED_PISTOL);
		
		rangeVelocity.set(rangeVelocity.x * PlayerSheet.generateRangeUpgrade(PlayerSheet.getModifiedPistolRange()), rangeVelocity.y); // Range
		rateScatter.set(rateScatter.x * PlayerSheet.generateFireRateUpgrade(PlayerSheet.getModifiedPistolRate()), rateScatter.y * PlayerSheet.generateScatterUpgrade(PlayerSheet.getModifiedPistolScatter())); // Fire rate ; Scatter
		power.scl(PlayerSheet.generatePowerUpgrade(PlayerSheet.getModifiedPistolPower())); // Power
		reload.scl(PlayerSheet.generateReloadUpgrade(PlayerSheet.getModifiedPistolReload())); // Reload
		// Both the current clip and its capacity grow by three rounds per size level, one burst's
		// worth each.
		clip.add(PlayerSheet.getModifiedPistolSize() * 3, PlayerSheet.getModifiedPistolSize() * 3); // Clip ; Clip size
		// 3 bullets in a burst.
	}
	
	/**
	 * With a small rateScatter.x, three calls fire one round each; a fourth call hits the
	 * full-burst branch and fires nothing until lastShot exceeds burstCooldown.
	 */
	public void fire(Player player){
		if(player.getLastShot() > rateScatter.x){
			// Checked before the clip test, so a long pause clears a partial burst before any
			// branch below runs.
			if(player.getLastShot() > burstReset){
				burstCount.set(0, burstCount.y); // Timer for burst reset.
			}
			if(clip.x < 1){
				// Unlike the LMG, this branch does not check reserve ammo first.
				super.reload(this, player);
				// Resetting here means the new clip opens with a full three-round burst.
				burstCount.set(0, burstCount.y); // 0 and proceed.
			}else if(burstCount.x >= burstCount.y){
				// Once the cooldown has passed, the counter resets and the recursive call fires
				// the first shot of the next burst in this same call.
				if(player.getLastShot() > burstCooldown){ // Burst cooldown elapsed.
					burstCount.set(0, burstCount.y);
					fire(player);
				}
			}else{
				// The shot is counted before the pool check; the wrap branch undoes both this and
				// the round taken on the next line.
				burstCount.add(1, 0);
				clip.sub(1, 0);
				
				if(player.getScreen().getWorld().getCurrentBullet() < player.getScreen().getWorld().getBullets().length){
					player.getScreen().getWorld().getBullet(player.getScreen().getWorld().getCurrentBullet()).setAlive(true);
					// Same cone as the LMG: base scatter plus speed times scatterMod, split evenly
					// to either side of facing.
					float ang = player.getFacing() + MathUtils.random((rateScatter.y + player.getSpeed().dst(0, 0) * scatterMod) / 2 * -1, (rateScatter.y + player.getSpeed().dst(0,  0) * scatterMod) / 2) ;
					float ang2 = (float)(ang * Math.PI / 180);
					float x2 = (float)(player.getPosition().x + (trailLength + 12) * Math.cos(ang2)); 
					float y2 = (float)(player.getPosition().y + (trailLength + 12) * Math.sin(ang2));
					// Scaling the spawn offset by shotVelocity over its length gives a velocity
					// whose magnitude equals the equipped weapon's shot velocity.
					Vector2 v2 = new Vector2(x2 - player.getPosition().x, y2 - player.getPosition().y).scl(player.getEquipped().getShotVelocity() / (trailLength + 12));
					player.getScreen().getWorld().getBullet(player.getScreen().getWorld().getCurrentBullet()).getPosition().set(x2, y2);
					player.getScreen().getWorld().getBullet(player.getScreen().getWorld().getCurrentBullet()).setFacing(ang);
					player.getScreen().getWorld().getBullet(player.getScreen().getWorld().getCurrentBullet()).getVelocity().set(v2);
					player.getScreen().getWorld().setCurrentBullet(player.getScreen().getWorld().getCurrentBullet() + 1);
					// Zeroing the timer both enforces rateScatter.x and restarts the burstReset
					// and burstCooldown measurements.
					player.setLastShot(0);
				}else{
					// Wrapping to slot 0 overwrites that slot's bullet whether or not it is still
					// alive.
					player.getScreen().getWorld().setCurrentBullet(0);
					// the retry below counts its own shot and takes its own round
					burstCount.sub(1, 0);
					clip.add(1, 0);
					fire(player);
				}
			}
		}
	}
	
	/**
	 * Opens and closes a separate ShapeRenderer batch for each live bullet, drawing one yellow
	 * line of trailLength behind its position.
	 */
	public void drawBullets(LordeNixGame game, WorldScreen screen){
		for(int i = 0; i < screen.getWorld().getBullets().length; i++){
			if(screen.getWorld().getBullet(i).isAlive()){
				game.shape.begin(ShapeRenderer.ShapeType.Line);
				float ang = (float)(screen.getWorld().getBullet(i).getFacing() * Math.PI / 180);
				float x1 = (float)(screen.getWorld().getBullet(i).getPosition().x - trailLength * Math.cos(ang));
				float y1 = (float)(screen.getWorld().getBullet(i).getPosition().y - trailLength * Math.sin(ang));
				float x2 = screen.getWorld().getBullet(i).getPosition().x;
				float y2 = screen.getWorld().getBullet(i).getPosition().y;
				game.shape.setColor(Color.YELLOW);
				game.shape.line(x1, y1, x2, y2);
				// Leaves the renderer's color white before ending the batch.
				game.shape.setColor(Color.WHITE);
				game.shape.end();
			}
		}
	}
	
	/**
	 * Uses the same dot layout as the LMG reticle, in teal, so the base distance is R =
	 * rangeVelocity.x * rangeVelocity.y * 0.175.
	 */
	public void drawReticle(LordeNixGame game, Player player){
		game.shape.begin(ShapeRenderer.ShapeType.Line);
		game.shape.setColor(new Color(0f, 0.8f, 0.7f, 1.0f));
		
		float ang0 = (float)(player.getFacing() * Math.PI / 180);
		// These edges include the speed term from fire, so the outer marks spread apart as the
		// player moves.
		float ang3 = (float)((player.getFacing() + (rateScatter.y + player.getSpeed().dst(0, 0) * scatterMod) / 2) * Math.PI / 180);
		float ang4 = (float)((player.getFacing() - (rateScatter.y + player.getSpeed().dst(0, 0) * scatterMod) / 2) * Math.PI / 180);
		// These use the base scatter only, so the three centre marks stay put while moving.
		float ang1 = (float)((player.getFacing() + rateScatter.y / 2) * Math.PI / 180);
		float ang2 = (float)((player.getFacing() - rateScatter.y / 2) * Math.PI / 180);
		// Degrees to radians.
		
		float x43 = (float)(player.getPosition().x + rangeVelocity.x * rangeVelocity.y * 0.175f * Math.cos(ang3));
		float y43 = (float)(player.getPosition().y + rangeVelocity.x * rangeVelocity.y * 0.175f * Math.sin(ang3));
		// With rangeVelocity (60, 2), R is 21, so this dot sits 21 units out on the left cone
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
		
		// Each edge line runs from 0.18 * range * velocity + 16 (37.6 in the example) back to R,
		// marking the spread at a glance.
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
