/*
 * Shows a pause overlay whose state is all static, so init must run before drawMenu or touch;
 * WorldScreen's first constructor does this. Buttons are rectangles in 640x400 view coordinates.
 * Drawing shifts them to world space with the screen's getX/getY, while touch compares the
 * incoming point to them directly.
 */
package me.LordeNix.Screens.World.UI;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Screens.LoadingScreen;
import me.LordeNix.Screens.World.WorldScreen;
import me.LordeNix.Utils.ZSave;

public class PauseMenu {
    private static WorldScreen screen;

    private static LordeNixGame g;

    private static Texture pauseMenuT;
    private static TextureRegion pauseMenu;

    private static Rectangle bounds;
    private static Rectangle saveQuitButton;
    private static Rectangle continueButton;
    private static Rectangle extraButton;
    private static Rectangle bBack;
    private static Rectangle bSettings;

    public static void init(LordeNixGame game, WorldScreen worldScreen) {
        screen = worldScreen;
        g = game;
        pauseMenuT = g.assets.get("data/images/ui/pauseMenu.png");
        pauseMenu = new TextureRegion(pauseMenuT);
        pauseMenu.flip(false, true);

        bounds = new Rectangle(180, 80, 280, 240);
        saveQuitButton = new Rectangle(230, 260, 180, 40);
        continueButton = new Rectangle(252, 180, 120, 40);
        extraButton = new Rectangle();
        bBack = new Rectangle();
        bSettings = new Rectangle();
    }

    /**
     * The parameter g shadows the static field; each label is drawn at its button rectangle's
     * top-left corner.
     */
    public static void drawMenu(LordeNixGame g) {

        g.batch.begin();
        g.batch.enableBlending();
        {
            g.batch.draw(pauseMenu, screen.getX(0), screen.getY(0));

            g.typeLarge.setColor(Color.RED);
            g.typeLarge.draw(g.batch, "Continue", screen.getX(continueButton.x), screen.getY(continueButton.y));

            g.typeLarge.draw(g.batch, "Save & Quit", screen.getX(saveQuitButton.x), screen.getY(saveQuitButton.y));
        }
        g.batch.disableBlending();
        g.batch.end();
    }

    public static void touch(Vector2 scaledPosition) {
        // The two button rectangles do not overlap (y 260-300 and 180-220), so one touch triggers
        // at most one action.
        if(saveQuitButton.contains(scaledPosition)) {
            ZSave.savePlayer(screen.getWorld().getPlayer());
            g.setScreen(new LoadingScreen(g, LoadingScreen.NextScreen.MENU));
            // WorldScreen.dispose saves the player again and reloads scores.
            screen.dispose();
        }
        if(continueButton.contains(scaledPosition)) {
            // Without a connection, Continue only starts a login and the menu stays up; once
            // connected it restores the state saved before pausing and hides both ads.
            if(!g.games.isConnected())
                g.games.Login();
            else {
                screen.getWorld().setWorldState(screen.getWorld().getPrevState());

                g.games.showTopAd(false);
                g.games.showBottomAd(false);
            }
        }

    }
}
