/*
 * Shows a progress screen while g.assets loads the textures that a target screen needs, then
 * switches the game to that screen. The first constructor clears the manager and queues one of
 * three texture lists, chosen by a NextScreen constant. The second constructor keeps a WorldScreen
 * to return to and starts with an empty queue; resume can later queue the world list. Each render
 * frame calls update to advance loading, and on completion hands the game to the target screen
 * with setScreen. The background images are read from g.coreAssets, not from the manager being
 * refilled.
 */
package me.LordeNix.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Screens.Armory.ArmoryScreen;
import me.LordeNix.Screens.Menu.MenuScreen;
import me.LordeNix.Screens.World.WorldScreen;

/**
 * nextScreen and screenReturn are fixed at construction. Together they decide what is queued,
 * which background is drawn and which screen render creates when loading completes.
 */
public class LoadingScreen implements Screen {

    // game of course
    private LordeNixGame g;

    // background texture
    private Texture loadingBackgroundT;
    /**
     * Upside-down region of the first background. render draws it only when the target is
     * NextScreen.WORLD.
     */
    private TextureRegion loadingBackground;
    /**
     * Read only by the first constructor; the second constructor leaves this field and its region
     * unset.
     */
    private Texture loadingBackground2T;
    /**
     * Drawn by render for every target other than WORLD.
     */
    private TextureRegion loadingBackground2;

    // the next screen to be created after loading
    private final int nextScreen;

    // camera
    private OrthographicCamera camera;

    /**
     * True only when the second constructor is used. It makes render rebuild the world from
     * prevWorld, and lets resume queue the world textures again.
     */
    private final boolean screenReturn;
    /**
     * Passed to the WorldScreen constructor once loading completes in return mode.
     */
    private WorldScreen prevWorld;

    /**
     * Normal path: queue the target screen's textures now so that the first render call can start
     * loading them.
     */
    public LoadingScreen(LordeNixGame game, int nextScreen) {
        screenReturn = false;
        g = game;

        // save which type to create
        this.nextScreen = nextScreen;

        // use a camera to make sure the position isnt dependent on device resolution
        camera = new OrthographicCamera();
        // A y-down 640x400 camera. Input coordinates are also y-down, and all drawing here uses
        // this fixed virtual size.
        camera.setToOrtho(true, 640, 400);

        // set no input processor while loading
        Gdx.input.setInputProcessor(null);

        // load the background
        loadingBackgroundT = g.coreAssets.get("data/images/screens/loadingScreen.png", Texture.class);
        // The region covers the 640x400 area starting at the texture's top-left corner.
        loadingBackground = new TextureRegion(loadingBackgroundT, 640, 400);
        // The camera points y downward, so the region is flipped vertically to make the image
        // appear upright.
        loadingBackground.flip(false, true);
        loadingBackground2T = g.coreAssets.get("data/images/screens/loadingScreen2.png", Texture.class);
        loadingBackground2 = new TextureRegion(loadingBackground2T, 640, 400);
        // Flipped for the same y-down camera.
        loadingBackground2.flip(false, true);

        // Both banner positions stay hidden while loading; resume hides them again.
        g.games.showTopAd(false);
        g.games.showBottomAd(false);

        // load correct assets for loading the correct screen
        if (nextScreen == NextScreen.WORLD) {
            // Each load method clears g.assets before queueing, so only one screen's textures are
            // held at a time.
            loadWorld();
        }
        // The constants are distinct, so at most one of these independent checks matches. A value
        // outside the three constants queues nothing.
        if (nextScreen == NextScreen.MENU) {
            loadMenu();
        }
        if (nextScreen == NextScreen.ARMORY) {
            loadArmory();
        }


    }

    /**
     * Return path: the previous WorldScreen is kept and passed back to a new WorldScreen once
     * loading completes.
     */
    public LoadingScreen(LordeNixGame game, WorldScreen screen, int nextScreen) {
        screenReturn = true;
        prevWorld = screen;

        // Only WORLD makes resume refill the queue in this mode. render draws loadingBackground
        // only for WORLD, because this constructor never loads the second background.
        this.nextScreen = nextScreen;

        g = game;

        // Unloads everything from the manager and leaves the queue empty. Unless resume queues the
        // world list, update reports completion on the first frame.
        g.assets.clear();

        camera = new OrthographicCamera();
        // Same y-down 640x400 camera as the other constructor.
        camera.setToOrtho(true, 640, 400);

        // With no input processor, touches made while loading reach no handler.
        Gdx.input.setInputProcessor(null);

        loadingBackgroundT = g.coreAssets.get("data/images/screens/loadingScreen.png", Texture.class);
        loadingBackground = new TextureRegion(loadingBackgroundT, 640, 400);
        // Flipped for the y-down camera, as in the other constructor.
        loadingBackground.flip(false, true);
    }

