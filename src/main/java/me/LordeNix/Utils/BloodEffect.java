/*
 * Animated blood splashes: each instance is one splash at a point, with a random variant from 1 to
 * 7 and a size taken from its power value. init loads five sprite sheets and builds seven
 * animations from each, storing them and a shared effect list in static fields, so init must run
 * before any effect is drawn. update advances the instance's animation clock, and draw uses that
 * clock to pick a frame from the animation matching size and variant, then shifts it by a
 * per-variant offset scaled to the sheet's size. The static list is shared by every caller through
 * getList and setList.
 */
package me.LordeNix.Utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Entity.Dynamic.DynamicGameObject;
import me.LordeNix.Screens.World.World;

public class BloodEffect extends DynamicGameObject {

    /**
     * One texture per size, fetched from game.assets in init. The class only keeps references to
     * them; they stay null until init runs.
     */
    private static Texture bloodLargeTexture, bloodMediumTexture, bloodSmallTexture, bloodTinyTexture, bloodMiniTexture;
    /**
     * Thirty-five animations, seven variants for each of the five sizes. draw reads them without
     * null checks, so calling draw before init throws a NullPointerException.
     */
    private static Animation<TextureRegion> bloodLarge1, bloodLarge2, bloodLarge3, bloodLarge4, bloodLarge5, bloodLarge6, bloodLarge7,
            bloodMedium1, bloodMedium2, bloodMedium3, bloodMedium4, bloodMedium5, bloodMedium6, bloodMedium7,
            bloodSmall1, bloodSmall2, bloodSmall3, bloodSmall4, bloodSmall5, bloodSmall6, bloodSmall7,
            bloodTiny1, bloodTiny2, bloodTiny3, bloodTiny4, bloodTiny5, bloodTiny6, bloodTiny7,
            bloodMini1, bloodMini2, bloodMini3, bloodMini4, bloodMini5, bloodMini6, bloodMini7;
    /**
     * Shared array of splashes. Constructing an effect does not add it here. init replaces it with
     * a new empty array, and getList creates one if it is still null.
     */
    public static Array<BloodEffect> list;

    /**
     * x is the elapsed animation time in seconds, starting at 0, grown by update and passed to
     * getKeyFrame in draw. y is set to 0.48 and is only reachable through getTimer.
     */
    private final Vector2 timer;
    /**
     * Variant number from 1 to 7, fixed at construction. It selects both the animation and the
     * pixel offset used in draw.
     */
    private final int bloodType;
    /**
     * Size level. draw handles 0 to 4 (mini, tiny, small, medium, large); any other value draws
     * nothing because the outer switch has no default.
     */
    private final int bloodPower;
    /**
     * Fixed at construction, from 0 inclusive to 360 exclusive.
     */
    private final float angle;

    public BloodEffect(Vector2 pos, int power)
    {
        // position starts exactly at pos. For power 3 or 4 the next line moves it by up to 5 units
        // on each axis. It adds to a copy of pos, so the caller's vector is left unchanged.
        super(pos.x, pos.y, 1f);
        // stronger hits scatter the splash slightly around the hit point
        if(power > 2) position.set(pos.cpy().add(MathUtils.random(-5f, 5f), MathUtils.random(-5f, 5f)));
        timer = new Vector2(0, 0.48f);
        // The int form of MathUtils.random includes both ends, so each of the seven variants is
        // equally likely.
        bloodType = MathUtils.random(1, 7);
        bloodPower = power;
        angle = MathUtils.random(360f);
    }

