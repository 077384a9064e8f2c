package me.LordeNix.Screens.Armory;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector3;

/**
 * The armory's input processor: a release is turned into the armory camera's 640x400 space and
 * handed to the armory's touchUp.
 */
public class ArmoryController extends InputAdapter {

	private final ArmoryScreen screen;
	private final Vector3 touch = new Vector3();

	public ArmoryController(ArmoryScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// One vector is reused for every release; pixel (640,400) of the 1280x800 window becomes
		// (320,200).
		screen.getCamera().unproject(touch.set(screenX, screenY, 0));
		screen.touchUp(touch.x, touch.y);
		// Returning true marks the release as handled.
		return true;
	}
}
