package me.LordeNix.Entity.Items;

import com.badlogic.gdx.Screen;

import me.LordeNix.Entity.Dynamic.Player.Player;
import me.LordeNix.Screens.World.WorldScreen;

/**
 * Represents any items the player can pick up and use
 */
public abstract class Item {

    protected final Screen screen;
    protected final Player player; //Reference to the player so item does not need to continuously fetch the player from the world through the screen

    /**
     * The screen is stored as the libGDX Screen type, so subclasses that need world access must go
     * through fields of their own rather than this one.
     */
    public Item(WorldScreen screen, Player player) {
        this.screen = screen;
        this.player = player;
    }

}
