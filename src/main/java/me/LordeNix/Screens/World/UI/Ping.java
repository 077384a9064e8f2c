/*
 * Holds a coloured marker whose world position update turns into a minimap dot.
 */
package me.LordeNix.Screens.World.UI;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;

import me.LordeNix.Screens.World.WorldScreen;

public class Ping {
    private final Vector2 position;
    private final Color color;

    // GAME
    private WorldScreen screen;


    public Ping(Color color, WorldScreen screen) {
        // Starts far outside the visible range, so update returns false until a real position is
        // set.
        position = new Vector2(-1000, -1000);
        this.color = color;

        this.screen = screen;
    }

    public boolean update() {
        boolean visible = false;
        // The range spans world x (-180, 820] and y (-300, 700]; a hit is rewritten in place, e.g.
        // x 320 becomes (320 + 180) * 0.1 = 50 past the minimap's left edge.
        if(position.x > -180 && position.y > -300 && position.x <= 180 + 640 && position.y <= 300 + 400) {
            visible = true;

            // Map world coordinates onto the minimap
            position.add(180, 300);
            position.scl(0.1f);
            position.add(screen.getMinimap().getPosition().x, screen.getMinimap().getPosition().y);
        }


        return visible;
    }

    public Vector2 getPosition() {
        return position;
    }
    public Color getColor() {
        return color;
    }
}
