package me.LordeNix;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import me.LordeNix.Utils.Interfaces.DesktopInterface;

/**
 * Starts the game in a desktop window. DesktopInterface stands in for the phone's games services
 * and ads.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		// The LWJGL3 application runs the render loop inside its constructor, so main returns only
		// once the window closes.
		new Lwjgl3Application(new LordeNixGame(new DesktopInterface()), config());
	}

	/**
	 * The screens read the window size once, so the window is twice their 640x400 space and stays so.
	 */
	public static Lwjgl3ApplicationConfiguration config() {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Requiem Endless");
		// Exactly twice 640x400, so one screen unit is two pixels; GameDriver's pixelX and pixelY
		// scale by this size.
		config.setWindowedMode(1280, 800);
		config.setResizable(false);
		return config;
	}
}
