/*
 * Ammo refill lying in the world, in a small or large size that also sets its collision radius.
 * When the player's pickup bounds touch it, pickup() adds reserve ammo to every held weapon. The
 * amount scales with clip size and the resolve and capacity stats, and is clamped to each weapon's
 * cap. The pickup then removes itself from the minimap and the world pickup list. draw() keeps a
 * cyan minimap ping registered and positioned, and draws the looping animation for its size.
 */
package me.LordeNix.Entity.Items.Pickups;

import com.badlogic.gdx.graphics.Color;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Entity.Dynamic.Player.Player;
import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;
import me.LordeNix.Entity.Items.Weapons.Weapon;
import me.LordeNix.Screens.World.UI.Ping;
import me.LordeNix.Screens.World.WorldScreen;

public class AmmoPickup extends Pickup {

    /**
     * Each value is also the collision radius passed to Pickup, and picks the animation in draw.
     */
    public static final int AMMO_SMALL = 8, AMMO_LARGE = 16;

    private final Ping ping;
    private final int size;

    public AmmoPickup(float x, float y, WorldScreen screen, int AMMO_SIZE) {
        super(x, y, AMMO_SIZE, screen, 60);

        ping = new Ping(Color.CYAN, screen);
        ping.getPosition().set(x, y);
        size = AMMO_SIZE;
    }

    @Override
    public void update(float delta) {

    }

    @Override
    public void pickup(Player p) {
        if (p.getPickupBounds().overlaps(bounds)) {
            // Reserve (ammo.x) gains a number of clips (clip.y) plus capacity/10. A non-LMG gets 4
            // clips, or 6 with resolve, and an LMG 1.5 or 3. With clip 30, no resolve and capacity
            // 50, a non-LMG gains 120 + 5 = 125.
            if (size == AMMO_LARGE) {
                for (int i = 0; i < p.getWeapons().size; i++) {
                    Weapon w = p.getWeapons().get(i);
                    // Cleared for every held weapon, even when the add below is cut back by the
                    // clamp.
                    w.setOutOfAmmo(false);
                    if (w.getID() != Weapon.idLMG) {
                        if (PlayerSheet.getResolve() >= 1) {
                            w.getAmmo().add((w.getClip().y * 6) + (PlayerSheet.getCapacity() / 10), 0);
                        } else {
                            w.getAmmo().add((w.getClip().y * 4) + (PlayerSheet.getCapacity() / 10), 0);
                        }
                    } else {
                        if (PlayerSheet.getResolve() >= 1) {
                            w.getAmmo().add((w.getClip().y * 3) + (PlayerSheet.getCapacity() / 10), 0);
                        } else {
                            w.getAmmo().add((w.getClip().y * 1.5f) + (PlayerSheet.getCapacity() / 10), 0);
                        }
                    }
                    // Clamp to the cap held in ammo.y; set writes y back into y unchanged.
                    if (w.getAmmo().x > w.getAmmo().y) {
                        w.getAmmo().set(w.getAmmo().y, w.getAmmo().y);
                    }
                }
            } else if (size == AMMO_SMALL) {
                // Small size gives a non-LMG 1 clip (2 with resolve) and an LMG half a clip (1
                // with resolve), plus capacity/17. Capacity 34 adds 2.
                for (int i = 0; i < p.getWeapons().size; i++) {
                    Weapon w = p.getWeapons().get(i);
                    w.setOutOfAmmo(false);
                    if (w.getID() != Weapon.idLMG) {
                        if (PlayerSheet.getResolve() >= 1) {
                            w.getAmmo().add((w.getClip().y * 2) + (PlayerSheet.getCapacity() / 17), 0);
                        } else {
                            w.getAmmo().add((w.getClip().y * 1) + (PlayerSheet.getCapacity() / 17), 0);
                        }
                    } else {
                        if (PlayerSheet.getResolve() >= 1) {
                            w.getAmmo().add((w.getClip().y * 1) + (PlayerSheet.getCapacity() / 17), 0);
                        } else {
                            w.getAmmo().add((w.getClip().y * 0.5f) + (PlayerSheet.getCapacity() / 17), 0);
                        }
                    }
                    if (w.getAmmo().x > w.getAmmo().y) {
                        w.getAmmo().set(w.getAmmo().y, w.getAmmo().y);
                    }
                }
            }
            // Consumption parks bounds and ping at (-1000, -1000). The ping then leaves the
            // minimap and the pickup leaves the world list, both removals matching by identity.
            bounds.setPosition(-1000.0f, -1000.0f);
            ping.getPosition().set(-1000.0f, -1000.0f);
            screen.getMinimap().getPings().removeValue(ping, true);
            p.getScreen().getWorld().getPickup().removeValue(this, true);
        }
    }

    @Override
    public void draw(LordeNixGame g) {
        // The ping is added on the first draw rather than in the constructor, and is moved to the
        // bounds centre every frame.
        if (!screen.getMinimap().getPings().contains(ping, true)) screen.getMinimap().getPings().add(ping);
        ping.getPosition().set(bounds.x, bounds.y);
        g.batch.setColor(Color.WHITE);
        if(size == AMMO_LARGE) {
            // Adding spawnTime to the screen's run time offsets each pickup's loop phase, so drops
            // spawned at different moments do not animate in step. Subtracting the radius from the
            // centre gives the sprite's lower-left corner.
            g.batch.draw(Pickup.ammoPickup.getKeyFrame(screen.getRunTime() + spawnTime), bounds.x - bounds.radius, bounds.y - bounds.radius);
        } else if(size == AMMO_SMALL) {
            g.batch.draw(Pickup.ammoPickupSm.getKeyFrame(screen.getRunTime() + spawnTime), bounds.x - bounds.radius, bounds.y - bounds.radius);
        }
    }
}
