/*
 * Fires and draws pistol shots and an orange aiming reticle, using the shared Weapon fields and
 * the world's bullet pool. The constructor multiplies the base stats by the PlayerSheet's pistol
 * upgrade levels and grows the clip by four rounds per size level. fire activates the pool slot at
 * currentBullet, restarting at slot 0 when the index passes the end, and spends one round from
 * clip.x after either path. An empty clip calls reload without checking reserve ammo. drawBullets
 * draws every alive pool bullet as a white trail, and drawReticle marks the base and speed-widened
 * scatter edges.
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

public class Pistol extends Weapon {

	/**
	 * Only the setter changes this; nothing in fire raises it.
	 */
	private boolean isOutOfAmmo = false;

	public Pistol() {
		super(WeaponType.PISTOL);
		// The range multiplier touches only x; the reticle radius uses x times y.
		rangeVelocity.set(rangeVelocity.x * PlayerSheet.generateRangeUpgrade(PlayerSheet.getPistolRange()), rangeVelocity.y);
		rateScatter.set(rateScatter.x * PlayerSheet.generateFireRateUpgrade(PlayerSheet.getPistolRate()), rateScatter.y * PlayerSheet.generateScatterUpgrade(PlayerSheet.getPistolScatter()));
		power.scl(PlayerSheet.generatePowerUpgrade(PlayerSheet.getPistolPower()));
		reload.scl(PlayerSheet.generateReloadUpgrade(PlayerSheet.getPistolReload()));
		// Size 3 adds 12 to both components; fire counts clip.x down.
		clip.add((PlayerSheet.getPistolSize()*4), (PlayerSheet.getPistolSize()*4));
	}

	@Override
	public void fire(Player p) {
		// A shot is taken only once the lastShot counter passes the upgraded interval in
		// rateScatter.x.
		if (p.getLastShot() > rateScatter.x) {
			if (clip.x < 1) {
				// reload is called without checking ammo.x, and the out-of-ammo flag is not set
				// here.
				super.reload(this, p);
			} else {
				if (p.getScreen().getWorld().getCurrentBullet() < p.getScreen().getWorld().getBullets().length) {
					p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).setAlive(true);

					float ang, ang2, x2, y2;
					// The spread is symmetric. Both sides grow with speed times scatterMod.
					ang = p.getFacing() + MathUtils.random((((rateScatter.y + (p.getSpeed().dst(0, 0)*scatterMod))/2) * -1), (((rateScatter.y + (p.getSpeed().dst(0, 0)*scatterMod))/2)));
					// Example: rateScatter.y 6, speed 2 and scatterMod 1 give facing ±4 degrees.
					// This converts that angle to radians.
					ang2 = (float) ((ang * Math.PI) / 180.0F);
					// The spawn point is trailLength + 12 ahead, so the tail of the drawn trail
					// sits 12 units in front of the player.
					x2 = (float) (p.getPosition().x + ((trailLength + 12) * Math.cos(ang2)));
					y2 = (float) (p.getPosition().y + ((trailLength + 12) * Math.sin(ang2)));
					Vector2 v2 = new Vector2((x2 - p.getPosition().x), (y2 - p.getPosition().y));
					// Dividing out the length trailLength + 12 leaves a speed equal to the
					// equipped shot velocity.
					v2.scl(p.getEquipped().getShotVelocity()/(trailLength + 12));

					p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).getPosition().set(x2, y2);
					p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).setFacing(ang);
					p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).getVelocity().set(v2);
					p.getScreen().getWorld().setCurrentBullet(p.getScreen().getWorld().getCurrentBullet() + 1);
					// Reset the interval counter so the next shot waits for rateScatter.x again.
					p.setLastShot(0);
				} else {
					// Slot 0 is overwritten whatever it holds. The recursive call passes the
					// interval check again because lastShot has not been reset.
					p.getScreen().getWorld().setCurrentBullet(0);
					// the retry below takes its own round from the clip
					clip.add(1, 0);
					fire(p);
				}
				// This runs after both branches, so the wrap path costs one round in total: +1
				// above, −1 in the retry, −1 here.
				clip.sub(1, 0);
			}
		}
	}

	@Override
	public void drawBullets(LordeNixGame g, WorldScreen screen) {
		for (int i = 0; i < screen.getWorld().getBullets().length; i++) {
			if (screen.getWorld().getBullet(i).isAlive()) {
				// Each alive bullet gets its own begin/end pair. Its trail runs trailLength back
				// from its position against its facing.
				g.shape.begin(ShapeRenderer.ShapeType.Line);

				float ang, x1, y1, x2, y2;

				ang = (float) ((screen.getWorld().getBullet(i).getFacing() * Math.PI) / 180.0F);
				x1 = (float) (screen.getWorld().getBullet(i).getPosition().x - (trailLength * Math.cos(ang)));
				y1 = (float) (screen.getWorld().getBullet(i).getPosition().y - (trailLength * Math.sin(ang)));
				x2 = screen.getWorld().getBullet(i).getPosition().x;
				y2 = screen.getWorld().getBullet(i).getPosition().y;
				g.shape.setColor(Color.WHITE);
				g.shape.line(x1, y1, x2, y2);
				g.shape.end();
			}
		}
	}

	@Override
	public void drawReticle(LordeNixGame g, Player p) {
		g.shape.begin(ShapeRenderer.ShapeType.Line);
		g.shape.setColor(Color.ORANGE);
		float ang0, ang1, ang2, ang3, ang4, x43, y43, x44, y44, x5, y5, x6, y6, x7, y7, x8, y8, x9, y9, x10, y10, x11, y11;

		// ang3 and ang4 follow fire's speed-widened scatter edges, ang1 and ang2 the base scatter,
		// ang0 the facing.
		ang0 = (float) ((p.getFacing() * Math.PI) / 180.0F);
		ang3 = (float) ((((p.getFacing() + (((rateScatter.y + (p.getSpeed().dst(0, 0)*scatterMod))/2)))) * Math.PI) / 180.0F);
		ang4 = (float) ((((p.getFacing() - (((rateScatter.y + (p.getSpeed().dst(0, 0)*scatterMod))/2)))) * Math.PI) / 180.0F);
		ang1 = (float) (((p.getFacing() + (rateScatter.y / 2)) * Math.PI) / 180.0F);
		ang2 = (float) (((p.getFacing() - (rateScatter.y / 2)) * Math.PI) / 180.0F);


		// The inner radius is rangeVelocity.x * y * 0.175. Other dots sit 8 or 18 beyond it, and
		// the outer points at 0.18 times the product plus 16.
		x43 = (float) (p.getPosition().x + ((rangeVelocity.x*rangeVelocity.y) * 0.175F * Math.cos(ang3)));
		y43 = (float) (p.getPosition().y + ((rangeVelocity.x*rangeVelocity.y) * 0.175F * Math.sin(ang3)));
		g.shape.circle(x43, y43, 0.5f);

		x44 = (float) (p.getPosition().x + ((rangeVelocity.x*rangeVelocity.y) * 0.175F * Math.cos(ang4)));
		y44 = (float) (p.getPosition().y + ((rangeVelocity.x*rangeVelocity.y) * 0.175F * Math.sin(ang4)));
		g.shape.circle(x44, y44, 0.5f);

		x5 = (float) (p.getPosition().x + (((rangeVelocity.x*rangeVelocity.y) * 0.175F) + 8) * Math.cos(ang3));
		y5 = (float) (p.getPosition().y + (((rangeVelocity.x*rangeVelocity.y) * 0.175F) + 8) * Math.sin(ang3));
		g.shape.circle(x5, y5, 0.5f);

		x6 = (float) (p.getPosition().x + (((rangeVelocity.x*rangeVelocity.y) * 0.175F) + 8) * Math.cos(ang4));
		y6 = (float) (p.getPosition().y + (((rangeVelocity.x*rangeVelocity.y) * 0.175F) + 8) * Math.sin(ang4));
		g.shape.circle(x6, y6, 0.5f);

		x7 = (float) (p.getPosition().x + (((rangeVelocity.x*rangeVelocity.y) * 0.175F) + 18) * Math.cos(ang0));
		y7 = (float) (p.getPosition().y + (((rangeVelocity.x*rangeVelocity.y) * 0.175F) + 18) * Math.sin(ang0));
		g.shape.circle(x7, y7, 0.5f);

		x8 = (float) (p.getPosition().x + (((rangeVelocity.x*rangeVelocity.y) * 0.175F) + 18) * Math.cos(ang1));
		y8 = (float) (p.getPosition().y + (((rangeVelocity.x*rangeVelocity.y) * 0.175F) + 18) * Math.sin(ang1));
		g.shape.circle(x8, y8, 0.5f);

		x9 = (float) (p.getPosition().x + (((rangeVelocity.x*rangeVelocity.y) * 0.175F) + 18) * Math.cos(ang2));
		y9 = (float) (p.getPosition().y + (((rangeVelocity.x*rangeVelocity.y) * 0.175F) + 18) * Math.sin(ang2));
		g.shape.circle(x9, y9, 0.5f);

		x10 = (float) (p.getPosition().x + (((rangeVelocity.x*rangeVelocity.y) * 0.18F) + 16) * (Math.cos(ang3)));
		y10 = (float) (p.getPosition().y + (((rangeVelocity.x*rangeVelocity.y) * 0.18F) + 16) * (Math.sin(ang3)));
		g.shape.circle(x10, y10, 0.5f);

		x11 = (float) (p.getPosition().x + (((rangeVelocity.x*rangeVelocity.y) * 0.18F) + 16) * (Math.cos(ang4)));
		y11 = (float) (p.getPosition().y + (((rangeVelocity.x*rangeVelocity.y) * 0.18F) + 16) * (Math.sin(ang4)));
		g.shape.circle(x11, y11, 0.5f);

		// The two lines join each outer point to its inner dot, outlining the moving scatter
		// edges.
		g.shape.line(x10, y10, x43, y43);
		g.shape.line(x11, y11, x44, y44);

		g.shape.end();
	}

	@Override
	public boolean isOutOfAmmo() {
		return isOutOfAmmo;
	}

	@Override
	public void setOutOfAmmo(final boolean outOfAmmo) {
		this.isOutOfAmmo = outOfAmmo;
	}
}