    /**
     * Called every frame. It advances loading, switches screen once loading is complete, and
     * otherwise draws the background, title, progress bar and percentage.
     */
    @Override
    public void render(float delta) {
        // hide game services
        g.games.showLogin(false);

        // Normal path: the target screen is created from the NextScreen constant.
        if (!screenReturn) {
            // check if the assets are loaded
            if (g.assets.update()) {
                // finish up
                g.assets.finishLoading();

                // set which screen to create
                if (nextScreen == NextScreen.WORLD) {
                    // Each target screen is constructed only after all of its queued textures are
                    // loaded, so it can read them from g.assets.
                    g.setScreen(new WorldScreen(g));
                }
                if (nextScreen == NextScreen.MENU) {
                    g.setScreen(new MenuScreen(g));
                }
                if (nextScreen == NextScreen.ARMORY) {
                    g.setScreen(new ArmoryScreen(g));
                }

                // dispose does no work here because the textures belong to the asset managers.
                dispose();
            }
        } else {
            // Return path: no finishLoading call, since update returning true already means
            // nothing is left in the queue.
            if (g.assets.update()) {
                // Rebuilds the world from the saved WorldScreen rather than starting a new one.
                g.setScreen(new WorldScreen(prevWorld, g));
                dispose();
            }
        }

        // paint the screen black before doing anything else
        Gdx.gl.glClearColor(0, 0, 0, 1);
        // Only the color buffer is cleared, because all drawing here is flat 2D.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();
        // The batch and the shape renderer are shared through g, so both must receive this
        // camera's matrix before drawing in virtual coordinates.
        g.batch.setProjectionMatrix(camera.combined);
        g.shape.setProjectionMatrix(camera.combined);

        // draw background and text
        g.batch.begin();
        g.batch.enableBlending();
        // The first background is drawn for WORLD, and the second for MENU and ARMORY.
        if (nextScreen == NextScreen.WORLD) {
            g.batch.draw(loadingBackground, 0, 0);
        } else {
            g.batch.draw(loadingBackground2, 0, 0);
        }

        // The title text is drawn over the backgrounds for WORLD and ARMORY, but not for MENU.
        if (nextScreen != NextScreen.MENU) {
            g.wonderlandLarge.setColor(Color.LIGHT_GRAY);
            g.wonderlandLarge.draw(g.batch, "Requiem", 440, 30);
            g.wonderlandLarge.setColor(new Color(0.7f, 0, 0, 1f));
            // The y value is negative, which places this line above the top edge of the 640x400
            // view.
            g.wonderlandLarge.draw(g.batch, "Endless", 410, -5);
        }
        // The batch is ended before the shape renderer begins, because the two cannot draw at the
        // same time.
        g.batch.disableBlending();
        g.batch.end();

        // draw backing bar for loading bar
        g.shape.begin(ShapeType.Filled);
        g.shape.setColor(Color.DARK_GRAY);
        // Dark backing bar, 300 wide and 10 high at (170, 380), so it is centred in the 640 width:
        // 170 + 300 + 170 = 640.
        g.shape.rect(170, 380, 300, 10);

        // draw ACTUAL loading bar
        g.shape.setColor(new Color(0.4f, 0, 0, 1));
        // The fill width scales with load progress (0 to 1). For example, progress 0.5 gives 300 *
        // 0.5 = 150 pixels, which fills half the bar.
        g.shape.rect(170, 380, 300 * g.assets.getProgress(), 10);
        g.shape.end();

        // draw border around loading bar
        g.shape.begin(ShapeType.Line);
        g.shape.setColor(Color.LIGHT_GRAY);
        // The outline is drawn last so that it sits on top of both filled rectangles.
        g.shape.rect(170, 380, 300, 10);
        g.shape.end();

        // write percentage of loading in text
        g.batch.begin();
        g.batch.enableBlending();
        g.crispMedium.setColor(Color.WHITE);
        // The cast truncates rather than rounds: progress 0.999 shows "99%", and only 1.0 shows
        // "100%".
        g.crispMedium.draw(g.batch, (int) (g.assets.getProgress() * 100) + "%", 305, 350);

        g.batch.disableBlending();
        g.batch.end();
    }