    /**
     * Must run before any draw. It also discards whatever list was set earlier, so calling it
     * again drops every stored effect. All five sheets must already be available from game.assets
     * under these paths.
     */
    public static void init(World world, LordeNixGame game) {
        list = new Array<BloodEffect>();

        //LARGE
        bloodLargeTexture = (Texture) game.assets.get("data/images/effects/blood_large.png");
        // The two int arguments run (0,0), (1,0), (2,0), (3,0), (0,1), (1,1), (2,1) for variants 1
        // to 7. The same sequence repeats for every size, so variant n comes from the same
        // position on each sheet.
        bloodLarge1 = ZAnimation.loadAnimation4x4(bloodLargeTexture, 0, 0, 128, 0.03f, Animation.PlayMode.NORMAL);
        bloodLarge2 = ZAnimation.loadAnimation4x4(bloodLargeTexture, 1, 0, 128, 0.03f, Animation.PlayMode.NORMAL);
        bloodLarge3 = ZAnimation.loadAnimation4x4(bloodLargeTexture, 2, 0, 128, 0.03f, Animation.PlayMode.NORMAL);
        bloodLarge4 = ZAnimation.loadAnimation4x4(bloodLargeTexture, 3, 0, 128, 0.03f, Animation.PlayMode.NORMAL);
        bloodLarge5 = ZAnimation.loadAnimation4x4(bloodLargeTexture, 0, 1, 128, 0.03f, Animation.PlayMode.NORMAL);
        bloodLarge6 = ZAnimation.loadAnimation4x4(bloodLargeTexture, 1, 1, 128, 0.03f, Animation.PlayMode.NORMAL);
        bloodLarge7 = ZAnimation.loadAnimation4x4(bloodLargeTexture, 2, 1, 128, 0.03f, Animation.PlayMode.NORMAL);

        //MEDIUM
        bloodMediumTexture = (Texture) game.assets.get("data/images/effects/blood_medium.png");
        // The size argument drops across the sheets as 128, 96, 64, 48, 32. Each equals 128 times
        // the scl that draw uses for that size, for example 0.75 × 128 = 96 here.
        bloodMedium1 = ZAnimation.loadAnimation4x4(bloodMediumTexture, 0, 0, 96, 0.03f, Animation.PlayMode.NORMAL);
        bloodMedium2 = ZAnimation.loadAnimation4x4(bloodMediumTexture, 1, 0, 96, 0.03f, Animation.PlayMode.NORMAL);
        bloodMedium3 = ZAnimation.loadAnimation4x4(bloodMediumTexture, 2, 0, 96, 0.03f, Animation.PlayMode.NORMAL);
        bloodMedium4 = ZAnimation.loadAnimation4x4(bloodMediumTexture, 3, 0, 96, 0.03f, Animation.PlayMode.NORMAL);
        bloodMedium5 = ZAnimation.loadAnimation4x4(bloodMediumTexture, 0, 1, 96, 0.03f, Animation.PlayMode.NORMAL);
        bloodMedium6 = ZAnimation.loadAnimation4x4(bloodMediumTexture, 1, 1, 96, 0.03f, Animation.PlayMode.NORMAL);
        bloodMedium7 = ZAnimation.loadAnimation4x4(bloodMediumTexture, 2, 1, 96, 0.03f, Animation.PlayMode.NORMAL);

        //SMALL
        bloodSmallTexture = (Texture) game.assets.get("data/images/effects/blood_small.png");
        bloodSmall1 = ZAnimation.loadAnimation4x4(bloodSmallTexture, 0, 0, 64, 0.03f, Animation.PlayMode.NORMAL);
        bloodSmall2 = ZAnimation.loadAnimation4x4(bloodSmallTexture, 1, 0, 64, 0.03f, Animation.PlayMode.NORMAL);
        bloodSmall3 = ZAnimation.loadAnimation4x4(bloodSmallTexture, 2, 0, 64, 0.03f, Animation.PlayMode.NORMAL);
        bloodSmall4 = ZAnimation.loadAnimation4x4(bloodSmallTexture, 3, 0, 64, 0.03f, Animation.PlayMode.NORMAL);
        bloodSmall5 = ZAnimation.loadAnimation4x4(bloodSmallTexture, 0, 1, 64, 0.03f, Animation.PlayMode.NORMAL);
        bloodSmall6 = ZAnimation.loadAnimation4x4(bloodSmallTexture, 1, 1, 64, 0.03f, Animation.PlayMode.NORMAL);
        bloodSmall7 = ZAnimation.loadAnimation4x4(bloodSmallTexture, 2, 1, 64, 0.03f, Animation.PlayMode.NORMAL);

        //TINY
        bloodTinyTexture = (Texture) game.assets.get("data/images/effects/blood_tiny.png");
        bloodTiny1 = ZAnimation.loadAnimation4x4(bloodTinyTexture, 0, 0, 48, 0.03f, Animation.PlayMode.NORMAL);
        bloodTiny2 = ZAnimation.loadAnimation4x4(bloodTinyTexture, 1, 0, 48, 0.03f, Animation.PlayMode.NORMAL);
        bloodTiny3 = ZAnimation.loadAnimation4x4(bloodTinyTexture, 2, 0, 48, 0.03f, Animation.PlayMode.NORMAL);
        bloodTiny4 = ZAnimation.loadAnimation4x4(bloodTinyTexture, 3, 0, 48, 0.03f, Animation.PlayMode.NORMAL);
        bloodTiny5 = ZAnimation.loadAnimation4x4(bloodTinyTexture, 0, 1, 48, 0.03f, Animation.PlayMode.NORMAL);
        bloodTiny6 = ZAnimation.loadAnimation4x4(bloodTinyTexture, 1, 1, 48, 0.03f, Animation.PlayMode.NORMAL);
        bloodTiny7 = ZAnimation.loadAnimation4x4(bloodTinyTexture, 2, 1, 48, 0.03f, Animation.PlayMode.NORMAL);

        //MINI
        bloodMiniTexture = (Texture) game.assets.get("data/images/effects/blood_mini.png");
        // Every animation uses the same 0.03f and PlayMode.NORMAL. With NORMAL, getKeyFrame holds
        // the last frame once the time passes the end, so a splash stays on its final frame while
        // its timer keeps growing.
        bloodMini1 = ZAnimation.loadAnimation4x4(bloodMiniTexture, 0, 0, 32, 0.03f, Animation.PlayMode.NORMAL);
        bloodMini2 = ZAnimation.loadAnimation4x4(bloodMiniTexture, 1, 0, 32, 0.03f, Animation.PlayMode.NORMAL);
        bloodMini3 = ZAnimation.loadAnimation4x4(bloodMiniTexture, 2, 0, 32, 0.03f, Animation.PlayMode.NORMAL);
        bloodMini4 = ZAnimation.loadAnimation4x4(bloodMiniTexture, 3, 0, 32, 0.03f, Animation.PlayMode.NORMAL);
        bloodMini5 = ZAnimation.loadAnimation4x4(bloodMiniTexture, 0, 1, 32, 0.03f, Animation.PlayMode.NORMAL);
        bloodMini6 = ZAnimation.loadAnimation4x4(bloodMiniTexture, 1, 1, 32, 0.03f, Animation.PlayMode.NORMAL);
        bloodMini7 = ZAnimation.loadAnimation4x4(bloodMiniTexture, 2, 1, 32, 0.03f, Animation.PlayMode.NORMAL);
    }

