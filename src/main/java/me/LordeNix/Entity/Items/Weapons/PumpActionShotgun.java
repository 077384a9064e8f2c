/*
 * Builds a shotgun whose range, fire delay, spread, power, reload and clip are scaled by upgrade
 * levels read from PlayerSheet. fire spends one clip round per trigger pull and sends 25 pellets
 * from the world's shared bullet pool, each later pellet allowed a wider spread and a higher
 * speed. drawBullets draws every live pooled bullet as a short trail. drawReticle marks the spread
 * around the player's facing. When both clip and reserve are empty, fire sets the out-of-ammo flag
 * instead of shooting.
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

public class PumpActionShotgun extends Weapon
{
	public static final int cost = 1750;
	
	/**
	 * Only fire sets this true here; setOutOfAmmo is the only way to clear it.
	 */
	private boolean isOutOfAmmo;
	
	public PumpActionShotgun()
	{
		super(WeaponType.PUMP_ACTION_SHOTGUN);
		
		isOutOfAmmo = false;
		
		// Only the x part of rangeVelocity is scaled by the range level; y is kept as the base
		// value.
		rangeVelocity.set(rangeVelocity.x * PlayerSheet.generateRangeUpgrade(PlayerSheet.getPumpSGRange()), rangeVelocity.y);
		// x is the time that must pass since the last shot, and y is the spread in degrees; each
		// is scaled by its own upgrade multiplier.
		rateScatter.set(rateScatter.x * PlayerSheet.generateFireRateUpgrade(PlayerSheet.getPumpSGRate()), rateScatter.y * PlayerSheet.generateScatterUpgrade(PlayerSheet.getPumpSGScatter()));
		power.scl(PlayerSheet.generatePowerUpgrade(PlayerSheet.getPumpSGPower()));
		reload.scl(PlayerSheet.generateReloadUpgrade(PlayerSheet.getPumpSGReload()));
		// clip.x is the loaded count that fire lowers; both parts grow by twice the size level, so
		// level 3 adds 6 to each.
		clip.add(PlayerSheet.getPumpSGSize() * 2, PlayerSheet.getPumpSGSize() * 2);
	}
	
	public void fire(Player p)
	{
		// The check is strict and the timer is reset to 0 by each pellet, so a full delay must
		// pass between blasts.
		if(p.getLastShot() > rateScatter.x)
		{
			// An empty clip makes this call fire nothing: it either starts a reload from the
			// reserve in ammo.x or marks the gun empty.
			if(clip.x < 1)
			{
				if(ammo.x > 0) super.reload(this, p);
				else setOutOfAmmo(true);
			}
			else
			{
				// One round per blast, not per pellet.
				clip.sub(1, 0);
				
				for(int i = 0; i < 25; i++)
				{
					if(p.getScreen().getWorld().getCurrentBullet() < p.getScreen().getWorld().getBullets().length)
					{
						p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).setAlive(true);
						
						// Pellet i gets a spread of i/25 of the full value, so with 20 degrees
						// pellet 0 flies straight, pellet 10 spreads 8 and pellet 24 spreads 19.2.
						float scatter2 = i * (rateScatter.y / 25f);
						
						// Spread is symmetric: both bounds grow with speed times scatterMod.
						float ang = p.getFacing() + MathUtils.random(-1f * (scatter2 + (p.getSpeed().dst(0, 0) * scatterMod)) / 2f, (scatter2 + (p.getSpeed().dst(0, 0) * scatterMod)) / 2f);
						// Facing and spread are in degrees; the trig calls need radians.
						float ang2 = (float)(ang * Math.PI / 180.0);
						// The pellet starts trailLength ahead of the player, so the trail drawn
						// back from it begins at the player.
						float x2 = (float)(p.getPosition().x + (trailLength * Math.cos(ang2)));
						float y2 = (float)(p.getPosition().y + (trailLength * Math.sin(ang2)));
						// The offset has length trailLength, so dividing by it gives the equipped
						// weapon's shot speed; the last factor then runs from 1.0 for pellet 0 to
						// 1.84 for pellet 24.
						Vector2 v2 = new Vector2(x2 - p.getPosition().x, y2 - p.getPosition().y).scl(p.getEquipped().getShotVelocity() / trailLength).scl(1 + (i * .035f));
						
						p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).getPosition().set(x2, y2);
						p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).setFacing(ang);
						p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).getVelocity().set(v2);
						// The index is shared with every other user of the world's pool.
						p.getScreen().getWorld().setCurrentBullet(p.getScreen().getWorld().getCurrentBullet() + 1);
						p.setLastShot(0);
					}
					else
					{
						// When the bullet pool is used up the index wraps to 0 and this pellet is
						// tried again from the wrapped index.
						p.getScreen().getWorld().setCurrentBullet(0);
						i--;
					}
				}
			}
		}
	}
	
	/**
	 * Draws every live bullet in the world pool in this gun's colour, starting and ending the
	 * shape batch for each one.
	 */
	public void drawBullets(LordeNixGame g, WorldScreen screen)
	{
		for(int i = 0; i < screen.getWorld().getBullets().length; i++)
		{
			if(screen.getWorld().getBullet(i).isAlive())
			{
				g.shape.begin(ShapeRenderer.ShapeType.Line);
				g.shape.setColor(Color.LIGHT_GRAY);
				// The trail runs from trailLength behind the bullet up to its position, along its
				// facing.
				float ang = (float)(screen.getWorld().getBullet(i).getFacing() * Math.PI / 180.0);
				float x1 = (float)(screen.getWorld().getBullet(i).getPosition().x - (trailLength * Math.cos(ang)));
				float y1 = (float)(screen.getWorld().getBullet(i).getPosition().y - (trailLength * Math.sin(ang)));
				float x2 = screen.getWorld().getBullet(i).getPosition().x;
				float y2 = screen.getWorld().getBullet(i).getPosition().y;
				
				g.shape.line(x1, y1, x2, y2);
				g.shape.end();
			}
		}
	}
	
	/**
	 * Draws two dots at half the spread, two at the full spread, and a circle ahead of the player.
	 * The dots sit at range times 0.2 plus 20, 35 and 45 units, so a product of 100 places them at
	 * 40, 55 and 65.
	 */
	public void drawReticle(LordeNixGame g, Player p)
	{
		g.shape.begin(ShapeRenderer.ShapeType.Line);
		g.shape.setColor(Color.LIGHT_GRAY);
		float ang0 = (float)(p.getFacing() * Math.PI / 180);
		float ang1 = (float)((p.getFacing() + (rateScatter.y / 2f)) * Math.PI / 180);
		float ang2 = (float)((p.getFacing() - (rateScatter.y / 2f)) * Math.PI / 180);
		float ang3 = (float)((p.getFacing() + (rateScatter.y)) * Math.PI / 180);
		float ang4 = (float)((p.getFacing() - (rateScatter.y)) * Math.PI / 180);
		
		float x4 = (float)(p.getPosition().x + ((rangeVelocity.x * rangeVelocity.y * .2f + 20) * Math.cos(ang1)));
		float y4 = (float)(p.getPosition().y + ((rangeVelocity.x * rangeVelocity.y * .2f + 20) * Math.sin(ang1)));
		
		g.shape.circle(x4, y4, 0.5f);
		
		float x44 = (float)(p.getPosition().x + ((rangeVelocity.x * rangeVelocity.y * .2f + 20) * Math.cos(ang2)));
		float y44 = (float)(p.getPosition().y + ((rangeVelocity.x * rangeVelocity.y * .2f + 20) * Math.sin(ang2)));
		
		g.shape.circle(x44, y44, 0.5f);
		
		float x5 = (float)(p.getPosition().x + ((rangeVelocity.x * rangeVelocity.y * .2f + 35) * Math.cos(ang3)));
		float y5 = (float)(p.getPosition().y + ((rangeVelocity.x * rangeVelocity.y * .2f + 35) * Math.sin(ang3)));
		
		g.shape.circle(x5, y5, 0.5f);
		
		float x6 = (float)(p.getPosition().x + ((rangeVelocity.x * rangeVelocity.y * .2f + 35) * Math.cos(ang4)));
		float y6 = (float)(p.getPosition().y + ((rangeVelocity.x * rangeVelocity.y * .2f + 35) * Math.sin(ang4)));
		
		g.shape.circle(x6, y6, 0.5f);
		
		float x55 = (float)(p.getPosition().x + ((rangeVelocity.x * rangeVelocity.y * .2f + 45) * Math.cos(ang0)));
		float y55 = (float)(p.getPosition().y + ((rangeVelocity.x * rangeVelocity.y * .2f + 45) * Math.sin(ang0)));
		
		// The radius also grows with the player's speed, by the same term fire adds to the spread.
		g.shape.circle(x55, y55, (rateScatter.y + p.getSpeed().dst(0, 0) * scatterMod) / 2f);
		g.shape.end();
	}

	public boolean isOutOfAmmo() {
		return isOutOfAmmo;
	}

	public void setOutOfAmmo(boolean isOutOfAmmo) {
		this.isOutOfAmmo = isOutOfAmmo;
	}  
}