    @Override
    public void resize(int width, int height) {
        // not needed
    }

    @Override
    public void show() {
        // not needed
    }

    @Override
    public void hide() {
        // not needed
    }

    @Override
    public void pause() {
        // not needed
    }

    @Override
    public void resume() {
        // In return mode the queue starts empty. When the app resumes with a WORLD target, the
        // world textures are queued again (after a clear) so that render loads them before
        // rebuilding the world.
        if (screenReturn && nextScreen == NextScreen.WORLD) {
            loadWorld();
        }
        // Banner positions are hidden again on resume, as in the first constructor.
        g.games.showTopAd(false);
        g.games.showBottomAd(false);
    }

    @Override
    public void dispose() {
        // not needed, the textures are owned by the asset manager
    }

    /**
     * Menu textures: the menu background, the controller and settings images, the two square
     * button images, and each weapon in a plain and an "_s" version.
     */
    private void loadMenu() {
        g.assets.clear();
        // Every texture in these lists is loaded with the same g.param loader parameter.
        g.assets.load("data/images/screens/mainMenuScreen.png", Texture.class, g.param);
        g.assets.load("data/images/misc/games_controller.png", Texture.class, g.param);
        g.assets.load("data/images/buttons/settingsButton.png", Texture.class, g.param);
        g.assets.load("data/images/buttons/squareLight.png", Texture.class, g.param);
        g.assets.load("data/images/buttons/squareDark.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/blankWeapon.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/pistol.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/pistol_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/modifiedPistol.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/modifiedPistol_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/dualsg.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/dualsg_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/autosg.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/autosg_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/lmg.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/lmg_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/pdw.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/pdw_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/pumpActionShotgun.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/pumpActionShotgun_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/smg.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/smg_s.png", Texture.class, g.param);
    }

    /**
     * Armory textures: the armory background, each weapon image pair, and the two pickup images.
     */
    private void loadArmory() {
        g.assets.clear();
        g.assets.load("data/images/screens/armoryScreen.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/pistol.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/pistol_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/modifiedPistol.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/modifiedPistol_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/dualsg.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/dualsg_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/autosg.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/autosg_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/lmg.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/lmg_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/pdw.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/pdw_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/pumpActionShotgun.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/pumpActionShotgun_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/smg.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/smg_s.png", Texture.class, g.param);
        g.assets.load("data/images/pickups/ammoPickup.png", Texture.class, g.param);
        g.assets.load("data/images/pickups/healthPickup.png", Texture.class, g.param);
    }

