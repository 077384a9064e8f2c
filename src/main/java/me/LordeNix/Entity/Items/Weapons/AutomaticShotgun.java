/*
 * Defines a shotgun that fires 20 pellets per shell, drawing them from the world's shared bullet
 * pool. Its range, fire rate, scatter, power, reload and clip are scaled at construction by
 * upgrade values read from PlayerSheet. fire spends one clip round, then revives pool bullets
 * starting at the world's current index. Each pellet is placed a trail length ahead of the player
 * at a randomized angle and given a velocity. drawBullets draws every live pool bullet as a light
 * gray streak, and drawReticle shows the spread around the facing direction.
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

public class AutomaticShotgun extends Weapon {

    public static final int cost = 11200;
    /**
     * Set to true by fire when both the clip and ammo.x are empty; this class never clears it
     * except through setOutOfAmmo.
     */
    private boolean isOutOfAmmo = false;

    public AutomaticShotgun() {
        super(WeaponType.AUTOMATIC_SHOTGUN);
        // Only the x component takes the range multiplier; drawReticle multiplies x by y to place
        // its dots.
        rangeVelocity.set(rangeVelocity.x * PlayerSheet.generateRangeUpgrade(PlayerSheet.getAutoSGRange()), rangeVelocity.y);
        // rateScatter.x is the minimum lastShot before fire acts; rateScatter.y is the spread in
        // degrees, used for the pellets and the reticle alike.
        rateScatter.set(rateScatter.x * PlayerSheet.generateFireRateUpgrade(PlayerSheet.getAutoSGRate()), rateScatter.y * PlayerSheet.generateScatterUpgrade(PlayerSheet.getAutoSGScatter()));
        power.scl(PlayerSheet.generatePowerUpgrade(PlayerSheet.getAutoSGPower()));
        reload.scl(PlayerSheet.generateReloadUpgrade(PlayerSheet.getAutoSGReload()));
        // Each size level adds 4 to both clip components, so level 2 adds 8.
        clip.add(PlayerSheet.getAutoSGSize() * 4,PlayerSheet.getAutoSGSize() * 4);
    }
    @Override
    public void fire(Player p) {
        // The ifs have no braces, so the else below belongs to the clip check. Nothing happens
        // until lastShot passes rateScatter.x. An empty clip then reloads if ammo.x is positive,
        // and otherwise sets the out-of-ammo flag.
        if(p.getLastShot() > rateScatter.x)
            if (clip.x < 1)
                if(ammo.x > 0)
                    super.reload(this,p);
                else
                    setOutOfAmmo(true);
            else {
                // One round is spent per shell, however many pellets follow.
                clip.sub(1,0);
                for(int i = 0; i < 20;i++) {
                    if (p.getScreen().getWorld().getCurrentBullet() < p.getScreen().getWorld().getBullets().length) {
                        p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).setAlive(true);
                        // Pellet spread grows with its index. With rateScatter.y at 25, pellet i
                        // gets scatter2 = i. A standing player's pellet 19 can then land anywhere
                        // within ±9.5 degrees of facing.
                        float scatter2 = ((i * (rateScatter.y / 25)));
                        // Both bounds widen by speed times scatterMod, so moving widens the spread
                        // evenly on both sides.
                        float ang = (p.getFacing() + (MathUtils.random((((p.getSpeed().dst(0, 0) * scatterMod) + scatter2) / 2) * -1, ((p.getSpeed().dst(0, 0) * scatterMod) + scatter2) / 2)));
                        // Facing is kept in degrees; the trig calls need radians.
                        float ang2 = (float) (ang * Math.PI / 180);
                        // Each pellet spawns trailLength ahead of the player, so its drawn streak
                        // starts at the muzzle.
                        float x2 = (float) (p.getPosition().x + trailLength * Math.cos(ang2));
                        float y2 = (float) (p.getPosition().y + trailLength * Math.sin(ang2));
                        // v2 has length trailLength, so scaling by shotVelocity / trailLength
                        // gives it length shotVelocity along ang.
                        Vector2 v2 = new Vector2((x2 - p.getPosition().x), (y2 - p.getPosition().y));
                        v2.scl(p.getEquipped().getShotVelocity() / trailLength);
                        // Later pellets fly faster: pellet 19 moves at 1 + 19 × 0.035 = 1.665
                        // times shot velocity, stretching the cloud along the shot line.
                        v2.scl(1.0f + (i * .035f));
                        p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).getPosition().set(x2, y2);
                        p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).setFacing(ang);
                        p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).getVelocity().set(v2);
                        p.getScreen().getWorld().setCurrentBullet(p.getScreen().getWorld().getCurrentBullet() + 1);
                        // Zeroing lastShot restarts the rate wait in the next fire call; it is
                        // repeated for each pellet but has the same effect.
                        p.setLastShot(0f);
                    } else {
                        // When the pool is exhausted, the index wraps to 0 and this pellet is
                        // tried again from the wrapped index.
                        p.getScreen().getWorld().setCurrentBullet(0);
                        i--;
                    }
                }
            }
    }

    @Override
    public void drawBullets(LordeNixGame g, WorldScreen screen) {
        // Every live bullet in the pool is drawn with this weapon's style, whichever weapon fired
        // it.
        for(int i = 0; i < screen.getWorld().getBullets().length; i++){
            if(screen.getWorld().getBullet(i).isAlive()) {
                // begin and end wrap each bullet separately, so every streak is its own batch.
                g.shape.begin(ShapeRenderer.ShapeType.Line);
                g.shape.setColor(Color.LIGHT_GRAY);
                float ang = (float) (screen.getWorld().getBullet(i).getFacing() * Math.PI / 180);
                // The tail sits trailLength behind the head along the bullet's facing, so the
                // streak points where it travels.
                float x1 = (float) (screen.getWorld().getBullet(i).getPosition().x - trailLength * Math.cos(ang));
                float y1 = (float) (screen.getWorld().getBullet(i).getPosition().y - trailLength * Math.sin(ang));
                float x2 = screen.getWorld().getBullet(i).getPosition().x;
                float y2 = screen.getWorld().getBullet(i).getPosition().y;
                g.shape.line(x1, y1, x2, y2);
                g.shape.end();
            }
        }
    }

    @Override
    public void drawReticle(LordeNixGame g, Player p) {
        g.shape.begin(ShapeRenderer.ShapeType.Line);
        g.shape.setColor(Color.WHITE);
        float ang0 = (float) ((p.getFacing() * Math.PI / 180));
        // The dots sit at ±half and ±full rateScatter.y around facing, marking the inner and outer
        // spread.
        float ang1 = (float) (((p.getFacing() + (rateScatter.y / 2)) * Math.PI / 180));
        float ang2 = (float) (((p.getFacing() - (rateScatter.y / 2)) * Math.PI / 180));
        float ang3 = (float) (((p.getFacing() + rateScatter.y) * Math.PI / 180));
        float ang4 = (float) (((p.getFacing() - rateScatter.y) * Math.PI / 180));
        // Dot distance grows with range. For example, if rangeVelocity.x × rangeVelocity.y is 100,
        // the inner dots sit 20 + 20 = 40 units out.
        float x4 = (float) (p.getPosition().x + ((20 + (rangeVelocity.x * rangeVelocity.y * .2f)) * Math.cos(ang1)));
        float y4 = (float) (p.getPosition().y + ((20 + (rangeVelocity.x * rangeVelocity.y * .2f)) * Math.sin(ang1)));
        g.shape.circle(x4, y4, .5f);
        float x44 = (float) (p.getPosition().x + ((20 + (rangeVelocity.x * rangeVelocity.y * .2f)) * Math.cos(ang2)));
        float y44 = (float) (p.getPosition().y + ((20 + (rangeVelocity.x * rangeVelocity.y * .2f)) * Math.sin(ang2)));
        g.shape.circle(x44, y44, .5f);
        float x5 = (float) (p.getPosition().x + ((35 + (rangeVelocity.x * rangeVelocity.y * .2f)) * Math.cos(ang3)));
        float y5 = (float) (p.getPosition().y + ((35 + (rangeVelocity.x * rangeVelocity.y * .2f)) * Math.sin(ang3)));
        g.shape.circle(x5, y5, .5f);
        float x6 = (float) (p.getPosition().x + ((35 + (rangeVelocity.x * rangeVelocity.y * .2f)) * Math.cos(ang4)));
        float y6 = (float) (p.getPosition().y + ((35 + (rangeVelocity.x * rangeVelocity.y * .2f)) * Math.sin(ang4)));
        g.shape.circle(x6, y6, .5f);
        // The centre circle's radius is half of the scatter plus the speed term, the same
        // half-width that fire uses for its random bounds.
        float x55 = (float) (p.getPosition().x + ((45 + (rangeVelocity.x * rangeVelocity.y * .2f)) * Math.cos(ang0)));
        float y55 = (float) (p.getPosition().y + ((45 + (rangeVelocity.x * rangeVelocity.y * .2f)) * Math.sin(ang0)));
        g.shape.circle(x55, y55, ((rateScatter.y + (p.getSpeed().dst(0, 0) * scatterMod)) / 2));
        g.shape.end();
    }

    @Override
    public boolean isOutOfAmmo() {
        return isOutOfAmmo;
    }

    @Override
    public void setOutOfAmmo(boolean outOfAmmo) {
        isOutOfAmmo = outOfAmmo;
    }
}
