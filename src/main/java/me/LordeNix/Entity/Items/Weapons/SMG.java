/*
 * Builds a submachine gun whose stats are scaled by upgrade levels from PlayerSheet, as the
 * shotgun's are. Here each trigger pull that passes the fire delay takes one round from the clip
 * and launches one bullet from the world's shared pool, with random spread across the full scatter
 * angle plus a term for the player's speed. When the pool index runs off the end, fire resets it
 * to 0 and calls itself again. drawBullets draws live pooled bullets as trails, and drawReticle
 * draws yellow bracket marks showing how far the spread opens while the player moves.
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

public class SMG extends Weapon
{
	public static final int cost = 8275;
	
	private boolean isOutOfAmmo;
	
	public SMG()
	{
		super(WeaponType.SMG);
		
		isOutOfAmmo = false;
		
		// Range, fire delay, spread, power and reload each take their own SMG upgrade multiplier;
		// only the x part of range is scaled.
		rangeVelocity.set(rangeVelocity.x * PlayerSheet.generateRangeUpgrade(PlayerSheet.getSmgRange()), rangeVelocity.y); 
		rateScatter.set(rateScatter.x * PlayerSheet.generateFireRateUpgrade(PlayerSheet.getSmgRate()), rateScatter.y * PlayerSheet.generateScatterUpgrade(PlayerSheet.getSmgScatter()));
		power.scl(PlayerSheet.generatePowerUpgrade(PlayerSheet.getSmgPower()));
		reload.scl(PlayerSheet.generateReloadUpgrade(PlayerSheet.getSmgReload()));
		// Each size level adds 8 rounds to both the loaded count and the other clip value, so
		// level 2 adds 16.
		clip.add(PlayerSheet.getSmgSize() * 8, PlayerSheet.getSmgSize() * 8);
	}
	
	public void fire(Player p)
	{
		// lastShot is reset to 0 after a successful shot, so the strict check spaces shots by
		// rateScatter.x.
		if(p.getLastShot() > rateScatter.x)
		{
			// With the clip empty, this call only reloads from the reserve or, with no reserve,
			// sets the flag.
			if(clip.x < 1)
			{
				if(ammo.x > 0) super.reload(this, p);
				else setOutOfAmmo(true);
			}
			else
			{
				// A round is taken from the clip before the pool check. The wrap-around branch
				// below gives it back, as its retry takes its own.
				clip.sub(1, 0);
				// The index names the next pool slot to use; a slot that is still alive is reused
				// anyway.
				if(p.getScreen().getWorld().getCurrentBullet() < p.getScreen().getWorld().getBullets().length)
				{
					p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).setAlive(true);
					// Spread is symmetric: both bounds use speed times scatterMod, as the reticle
					// draws it.
					float ang = p.getFacing() + MathUtils.random(-1f * (rateScatter.y + (p.getSpeed().dst(0, 0) * scatterMod)) / 2f, (rateScatter.y + (p.getSpeed().dst(0, 0) * scatterMod)) / 2f);
					float ang2 = (float)(ang * Math.PI / 180.0);
					// The bullet spawns 12 units further out than its trail length, so the drawn
					// trail starts 12 units in front of the player.
					float x2 = (float)(p.getPosition().x + ((trailLength + 12) * Math.cos(ang2)));
					float y2 = (float)(p.getPosition().y + ((trailLength + 12) * Math.sin(ang2)));
					// The offset has length trailLength + 12, so the division gives a speed of
					// exactly the equipped weapon's shot velocity, with no extra boost per shot.
					Vector2 v2 = new Vector2(x2 - p.getPosition().x, y2 - p.getPosition().y).scl(p.getEquipped().getShotVelocity() / (trailLength + 12));
					
					p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).getPosition().set(x2, y2);
					p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).setFacing(ang);
					p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).getVelocity().set(v2);
					// The index advances by one per bullet, so consecutive shots use consecutive
					// slots.
					p.getScreen().getWorld().setCurrentBullet(p.getScreen().getWorld().getCurrentBullet() + 1);
					p.setLastShot(0);
				}
				else
				{
					// Once the pool index passes the array end it wraps to 0 and fire retries. The
					// retry passes the rate check again and takes its own round from the clip.
					p.getScreen().getWorld().setCurrentBullet(0);
					clip.add(1, 0);
					this.fire(p);
				}
			}
		}
	}
	
	/**
	 * Draws every live bullet in the world pool as a light grey trail of trailLength ending at the
	 * bullet.
	 */
	public void drawBullets(LordeNixGame g, WorldScreen screen)
	{
		for(int i = 0; i < screen.getWorld().getBullets().length; i++)
		{
			if(screen.getWorld().getBullet(i).isAlive())
			{
				g.shape.begin(ShapeRenderer.ShapeType.Line);
				g.shape.setColor(new Color(.88f, .88f, .88f, 1));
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
	 * ang3 and ang4 are the edges fire can reach, so they include the speed term; ang1 and ang2
	 * are the spread at rest. With a base distance d of range times 0.175, dots go on the outer
	 * edges at d and d + 8, and on the centre and rest edges at d + 18. Lines run along each outer
	 * edge from range times 0.18 plus 16 back to d. With a product of 100, these are dots at 17.5,
	 * 25.5 and 35.5 and lines from 34 to 17.5.
	 */
	public void drawReticle(LordeNixGame g, Player p)
	{
		g.shape.begin(ShapeRenderer.ShapeType.Line);
		g.shape.setColor(Color.YELLOW);
		float ang0 = (float)(p.getFacing() * Math.PI / 180f);
		// The same bound as in fire: with a spread of 10, a speed of 4 and a scatterMod of 0.5,
		// the edges sit at 6 degrees either side instead of 5.
		float ang3 = (float)((p.getFacing() + ((rateScatter.y + (p.getSpeed().dst(0, 0) * scatterMod)) / 2f)) * Math.PI / 180f);
		float ang4 = (float)((p.getFacing() - ((rateScatter.y + (p.getSpeed().dst(0, 0) * scatterMod)) / 2f)) * Math.PI / 180f);
		float ang1 = (float)((p.getFacing() + (rateScatter.y / 2f)) * Math.PI / 180);
		float ang2 = (float)((p.getFacing() - (rateScatter.y / 2f)) * Math.PI / 180);
		
		float x43 = (float)(p.getPosition().x + ((rangeVelocity.x * rangeVelocity.y * .175f) * Math.cos(ang3)));
		float y43 = (float)(p.getPosition().y + ((rangeVelocity.x * rangeVelocity.y * .175f) * Math.sin(ang3)));
		
		g.shape.circle(x43, y43, 0.5f);
		
		float x44 = (float)(p.getPosition().x + ((rangeVelocity.x * rangeVelocity.y * .175f) * Math.cos(ang4)));
		float y44 = (float)(p.getPosition().y + ((rangeVelocity.x * rangeVelocity.y * .175f) * Math.sin(ang4)));
		
		g.shape.circle(x44, y44, 0.5f);
		
		float x5 = (float)(p.getPosition().x + ((rangeVelocity.x * rangeVelocity.y * .175f + 8) * Math.cos(ang3)));
		float y5 = (float)(p.getPosition().y + ((rangeVelocity.x * rangeVelocity.y * .175f + 8) * Math.sin(ang3)));
		
		g.shape.circle(x5, y5, 0.5f);
		
		float x6 = (float)(p.getPosition().x + ((rangeVelocity.x * rangeVelocity.y * .175f + 8) * Math.cos(ang4)));
		float y6 = (float)(p.getPosition().y + ((rangeVelocity.x * rangeVelocity.y * .175f + 8) * Math.sin(ang4)));
		
		g.shape.circle(x6, y6, 0.5f);
		
		float x7 = (float)(p.getPosition().x + ((rangeVelocity.x * rangeVelocity.y * .175f + 18) * Math.cos(ang0)));
		float y7 = (float)(p.getPosition().y + ((rangeVelocity.x * rangeVelocity.y * .175f + 18) * Math.sin(ang0)));
		
		g.shape.circle(x7, y7, 0.5f);
		
		float x8 = (float)(p.getPosition().x + ((rangeVelocity.x * rangeVelocity.y * .175f + 18) * Math.cos(ang1)));
		float y8 = (float)(p.getPosition().y + ((rangeVelocity.x * rangeVelocity.y * .175f + 18) * Math.sin(ang1)));
		
		g.shape.circle(x8, y8, 0.5f);
		
		float x9 = (float)(p.getPosition().x + ((rangeVelocity.x * rangeVelocity.y * .175f + 18) * Math.cos(ang2)));
		float y9 = (float)(p.getPosition().y + ((rangeVelocity.x * rangeVelocity.y * .175f + 18) * Math.sin(ang2)));
		
		g.shape.circle(x9, y9, .5f);
		
		float x10 = (float)(p.getPosition().x + ((rangeVelocity.x * rangeVelocity.y * .18f + 16) * Math.cos(ang3)));
		float y10 = (float)(p.getPosition().y + ((rangeVelocity.x * rangeVelocity.y * .18f + 16) * Math.sin(ang3)));
		
		g.shape.circle(x10, y10, .5f);
		
		float x11 = (float)(p.getPosition().x + ((rangeVelocity.x * rangeVelocity.y * .18f + 16) * Math.cos(ang4)));
		float y11 = (float)(p.getPosition().y + ((rangeVelocity.x * rangeVelocity.y * .18f + 16) * Math.sin(ang4)));
		
		g.shape.circle(x11, y11, .5f);
		
		// Each line links the outer dot at range times 0.18 plus 16 to the inner dot at d, giving
		// one bracket stroke per side.
		g.shape.line(x10, y10, x43, y43);
		g.shape.line(x11, y11, x44, y44);
		
		g.shape.end();
	}

	public boolean isOutOfAmmo() {
		return isOutOfAmmo;
	}

	public void setOutOfAmmo(boolean isOutOfAmmo) {
		this.isOutOfAmmo = isOutOfAmmo;
	}
}
