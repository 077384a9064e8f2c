package me.LordeNix;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;
import me.LordeNix.Screens.LoginScreen;
import me.LordeNix.Utils.Interfaces.GPSInterface;

/**
 * The game itself: holds what every screen shares (the platform hooks, the batch and shape
 * renderer, the asset managers and the fonts) and opens on the title screen.
 */
public class LordeNixGame extends Game {

	/**
	 * Login and other services go through this; the desktop build and the tests pass a
	 * DesktopInterface.
	 */
	public final GPSInterface games;

	public SpriteBatch batch;
	public ShapeRenderer shape;
	public TextureLoader.TextureParameter param;
	// Filled and cleared by LoadingScreen for each screen.
	public AssetManager assets;
	// Holds the loading backgrounds, which every screen switch needs before anything is loaded.
	public AssetManager coreAssets;

	public BitmapFont crispTiny, crispTiny2, crispSmall, crispMedium, crispLarge, crispLarge2;
	public BitmapFont typeSmall, typeSmall2, typeMedium, typeMedium2, typeLarge;
	public BitmapFont block1Small, block1Medium, block1Large, block1Huge;
	public BitmapFont block2Small, block2Medium, block2Large, block2Huge;
	public BitmapFont wonderlandMedium, wonderlandLarge;

	/**
	 * Set only by generateFont; GameDriver's start waits for it together with the title screen.
	 */
	private boolean fontGenerated;

	public LordeNixGame(GPSInterface games) {
		this.games = games;
	}

	@Override
	public void create() {
		batch = new SpriteBatch();
		shape = new ShapeRenderer();
		param = new TextureLoader.TextureParameter();
		assets = new AssetManager();
		coreAssets = new AssetManager();
		// Loaded at once, not queued, so a loading screen can draw its background while the other
		// manager is still empty.
		coreAssets.load("data/images/screens/loadingScreen.png", Texture.class, param);
		coreAssets.load("data/images/screens/loadingScreen2.png", Texture.class, param);
		coreAssets.finishLoading();

		// Runs before the first screen, so the sheet is read before any screen can show its
		// values; the tests call it again to reset.
		PlayerSheet.init();

		setScreen(new LoginScreen(this));
	}

	public boolean fontIsGenerated() {
		return fontGenerated;
	}

	/**
	 * The typefaces are placeholders: each is libGDX's built-in font, flipped for the y-down
	 * cameras and scaled by its size word.
	 */
	public void generateFont() {
		crispTiny = font(0.7f);
		crispTiny2 = font(0.7f);
		crispSmall = font(0.9f);
		crispMedium = font(1.1f);
		crispLarge = font(1.4f);
		crispLarge2 = font(1.4f);
		typeSmall = font(0.9f);
		typeSmall2 = font(0.9f);
		typeMedium = font(1.1f);
		typeMedium2 = font(1.1f);
		typeLarge = font(1.4f);
		block1Small = font(0.9f);
		block1Medium = font(1.1f);
		block1Large = font(1.4f);
		block1Huge = font(2f);
		block2Small = font(0.9f);
		block2Medium = font(1.1f);
		block2Large = font(1.4f);
		block2Huge = font(2f);
		wonderlandMedium = font(1.1f);
		wonderlandLarge = font(1.4f);
		// Set last, after every font field is assigned.
		fontGenerated = true;
	}

	private BitmapFont font(float scale) {
		// Each call builds its own font, so one field can be swapped (ArmoryTest wraps typeSmall2)
		// without touching the others.
		BitmapFont font = new BitmapFont(true);
		font.getData().setScale(scale);
		return font;
	}

	@Override
	public void dispose() {
		// Game.dispose hides the current screen first, while the shared batch, renderer and
		// managers still exist.
		super.dispose();
		batch.dispose();
		shape.dispose();
		assets.dispose();
		coreAssets.dispose();
	}
}
