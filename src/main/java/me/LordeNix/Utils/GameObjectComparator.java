package me.LordeNix.Utils;

import java.util.Comparator;

import me.LordeNix.Entity.GameObject;

/**
 * This orders objects by position y, with the lower y first.
 */
public class GameObjectComparator implements Comparator<GameObject> {

    @Override
    public int compare(GameObject o1, GameObject o2) {

        // This never returns 0, so equal y values give an inconsistent order.
        return (o1.getPosition().y - o2.getPosition().y > 0) ? 1 : -1;

    }
}
