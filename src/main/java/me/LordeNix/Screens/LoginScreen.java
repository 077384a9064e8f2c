/*
 * Start screen: draws a background and a "Play" label, keeps the login control shown only while
 * g.games is disconnected, and on a touch inside the Play rectangle switches to a LoadingScreen
 * that targets the menu. Touches are scaled from device pixels into the 640x400 camera space
 * before the hit test. The label and all input handling wait until the shared font has been
 * generated.
 */
package me.LordeNix.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import me.LordeNix.LordeNixGame;

public class LoginScreen implements Screen {

    private LordeNixGame g;

    private OrthographicCamera camera;
	private Texture loadingBackground2T;
	private TextureRegion loadingBackground2;

	/**
	 * The Play hit area in virtual 640x400 coordinates. The label is drawn at the same x, y
	 * corner.
	 */
	private Rectangle startBounds;

    /**
     * The factor that converts device pixels to virtual units, fixed at construction.
     */
    private float scaleX;
    private float scaleY;

	/**
	 * Reset to false by each new LoginScreen. While true, render tints the background gray.
	 */
	public static boolean herpah;

	private static int herp;

    /**
     * Generates the shared font only if it does not exist yet, so building this screen again does
     * not regenerate it.
     */
    public LoginScreen(LordeNixGame lordeNixGame) {
    	herpah = false;
        g = lordeNixGame;

        // use a camera to make sure the position isnt dependent on device resolution
        camera = new OrthographicCamera();
        camera.setToOrtho(true, 640, 400);

        // set no input processor
        Gdx.input.setInputProcessor(null);

        // 242 to 362 across and 188 to 228 down, in virtual units.
        startBounds = new Rectangle(242, 188, 120, 40);

        // On a 1280x800 display both factors are 0.5, so a touch at (600, 400) maps to (300, 200),
        // which lies inside startBounds.
        scaleX = 640f / Gdx.graphics.getWidth();
        scaleY = 400f / Gdx.graphics.getHeight();

        loadingBackground2T = g.coreAssets.get("data/images/screens/loadingScreen2.png", Texture.class);
        loadingBackground2 = new TextureRegion(loadingBackground2T, 640, 400);
        loadingBackground2.flip(false, true);
        
        if (!g.fontIsGenerated()) {
            g.generateFont();
        }
    }

    @Override
    public void render(float delta) {
        // paint the screen black before doing anything else
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();
        g.shape.setProjectionMatrix(camera.combined);
        g.batch.setProjectionMatrix(camera.combined);

        // draw background and text
        g.batch.begin();
        g.batch.enableBlending();
        // A GRAY batch color darkens the background drawn next.
        if (herpah) {
        	g.batch.setColor(Color.GRAY);
        }
        g.batch.draw(loadingBackground2, 0, 0);
        // The batch is shared through g, so its color is reset to white to keep the gray tint from
        // affecting later draws.
        g.batch.setColor(Color.WHITE);
        if (g.fontIsGenerated()) {
	        g.block1Huge.setColor(Color.LIGHT_GRAY);
	        g.block1Huge.draw(g.batch, "Play", startBounds.x, startBounds.y);
        }
        g.batch.disableBlending();
        g.batch.end();

        // Before the font exists, no label is drawn and touches are ignored.
        if (g.fontIsGenerated()) {
            // show the login button only while not connected
            if (g.games.isConnected()) {
                g.games.showLogin(false);
            } else if (!g.games.isConnected())
                g.games.showLogin(true);

            if (Gdx.input.isTouched()) {
                // if input is within start button go to the menu
                if (startBounds.contains(Gdx.input.getX() * scaleX, Gdx.input.getY() * scaleY)) {
                	// The login control is hidden before leaving, because the next screen does not
                	// show it.
                	g.games.showLogin(false);
                    g.setScreen(new LoadingScreen(g, LoadingScreen.NextScreen.MENU));
                    dispose();
                }
            }
        }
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
        // On resume the top banner is shown and the bottom banner hidden.
        g.games.showTopAd(true);
        g.games.showBottomAd(false);
    }

    @Override
    public void dispose() {
        // not needed, the textures are owned by the asset manager
    }

    public static boolean isHerpah() {
        return herpah;
    }

    public static int getHerp() {
        return herp;
    }

    public LordeNixGame getG() {
        return g;
    }

    public OrthographicCamera getCamera() {
        return camera;
    }

    public Texture getLoadingBackground2T() {
        return loadingBackground2T;
    }

    public TextureRegion getLoadingBackground2() {
        return loadingBackground2;
    }

    public static void setHerpah(boolean herpah) {
        LoginScreen.herpah = herpah;
    }

    public static void setHerp(int herp) {
        LoginScreen.herp = herp;
    }

    public void setG(LordeNixGame g) {
        this.g = g;
    }

    public void setCamera(OrthographicCamera camera) {
        this.camera = camera;
    }

    public void setLoadingBackground2T(Texture loadingBackground2T) {
        this.loadingBackground2T = loadingBackground2T;
    }

    public void setLoadingBackground2(TextureRegion loadingBackground2) {
        this.loadingBackground2 = loadingBackground2;
    }
}