    /**
     * Picks the animation by bloodPower first and bloodType second. It takes the frame for timer.x
     * and draws it at position minus a per-variant offset. Offsets are written for the 128 sheet
     * and scaled by scl for the smaller ones.
     */
    public void draw(LordeNixGame game)
    {
        // Ratio of this size's frame size to 128. It keeps each variant's offset proportional on
        // every sheet.
        float scl;

        switch(bloodPower) {
            case 0:
                scl = 0.25f;
                switch(bloodType) {
                    case 1:
                        // The offsets before scaling are: variant 1 (128, 80), variants 2 to 5
                        // (64, 24), variant 6 (64, 128), variant 7 (0, 24). Example: power 0,
                        // variant 1, position (100, 100) gives 128 × 0.25 = 32 and 80 × 0.25 = 20,
                        // so the frame is drawn at (68, 80).
                        game.batch.draw(bloodMini1.getKeyFrame(timer.x), position.x - (128 * scl), position.y - (80 * scl));
                        break;
                    case 2:
                        game.batch.draw(bloodMini2.getKeyFrame(timer.x), position.x - (64 * scl), position.y - (24 * scl));
                        break;
                    case 3:
                        game.batch.draw(bloodMini3.getKeyFrame(timer.x), position.x - (64 * scl), position.y - (24 * scl));
                        break;
                    case 4:
                        game.batch.draw(bloodMini4.getKeyFrame(timer.x), position.x - (64 * scl), position.y - (24 * scl));
                        break;
                    case 5:
                        game.batch.draw(bloodMini5.getKeyFrame(timer.x), position.x - (64 * scl), position.y - (24 * scl));
                        break;
                    case 6:
                        game.batch.draw(bloodMini6.getKeyFrame(timer.x), position.x - (64 * scl), position.y - (128 * scl));
                        break;
                    case 7:
                        // Variant 7 gets no x shift, and its y shift of 24 is multiplied by scl
                        // like the others.
                        game.batch.draw(bloodMini7.getKeyFrame(timer.x), position.x , position.y - (24 * scl));
                        break;
                    // Repeats variant 1. The constructor only produces 1 to 7, so this branch runs
                    // only for other values.
                    default:
                        game.batch.draw(bloodMini1.getKeyFrame(timer.x), position.x - (128 * scl), position.y - (80 * scl));
                        break;
                }
                break;
            case 1:
                // 0.375 × 128 = 48 matches the tiny sheet. Variant 6 here shifts x by 24 and y by
                // 48.
                scl = 0.375f;
                switch(bloodType) {
                    case 1:
                        game.batch.draw(bloodTiny1.getKeyFrame(timer.x), position.x - (128 * scl), position.y - (80 * scl));
                        break;
                    case 2:
                        game.batch.draw(bloodTiny2.getKeyFrame(timer.x), position.x - (64 * scl), position.y - (24 * scl));
                        break;
                    case 3:
                        game.batch.draw(bloodTiny3.getKeyFrame(timer.x), position.x - (64 * scl), position.y - (24 * scl));
                        break;
                    case 4:
                        game.batch.draw(bloodTiny4.getKeyFrame(timer.x), position.x - (64 * scl), position.y - (24 * scl));
                        break;
                    case 5:
                        game.batch.draw(bloodTiny5.getKeyFrame(timer.x), position.x - (64 * scl), position.y - (24 * scl));
                        break;
                    case 6:
                        game.batch.draw(bloodTiny6.getKeyFrame(timer.x), position.x - (64 * scl), position.y - (128 * scl));
                        break;
                    case 7:
                        game.batch.draw(bloodTiny7.getKeyFrame(timer.x), position.x, position.y - (24 * scl));
                        break;
                    default:
                        game.batch.draw(bloodTiny1.getKeyFrame(timer.x), position.x - (128 * scl), position.y - (80 * scl));
                        break;
                }
                break;
            case 2:
                // Example: variant 2 at (50, 50) shifts by 64 × 0.5 = 32 and 24 × 0.5 = 12, so it
                // is drawn at (18, 38).
                scl = 0.5f;
                switch(bloodType) {
                    case 1:
                        game.batch.draw(bloodSmall1.getKeyFrame(timer.x), position.x - (128 * scl), position.y - (80 * scl));
                        break;
                    case 2:
                        game.batch.draw(bloodSmall2.getKeyFrame(timer.x), position.x - (64 * scl), position.y - (24 * scl));
                        break;
                    case 3:
                        game.batch.draw(bloodSmall3.getKeyFrame(timer.x), position.x - (64 * scl), position.y - (24 * scl));
                        break;
                    case 4:
                        game.batch.draw(bloodSmall4.getKeyFrame(timer.x), position.x - (64 * scl), position.y - (24 * scl));
                        break;
                    case 5:
                        game.batch.draw(bloodSmall5.getKeyFrame(timer.x), position.x - (64 * scl), position.y - (24 * scl));
                        break;
                    case 6:
                        game.batch.draw(bloodSmall6.getKeyFrame(timer.x), position.x - (64 * scl), position.y - (128 * scl));
                        break;
                    case 7:
                        game.batch.draw(bloodSmall7.getKeyFrame(timer.x), position.x, position.y - (24 * scl));
                        break;
                    default:
                        game.batch.draw(bloodSmall1.getKeyFrame(timer.x), position.x - (128 * scl), position.y - (80 * scl));
                        break;
                }
                break;
            case 3:
                // Power 3 is the first size that also gets the random jitter from the constructor.
                // Variant 1 here shifts by 96 and 60.
                scl = 0.75f;
                switch(bloodType) {
                    case 1:
                        game.batch.draw(bloodMedium1.getKeyFrame(timer.x), position.x - (128 * scl), position.y - (80 * scl));
                        break;
                    case 2:
                        game.batch.draw(bloodMedium2.getKeyFrame(timer.x), position.x - (64 * scl), position.y - (24 * scl));
                        break;
                    case 3:
                        game.batch.draw(bloodMedium3.getKeyFrame(timer.x), position.x - (64 * scl), position.y - (24 * scl));
                        break;
                    case 4:
                        game.batch.draw(bloodMedium4.getKeyFrame(timer.x), position.x - (64 * scl), position.y - (24 * scl));
                        break;
                    case 5:
                        game.batch.draw(bloodMedium5.getKeyFrame(timer.x), position.x - (64 * scl), position.y - (24 * scl));
                        break;
                    case 6:
                        game.batch.draw(bloodMedium6.getKeyFrame(timer.x), position.x - (64 * scl), position.y - (128 * scl));
                        break;
                    case 7:
                        game.batch.draw(bloodMedium7.getKeyFrame(timer.x), position.x , position.y - (24 * scl));
                        break;
                    default:
                        game.batch.draw(bloodMedium1.getKeyFrame(timer.x), position.x - (128 * scl), position.y - (80 * scl));
                        break;
                }
                break;
            // No scl is set because the large sheet is the 128 reference; the offsets are the same
            // as with scl 1.
            case 4:
                switch(bloodType) {
                    case 1:
                        game.batch.draw(bloodLarge1.getKeyFrame(timer.x), position.x - 128, position.y - 80);
                        break;
                    case 2:
                        game.batch.draw(bloodLarge2.getKeyFrame(timer.x), position.x - 64, position.y - 24);
                        break;
                    case 3:
                        game.batch.draw(bloodLarge3.getKeyFrame(timer.x), position.x - 64, position.y - 24);
                        break;
                    case 4:
                        game.batch.draw(bloodLarge4.getKeyFrame(timer.x), position.x - 64, position.y - 24);
                        break;
                    case 5:
                        game.batch.draw(bloodLarge5.getKeyFrame(timer.x), position.x - 64, position.y - 24);
                        break;
                    case 6:
                        game.batch.draw(bloodLarge6.getKeyFrame(timer.x), position.x - 64, position.y - 128);
                        break;
                    case 7:
                        game.batch.draw(bloodLarge7.getKeyFrame(timer.x), position.x, position.y - 24);
                        break;
                    default:
                        game.batch.draw(bloodLarge1.getKeyFrame(timer.x), position.x - 128, position.y - 80);
                        break;
                }
                break;

        }
    }

    /**
     * Moves only the animation clock, never position, and nothing here ends the effect.
     */
    @Override
    public void update(float delta)
    {
        // Only x grows; y stays at its constructor value. A larger delta skips frames rather than
        // slowing the animation.
        timer.add(delta, 0f);
    }
    /**
     * Returns the same shared array to every caller, so additions or removals through it are seen
     * everywhere.
     */
    public static Array<BloodEffect> getList() { if(list == null) list = new Array<BloodEffect>(); return list; }

    /**
     * Returns the position field itself, not a copy, so changing the result moves where the splash
     * is drawn.
     */
    @Override
    public Vector2 getPosition(){ return position; }

    /**
     * Returns the live timer vector; changing its x changes which frame draw shows.
     */
    public Vector2 getTimer() { return timer; }

    public int getBloodType() { return bloodType; }

    public int getBloodPower() { return bloodPower; }

    /**
     * Replaces the shared array for every caller. If it is set to null, getList creates a fresh
     * empty array on its next call, and init overwrites whatever was set here.
     */
    public static void setList(Array<BloodEffect> list) {
        BloodEffect.list = list;
    }
}
