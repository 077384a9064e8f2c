/*
 * Defines a shotgun that fires 25 pellets per shell from the world's shared bullet pool, with a
 * limit on shots per burst. Its stats are scaled at construction by upgrade values read from
 * PlayerSheet. fire tracks shots in burstCount. Once the limit is reached, the player must wait
 * out burstCooldown before the count resets and fire runs again. A pause longer than burstReset
 * also clears the count. drawBullets draws every live pool bullet as a yellow streak, and
 * drawReticle marks the spread in green.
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

public class DualBarrelShotgun extends Weapon {

    public static final int cost = 5250;
    private boolean isOutOfAmmo = false;
    /**
     * burstCount.x counts shots in the current burst and burstCount.y is the limit. The limit is
     * read from PlayerSheet when the field is set, before the constructor body runs; size level 0
     * gives a limit of 2.
     */
    private final Vector2 burstCount = new Vector2(0, PlayerSheet.getDualSGSize()/2 *2 + 2);
    /**
     * Once the limit is hit, lastShot must pass this before the next burst starts. It only matters
     * if it is longer than rateScatter.x.
     */
    private float burstCooldown = .4f;
    /**
     * After this long without a shot, the burst count clears even if the limit was not reached.
     */
    private float burstReset = 1.5f;

    public DualBarrelShotgun() {
        super(WeaponType.DUAL_BARREL_SHOTGUN);
        rangeVelocity.set(rangeVelocity.x * PlayerSheet.generateRangeUpgrade(PlayerSheet.getDualSGRange()), rangeVelocity.y);
        rateScatter.set(rateScatter.x * PlayerSheet.generateFireRateUpgrade(PlayerSheet.getDualSGRate()), rateScatter.y * PlayerSheet.generateScatterUpgrade(PlayerSheet.getDualSGScatter()));
        power.scl(PlayerSheet.generatePowerUpgrade(PlayerSheet.getDualSGPower()));
        reload.scl(PlayerSheet.generateReloadUpgrade(PlayerSheet.getDualSGReload()));
        // Each size level adds 2 to both clip components.
        clip.add(PlayerSheet.getDualSGSize() * 2, PlayerSheet.getDualSGSize() * 2);
    }

    @Override
    public void fire(Player p) {
        if (p.getLastShot() > rateScatter.x) {
            // A long pause starts a fresh burst, so a player who waits is not held to the leftover
            // count.
            if(p.getLastShot() > burstReset) {
                burstCount.set(0, burstCount.y);
            }
            if (clip.x < 1) {
                if (ammo.x > 0)
                    super.reload(this, p);
                else
                    setOutOfAmmo(true);
                // A reload or an empty clip also resets the burst, so the next clip starts with a
                // full burst.
                burstCount.set(0, burstCount.y);
            } else {
                // Limit number of times player can fire into a burst cycle
                if (burstCount.x >= burstCount.y) {
                    // Wait until cooldown timer has passed
                    if(p.getLastShot() > burstCooldown) {
                        burstCount.set(0, burstCount.y);
                        // The recursive call runs once. lastShot is unchanged, so it passes the
                        // rate check again, and with the count now 0 it fires a shell.
                        fire(p);
                    }
                } else {
                    // The shot is counted before pellets are spawned, so a shell that reaches the
                    // limit still fires in full.
                    burstCount.add(1, 0);
                    clip.sub(1, 0);
                    for (int i = 0; i < 25; i++) {
                        if (p.getScreen().getWorld().getCurrentBullet() < p.getScreen().getWorld().getBullets().length) {
                            p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).setAlive(true);
                            // With 25 pellets, scatter2 reaches 24/25 of rateScatter.y. For a
                            // standing player, the last pellet's bounds are about ±0.48 ×
                            // rateScatter.y.
                            float scatter2 = (i * (rateScatter.y / 25));
                            // Both bounds scale speed by scatterMod, so movement widens the cone
                            // evenly.
                            float ang = (p.getFacing() + (MathUtils.random((((p.getSpeed().dst(0, 0) * scatterMod) + scatter2) / 2) * -1, ((p.getSpeed().dst(0, 0) * scatterMod) + scatter2) / 2)));
                            float ang2 = (float) (ang * Math.PI / 180);
                            float x2 = (float) (p.getPosition().x + trailLength * Math.cos(ang2));
                            float y2 = (float) (p.getPosition().y + trailLength * Math.sin(ang2));
                            Vector2 v2 = new Vector2((x2 - p.getPosition().x), (y2 - p.getPosition().y));
                            v2.scl(p.getEquipped().getShotVelocity() / trailLength);
                            // Pellet 24 flies at 1 + 24 × 0.02 = 1.48 times shot velocity, a
                            // smaller gain than the automatic shotgun's 0.035 per pellet.
                            v2.scl(1.0f + (i * .02f));
                            p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).getPosition().set(x2, y2);
                            p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).setFacing(ang);
                            p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).getVelocity().set(v2);
                            p.getScreen().getWorld().setCurrentBullet(p.getScreen().getWorld().getCurrentBullet() + 1);
                            // Zeroing lastShot restarts both the rate wait and the burst timers,
                            // which read the same value.
                            p.setLastShot(0f);
                        } else {
                            // When the pool is exhausted, the index wraps to 0 and this pellet
                            // is tried again from the wrapped index.
                            p.getScreen().getWorld().setCurrentBullet(0);
                            i--;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void drawBullets(LordeNixGame g, WorldScreen screen) {
        // Every live pool bullet is drawn yellow, whichever weapon fired it.
        for(int i = 0; i < screen.getWorld().getBullets().length; i++){
            if(screen.getWorld().getBullet(i).isAlive()) {
                g.shape.begin(ShapeRenderer.ShapeType.Line);
                g.shape.setColor(Color.YELLOW);
                float ang = (float) (screen.getWorld().getBullet(i).getFacing() * Math.PI / 180);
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
        // This green sets the reticle apart from the automatic shotgun's white.
        g.shape.setColor(new Color(0.3f,0.7f,0.3f,1f));
        float ang0 = (float) ((p.getFacing() * Math.PI / 180));
        float ang1 = (float) (((p.getFacing() + (rateScatter.y / 2)) * Math.PI / 180));
        float ang2 = (float) (((p.getFacing() - (rateScatter.y / 2)) * Math.PI / 180));
        float ang3 = (float) (((p.getFacing() + rateScatter.y) * Math.PI / 180));
        float ang4 = (float) (((p.getFacing() - rateScatter.y) * Math.PI / 180));
        // Dots sit 20 units plus a fifth of rangeVelocity.x × rangeVelocity.y out, so range
        // upgrades push the reticle away.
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
        float x55 = (float) (p.getPosition().x + ((45 + (rangeVelocity.x * rangeVelocity.y * .2f)) * Math.cos(ang0)));
        float y55 = (float) (p.getPosition().y + ((45 + (rangeVelocity.x * rangeVelocity.y * .2f)) * Math.sin(ang0)));
        // The radius is half of the scatter plus the speed term, which matches the bounds fire
        // uses.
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
