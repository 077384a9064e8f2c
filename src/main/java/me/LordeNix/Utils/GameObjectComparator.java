package me.LordeNix.Utils;

import java.util.Comparator;

import me.LordeNix.Entity.GameObject;

/**
 * This orders objects by position y, with the lower y first.
 */
public class GameObjectComparator implements Comparator<GameObject> {

    @Override
    public int compare(GameObject o1, GameObject o2) {

        // Equal y values compare as 0, so the order stays consistent for the sort.
        return Float.compare(o1.getPosition().y, o2.getPosition().y);

    }
}
