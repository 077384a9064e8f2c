/*
 * Shared base for world pickups, holding the animations loaded once from the asset manager, the
 * owning screen and the run time at spawn. init must run before any subclass draws, since the
 * static animations stay null until then. Subclasses supply the collision handling in pickup, the
 * per-frame update and the drawing.
 */
package me.LordeNix.Entity.Items.Pickups;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Entity.Dynamic.Player.Player;
import me.LordeNix.Entity.GameObject;
import me.LordeNix.Screens.World.WorldScreen;
import me.LordeNix.Utils.ZAnimation;

public abstract class Pickup extends GameObject {

    public static Animation<TextureRegion> healthPickup;
    public static Animation<TextureRegion> healthPickupSm;
    private static Texture healthPickupTexture;
    private static Texture healthPickupSmTexture;
    public static Animation<TextureRegion> ammoPickup;
    public static Animation<TextureRegion> ammoPickupSm;
    private static Texture ammoPickupTexture;
    private static Texture ammoPickupSmTexture;

    /**
     * Run time at construction; subclasses add it to the current run time to offset their
     * animation phase.
     */
    protected final float spawnTime;
    protected final float spawnLife;

    protected final WorldScreen screen;

    /**
     * Each texture must already be loaded in the asset manager under these paths, or get throws.
     * All four animations loop at 0.075 seconds per frame.
     */
    public static void init(LordeNixGame g) {
        healthPickupTexture = g.assets.get("data/images/pickups/healthPickup.png");
        healthPickup = ZAnimation.loadAnimation4x4(healthPickupTexture, 32, 0.075f, Animation.PlayMode.LOOP);
        healthPickupSmTexture = g.assets.get("data/images/pickups/healthPickup_s.png");
        healthPickupSm = ZAnimation.loadAnimation4x4(healthPickupSmTexture, 16, 0.075f, Animation.PlayMode.LOOP);
        ammoPickupTexture = g.assets.get("data/images/pickups/ammoPickup.png");
        ammoPickup = ZAnimation.loadAnimation4x4(ammoPickupTexture, 32, 0.075f, Animation.PlayMode.LOOP);
        ammoPickupSmTexture = g.assets.get("data/images/pickups/ammoPickup_s.png");
        ammoPickupSm = ZAnimation.loadAnimation4x4(ammoPickupSmTexture, 16, 0.075f, Animation.PlayMode.LOOP);
    }

    public Pickup(float x, float y, float radius, WorldScreen screen, float spawnLife) {
        // The radius given here becomes bounds.radius, which subclasses also use to centre the
        // sprite when drawing.
        super(x, y, radius);

        this.screen = screen;
        spawnTime = screen.getRunTime();
        // Stored as given; nothing reads it.
        this.spawnLife = spawnLife;
    }

    public abstract void pickup(Player p);

    public abstract void update(float delta);

    public abstract void draw(LordeNixGame g);

}
