package me.LordeNix.Screens.Menu;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector3;

/**
 * The menu's input processor: a release is turned into the menu camera's 640x400 space and handed
 * to the menu's buttons.
 */
public class MenuController extends InputAdapter {

	private final MenuScreen screen;
	private final Vector3 touch = new Vector3();

	public MenuController(MenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// Reuses one vector per release; pixel (460,390) of the 1280x800 window becomes (230,195).
		screen.getCamera().unproject(touch.set(screenX, screenY, 0));
		screen.touchButtons(touch.x, touch.y);
		// Returning true marks the release as handled.
		return true;
	}
}
