/*
 * Gives a game object a position and a circular bound that start at the same point. They are
 * separate objects, so moving one leaves the other where it is.
 */
package me.LordeNix.Entity;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;

public abstract class GameObject {

    protected final Vector2 position;
    protected final Circle bounds;

    public GameObject(float x, float y, float radius) {
        position = new Vector2(x, y);
        bounds = new Circle(x, y, radius);
    }

    public Vector2 getPosition() {
        return position;
    }

    public Circle getBounds() {
        return bounds;
    }
	
}
