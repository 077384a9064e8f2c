/*
 * Health drop in two sizes, the size also being its collision radius. A player below max health
 * who touches it heals by a fraction of max, and any overflow becomes a small raise to max health.
 * A player at full health gains flat max health instead, unless max is already 400 or more, in
 * which case the pickup stays. draw() works as in AmmoPickup, with a light grey minimap ping and a
 * looping animation phased by spawn time.
 */
package me.LordeNix.Entity.Items.Pickups;

import com.badlogic.gdx.graphics.Color;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Entity.Dynamic.Player.Player;
import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;
import me.LordeNix.Screens.World.UI.Ping;
import me.LordeNix.Screens.World.WorldScreen;

public class HealthPickup extends Pickup {

    public static final int HEALTH_SMALL = 8, HEALTH_LARGE = 16;

    private final Ping ping;
    private final int size;

    public HealthPickup(float x, float y, WorldScreen screen, int healAmount, int HEALTH_SIZE) {
        super(x, y, HEALTH_SIZE, screen, 60);
        ping = new Ping(Color.LIGHT_GRAY, screen);
        ping.getPosition().set(x, y);
        size = HEALTH_SIZE;
    }

    @Override
    public void update(float delta) {

    }

    @Override
    public void pickup(Player p) {
        if (p.getPickupBounds().overlaps(bounds)) {
            // At full health, large adds 6 and small adds 2 to both current and max. At max 400 or
            // above nothing happens, and the pickup stays in place to be touched again.
            if (p.getHealth().x == p.getHealth().y) {
                if(p.getHealth().y < 400) {
                    bounds.setPosition(-1000.0f, -1000.0f);
                    ping.getPosition().set(-1000.0f, -1000.0f);
                    screen.getMinimap().getPings().removeValue(ping, true);
                    if(size == HEALTH_LARGE) {
                        p.getHealth().add(6, 6);
                    } else if(size == HEALTH_SMALL) {
                        p.getHealth().add(2, 2);
                    }
                    p.getScreen().getWorld().getPickup().removeValue(this, true);
                }
            } else {
                // The heal is a fraction of max (y): large gives 0.4, or 0.625 with resolve; small
                // gives 0.2, or 0.325 with resolve.
                if(size == HEALTH_LARGE) {
                    if (PlayerSheet.getResolve() >= 1) {
                        p.getHealth().add(p.getHealth().cpy().scl(0.625f).y, 0);
                    } else {
                        p.getHealth().add(p.getHealth().cpy().scl(0.4f).y, 0);
                    }
                } else if(size == HEALTH_SMALL) {
                    if(PlayerSheet.getResolve() >= 1) {
                        p.getHealth().add(p.getHealth().cpy().scl(0.325f).y, 0);
                    } else {
                        p.getHealth().add(p.getHealth().cpy().scl(0.2f).y, 0);
                    }
                }
                if(p.getHealth().x > p.getHealth().y) {
                    // Overflow becomes max health at one point per tenth of max. Max 100, current
                    // 90, large pickup without resolve: 90 + 40 = 130, overflow 30, 30 / 10 = 3,
                    // so health becomes 103 of 103.
                    float remainder = (p.getHealth().cpy().x - p.getHealth().cpy().y) / p.getHealth().cpy().scl(0.1f).y;
                    p.getHealth().set(p.getHealth().y + remainder, p.getHealth().y + remainder);
                }
                bounds.setPosition(-1000.0f, -1000.0f);
                ping.getPosition().set(-1000.0f, -1000.0f);
                screen.getMinimap().getPings().removeValue(ping, true);
                p.getScreen().getWorld().getPickup().removeValue(this, true);
            }
        }
    }

    @Override
    public void draw(LordeNixGame g) {
        if (!screen.getMinimap().getPings().contains(ping, true)) screen.getMinimap().getPings().add(ping);
        ping.getPosition().set(bounds.x, bounds.y);
        g.batch.setColor(Color.WHITE);
        if(size == HEALTH_LARGE) {
            g.batch.draw(Pickup.healthPickup.getKeyFrame(screen.getRunTime() + spawnTime), bounds.x - bounds.radius, bounds.y - bounds.radius);
        } else if(size == HEALTH_SMALL) {
            g.batch.draw(Pickup.healthPickupSm.getKeyFrame(screen.getRunTime() + spawnTime), bounds.x - bounds.radius, bounds.y - bounds.radius);
        }
    }
}