    /**
     * World textures: HUD and pause images, perk icons, weapons, blood effects, enemy animations
     * for three enemy kinds, buttons, pickups, player sprites and map layers.
     */
    private void loadWorld() {
        g.assets.clear();
        g.assets.load("data/images/ui/directionPad_Back.png", Texture.class, g.param);
        g.assets.load("data/images/ui/directionPad_Front.png", Texture.class, g.param);
        g.assets.load("data/images/ui/minimap.png", Texture.class, g.param);
        g.assets.load("data/images/ui/pauseMenu.png", Texture.class, g.param);
        g.assets.load("data/images/perks/cashPerk.png", Texture.class, g.param);
        g.assets.load("data/images/perks/clipSizePerk.png", Texture.class, g.param);
        g.assets.load("data/images/perks/damagePerk.png", Texture.class, g.param);
        g.assets.load("data/images/perks/expPerk.png", Texture.class, g.param);
        g.assets.load("data/images/perks/fillHealthAmmoPerk.png", Texture.class, g.param);
        g.assets.load("data/images/perks/fireRatePerk.png", Texture.class, g.param);
        g.assets.load("data/images/perks/maxClipsPerk.png", Texture.class, g.param);
        g.assets.load("data/images/perks/maxHealthPerk.png", Texture.class, g.param);
        g.assets.load("data/images/perks/maxSpeedPerk.png", Texture.class, g.param);
        g.assets.load("data/images/perks/reloadSpeedPerk.png", Texture.class, g.param);
        g.assets.load("data/images/perks/restoreAmmoPerk.png", Texture.class, g.param);
        g.assets.load("data/images/perks/restoreHealthPerk.png", Texture.class, g.param);
        g.assets.load("data/images/perks/weaponAutoSG.png", Texture.class, g.param);
        g.assets.load("data/images/perks/weaponDualSG.png", Texture.class, g.param);
        g.assets.load("data/images/perks/weaponPumpSG.png", Texture.class, g.param);
        g.assets.load("data/images/perks/weaponLMG.png", Texture.class, g.param);
        g.assets.load("data/images/perks/weaponSMG.png", Texture.class, g.param);
        g.assets.load("data/images/perks/weaponPDW.png", Texture.class, g.param);
        g.assets.load("data/images/perks/weaponPistol.png", Texture.class, g.param);
        g.assets.load("data/images/perks/weaponModifiedPistol.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/pistol.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/pistol_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/modifiedPistol.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/modifiedPistol_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/dualsg.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/dualsg_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/autosg.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/autosg_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/lmg.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/lmg_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/pdw.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/pdw_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/pumpActionShotgun.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/pumpActionShotgun_s.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/smg.png", Texture.class, g.param);
        g.assets.load("data/images/weapons/smg_s.png", Texture.class, g.param);
        g.assets.load("data/images/effects/blood_large.png", Texture.class, g.param);
        g.assets.load("data/images/effects/blood_medium.png", Texture.class, g.param);
        g.assets.load("data/images/effects/blood_small.png", Texture.class, g.param);
        g.assets.load("data/images/effects/blood_tiny.png", Texture.class, g.param);
        g.assets.load("data/images/effects/blood_mini.png", Texture.class, g.param);
        g.assets.load("data/images/enemies/runnerAttack.png", Texture.class, g.param);
        g.assets.load("data/images/enemies/runnerMove.png", Texture.class, g.param);
        g.assets.load("data/images/enemies/runnerDeath.png", Texture.class, g.param);
        g.assets.load("data/images/enemies/tankAttack.png", Texture.class, g.param);
        g.assets.load("data/images/enemies/tankMove.png", Texture.class, g.param);
        g.assets.load("data/images/enemies/tankDeath.png", Texture.class, g.param);
        g.assets.load("data/images/enemies/zombieAttack.png", Texture.class, g.param);
        g.assets.load("data/images/enemies/zombieDeath.png", Texture.class, g.param);
        g.assets.load("data/images/enemies/Zombie_Moving.png", Texture.class, g.param);
        g.assets.load("data/images/buttons/pauseButton.png", Texture.class, g.param);
        g.assets.load("data/images/buttons/pausePlayButton.png", Texture.class, g.param);
        g.assets.load("data/images/buttons/reloadReady.png", Texture.class, g.param);
        g.assets.load("data/images/buttons/reloadBusy.png", Texture.class, g.param);
        g.assets.load("data/images/pickups/ammoPickup.png", Texture.class, g.param);
        g.assets.load("data/images/pickups/healthPickup.png", Texture.class, g.param);
        g.assets.load("data/images/pickups/ammoPickup_s.png", Texture.class, g.param);
        g.assets.load("data/images/pickups/healthPickup_s.png", Texture.class, g.param);
        g.assets.load("data/images/player/Player_Legs.png", Texture.class, g.param);
        g.assets.load("data/images/player/Player_Legs_Still.png", Texture.class, g.param);
        g.assets.load("data/images/player/Pistol_Up.png", Texture.class, g.param);
        g.assets.load("data/images/player/Pistol_Aiming.png", Texture.class, g.param);
        g.assets.load("data/images/player/Pistol_Firing.png", Texture.class, g.param);
        g.assets.load("data/images/player/Pistol_Reload.png", Texture.class, g.param);
        g.assets.load("data/images/world/shadow.png", Texture.class, g.param);
        g.assets.load("data/images/world/worldBorderFog.png", Texture.class, g.param);
        g.assets.load("data/images/world/worldMap.png", Texture.class, g.param);
        g.assets.load("data/images/world/worldScreenFilter1.png", Texture.class, g.param);
    }

    /**
     * Holds only int constants. They are passed to the first constructor to choose the asset list,
     * the background and the screen that render creates.
     */
    public abstract class NextScreen {
        public static final int MENU = 0;
        public static final int WORLD = 1;
        public static final int ARMORY = 2;
    }
}
