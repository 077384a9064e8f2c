package me.LordeNix;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;

import me.LordeNix.Screens.LoadingScreen;
import me.LordeNix.Screens.LoginScreen;
import me.LordeNix.Utils.Interfaces.DesktopInterface;

/**
 * Runs the real game once per test JVM, in a window on its own thread, with its preferences in a
 * temporary folder, and plays it with mouse clicks given in the screens' 640x400 space.
 */
public final class GameDriver {

	/**
	 * Shared by every test class in the JVM, so each test resets the state it relies on.
	 */
	public static LordeNixGame game;
	public static File prefs;
	/** How often the game asked the games services for a login. */
	public static volatile int logins;
	private static MouseInput mouse;

	/** The window's mouse: while a button is held it reports that press, as GLFW would. */
	static class MouseInput extends DefaultLwjgl3Input {
		volatile boolean down;
		volatile int x, y;

		MouseInput(Lwjgl3Window window) {
			super(window);
		}

		@Override
		public boolean isTouched() {
			return down || super.isTouched();
		}

		@Override
		public int getX() {
			return down ? x : super.getX();
		}

		@Override
		public int getY() {
			return down ? y : super.getY();
		}
	}

	private GameDriver() {
	}

	/** Starts the game on first use and waits for the title screen. */
	public static synchronized LordeNixGame start() throws Exception {
		// One game per JVM; later calls return the running one.
		if (game != null)
			return game;
		// A fresh temporary folder, so the tests never read or change the preferences of a normal
		// run.
		prefs = Files.createTempDirectory("prefs").toFile();
		game = new LordeNixGame(new DesktopInterface() {
			@Override
			public void Login() {
				logins++;
			}
		});
		Lwjgl3ApplicationConfiguration config = DesktopLauncher.config();
		// saved(name) opens new File(prefs, name), the same file the game writes.
		config.setPreferencesConfig(prefs.getAbsolutePath() + "/", FileType.Absolute);
		// No audio device is needed to run the tests.
		config.disableAudio(true);
		// The constructor runs the loop until the window closes, so it gets its own thread.
		// Gdx.app is set from inside it, which is why waitFor checks it for null.
		Thread thread = new Thread(() -> new Lwjgl3Application(game, config) {
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window) {
				// Kept so press and release can set the held state the screens poll.
				return mouse = new MouseInput(window);
			}
		}, "game");
		// A daemon thread, so the JVM can exit after the tests while the loop still runs.
		thread.setDaemon(true);
		thread.start();
		// The fonts are needed too, since the screens draw with the fonts generateFont sets.
		waitFor(() -> game.getScreen() instanceof LoginScreen && game.fontIsGenerated(), 30);
		return game;
	}

	/** Runs the call on the game's thread between two frames and hands back its result. */
	public static <T> T call(Callable<T> call) throws Exception {
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Exception> error = new AtomicReference<>();
		CountDownLatch done = new CountDownLatch(1);
		// The game's state and GL may be touched only on the game thread, during a frame.
		Gdx.app.postRunnable(() -> {
			try {
				result.set(call.call());
			} catch (Exception e) {
				error.set(e);
			} finally {
				done.countDown();
			}
		});
		// 30 s bounds a game thread that has hung or died.
		if (!done.await(30, TimeUnit.SECONDS))
			throw new AssertionError("the game stopped answering");
		if (error.get() != null)
			throw error.get();
		return result.get();
	}

	public static void run(Runnable task) throws Exception {
		call(() -> {
			task.run();
			return null;
		});
	}

	/** Lets the game render n more frames. */
	public static void frames(int n) throws Exception {
		// Each empty task is posted only after the previous one ran, so each one waits for a later
		// pass of the loop.
		for (int i = 0; i < n; i++)
			run(() -> {
			});
	}

	/** Waits until the condition, read on the game's thread, holds. */
	public static void waitFor(BooleanSupplier condition, int seconds) throws Exception {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (System.currentTimeMillis() < end) {
			// Gdx.app is null until the game thread has built the application.
			if (Gdx.app != null && call(condition::getAsBoolean))
				return;
			Thread.sleep(20);
		}
		throw new AssertionError("timed out after " + seconds + " s");
	}

	public static int pixelX(float x) {
		// For example, x 230 becomes pixel 460 in the 1280-pixel-wide window.
		return Math.round(x * Gdx.graphics.getWidth() / 640f);
	}

	public static int pixelY(float y) {
		// For example, y 195 becomes pixel 390 in the 800-pixel-high window.
		return Math.round(y * Gdx.graphics.getHeight() / 400f);
	}

	/** Presses the mouse at a point of the 640x400 space, sending touchDown to the processor. */
	public static void press(float x, float y) throws Exception {
		run(() -> {
			mouse.x = pixelX(x);
			mouse.y = pixelY(y);
			// Set before touchDown, so anything polling during it already sees the press.
			mouse.down = true;
			InputProcessor processor = Gdx.input.getInputProcessor();
			if (processor != null)
				processor.touchDown(mouse.x, mouse.y, 0, 0);
		});
	}

	/** Drags the held mouse to another point. */
	public static void drag(float x, float y) throws Exception {
		run(() -> {
			mouse.x = pixelX(x);
			mouse.y = pixelY(y);
			InputProcessor processor = Gdx.input.getInputProcessor();
			if (processor != null)
				processor.touchDragged(mouse.x, mouse.y, 0);
		});
	}

	/** Lets the mouse button go where it is, sending touchUp to the processor. */
	public static void release() throws Exception {
		run(() -> {
			// Cleared before touchUp, so isTouched is already false while the release is handled.
			mouse.down = false;
			InputProcessor processor = Gdx.input.getInputProcessor();
			if (processor != null)
				processor.touchUp(mouse.x, mouse.y, 0, 0);
		});
	}

	/** A mouse click: held for a few frames, then released. */
	public static void click(float x, float y) throws Exception {
		press(x, y);
		// Held three frames, so screens that poll isTouched see the press.
		frames(3);
		release();
		// Two frames for the screen to act on the release, such as changing page or screen.
		frames(2);
	}

	/** Reads a field of an object, or a static one of a class, that the game keeps private. */
	public static Object field(Object owner, String name) throws Exception {
		Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
		java.lang.reflect.Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		// A null receiver reads a static field.
		return field.get(owner instanceof Class ? null : owner);
	}

	/** Renders one frame and reads the colour drawn at a point of the 640x400 space. */
	public static int pixel(float x, float y) throws Exception {
		return call(() -> {
			// Rendered in the same call, so the read sees this frame before the buffers swap.
			game.render();
			java.nio.ByteBuffer rgba = com.badlogic.gdx.utils.BufferUtils.newByteBuffer(4);
			// GL rows count from the bottom: y=0 in the 640x400 space is row height-1.
			Gdx.gl.glReadPixels(pixelX(x), Gdx.graphics.getHeight() - 1 - pixelY(y), 1, 1,
					com.badlogic.gdx.graphics.GL20.GL_RGBA, com.badlogic.gdx.graphics.GL20.GL_UNSIGNED_BYTE, rgba);
			// The bytes are read in the buffer's order, so the int is only compared, never split
			// into channels.
			return rgba.getInt(0);
		});
	}

	/** One of the game's preferences files as a new start of the game reads it. */
	public static com.badlogic.gdx.Preferences saved(String name) {
		// A new Preferences reads the file afresh, unlike the game's cached one, so it shows only
		// what was flushed.
		return new com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences(
				new com.badlogic.gdx.backends.lwjgl3.Lwjgl3FileHandle(new File(prefs, name), FileType.Absolute));
	}

	/** Waits for the world to open and leave its INIT state, and hands it back. */
	public static me.LordeNix.Screens.World.World world() throws Exception {
		waitFor(() -> game.getScreen() instanceof me.LordeNix.Screens.World.WorldScreen
				&& ((me.LordeNix.Screens.World.WorldScreen) game.getScreen()).getWorld().getState() != me.LordeNix.Screens.World.World.WorldState.INIT, 30);
		return call(() -> ((me.LordeNix.Screens.World.WorldScreen) game.getScreen()).getWorld());
	}

	/** Opens the menu the way the title screen's Play does. */
	public static void toMenu() throws Exception {
		start();
		// Goes through LoadingScreen, so the menu's assets arrive the same way as from Play.
		run(() -> game.setScreen(new LoadingScreen(game, LoadingScreen.NextScreen.MENU)));
		waitFor(() -> game.getScreen() instanceof me.LordeNix.Screens.Menu.MenuScreen, 30);
		frames(2);
	}
}
