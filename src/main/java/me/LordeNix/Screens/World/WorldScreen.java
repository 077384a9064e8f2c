/*
 * Runs the world screen, owning the y-down 640x400 camera, the minimap, the World model, its
 * renderer and its input controller; each frame updates the world, then renders it. A fresh screen
 * also initialises the static asset holders of several game classes and the pause menu. The copy
 * constructor reuses another screen's objects instead. Lifecycle hooks pause the world, send the
 * player to login when the connection is lost, and save the player on dispose.
 */
package me.LordeNix.Screens.World;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Entity.Dynamic.Enemy.Enemy;
import me.LordeNix.Entity.Dynamic.Player.Player;
import me.LordeNix.Entity.Items.Pickups.Pickup;
import me.LordeNix.Entity.Items.Weapons.Weapon;
import me.LordeNix.Screens.LoginScreen;
import me.LordeNix.Screens.World.UI.Minimap;
import me.LordeNix.Screens.World.UI.PauseMenu;
import me.LordeNix.Screens.World.UI.WorldButtons;
import me.LordeNix.Utils.BloodEffect;
import me.LordeNix.Utils.Logic.Wave;
import me.LordeNix.Utils.ZSave;

public class WorldScreen implements Screen {

    // GAME
    public final LordeNixGame g;

    private OrthographicCamera camera;

    private Minimap minimap;

    private World world;
    private WorldRenderer renderer;
    private WorldController input;
    private float runTime;
    private float gameTime;

    public static boolean isNewGame = false;


    public WorldScreen(LordeNixGame game) {
        g = game;

        camera = new OrthographicCamera(640, 400);
        // true makes y grow downward, matching the vertically flipped texture regions the UI
        // draws.
        camera.setToOrtho(true, 640, 400);

        minimap = new Minimap(g, camera);

        world = new World(this);
        renderer = new WorldRenderer(this, minimap);
        input = new WorldController(this);
        gameTime = 0;

        Gdx.input.setInputProcessor(input);

        // These static inits run after World exists because BloodEffect.init takes it;
        // PauseMenu.init needs this screen.
        WorldRenderer.init(g);
        Weapon.init(g);
        WorldButtons.init(g);
        Player.init(g);
        Enemy.init(g);
        BloodEffect.init(world, game);

        Pickup.init(g);

        PauseMenu.init(g, this);
    }
    public WorldScreen(WorldScreen prevWorld, LordeNixGame game) {
        g = game;

        // Shares the previous screen's instances rather than copying them and skips the static
        // inits; runTime restarts at zero while gameTime carries over.
        camera = prevWorld.getCamera();

        minimap = prevWorld.getMinimap();

        world = prevWorld.getWorld();
        renderer = prevWorld.getRenderer();
        input = prevWorld.getInput();
        gameTime = prevWorld.getGameTime();

        Gdx.input.setInputProcessor(input);
    }

    @Override
    public void render (float delta) {
        // Seconds accumulated since this screen began rendering; the renderer receives it after
        // the world has advanced by delta.
        runTime += delta;

        world.update(delta);
        renderer.render(runTime);

    }

    @Override
    public void resize (int width, int height) {}

    @Override
    public void show () {}

    @Override
    public void hide () {
        world.setWorldState(World.WorldState.PAUSE);
    }

    @Override
    public void pause () {
        // A pause during game over resets the wave counter to 1 before the world is paused.
        if(world.getState() == World.WorldState.GAME_OVER)
            Wave.setCurrentWave(1);
        world.setState(World.WorldState.PAUSE);
    }

    @Override
    public void resume () {
        // The ads are hidden whether or not the login screen was shown.
        if (!g.games.isConnected()) {
            g.setScreen(new LoginScreen(g));
            dispose();
        }

        g.games.showTopAd(false);
        g.games.showBottomAd(false);

    }

    @Override
    public void dispose () {
        ZSave.savePlayer(world.getPlayer());

        g.games.loadScores();
    }

    public float getRunTime() {
        return runTime;
    }

    public OrthographicCamera getCamera() {
        return camera;
    }

    public World getWorld() {
        return world;
    }

    public WorldRenderer getRenderer() {
        return renderer;
    }

    public WorldController getInput() {
        return input;
    }

    public LordeNixGame getGame() {
        return g;
    }
    public void setRunTime(float runTime) {
        this.runTime = runTime;
    }

    public Minimap getMinimap() {
        return minimap;
    }

    /**
     * Converts an offset from the view's top-left into world coordinates; a camera at (500, 300)
     * gives getX(0) = 180 and getY(0) = 100.
     */
    public float getX(float x) {
        return camera.position.x + x - 320;
    }
    public float getY(float y) {
        return camera.position.y + y - 200;
    }

    public float getGameTime() {
        return gameTime;
    }

    public void setGameTime(float gameTime) {
        this.gameTime = gameTime;
    }

    public static boolean isNewGame() {
        return isNewGame;
    }

    public static void setNewGame(boolean isNewGame) {
        WorldScreen.isNewGame = isNewGame;
    }
}
