/*
 * Raises each qualifying weapon's ammo by a multiple of its clip capacity and clears its
 * out-of-ammo flag, while exposing a color and two text lines for display. The same amount is
 * added to both components of the ammo vector, so current and total rise together.
 */
package me.LordeNix.Entity.Items.Perks;

import com.badlogic.gdx.graphics.Color;

import me.LordeNix.Entity.Items.Weapons.Weapon;

/**Screen perk that immediately increases the amount of ammo a weapon can hold*/
public class MaxClipPerk extends Perk {

    private final Color color = new Color(0.3f, 0.3f, 0.3f, 1);

    private final String text, text2;

    /**Instantiates MaxClipPerk item */
    public MaxClipPerk() {
        text = "Increased";
        text2 = "Clip Total";
    }

    /**Apply the perk that increases the total ammo of all weapons by several clips*/
    @Override
    public void effect() {
        for (int i = 0; i < screen.getWorld().getPlayer().getWeapons().size; i++) {
            // Weapons whose ammo y is zero are skipped entirely, getting neither extra ammo nor a
            // cleared out-of-ammo flag.
            if (screen.getWorld().getPlayer().getWeapons().get(i).getAmmo().y != 0) {
                if (world.getPlayer().getWeapons().get(i).getID() == Weapon.idDUAL_BARREL_SHOTGUN) {
                    // Five clips for this weapon, e.g. clip y of 2 adds 10 to both ammo
                    // components.
                    screen.getWorld().getPlayer().getWeapons().get(i).getAmmo().add(5 * screen.getWorld().getPlayer().getWeapons().get(i).getClip().y, 5 * screen.getWorld().getPlayer().getWeapons().get(i).getClip().y);
                } else {
                    // Three clips otherwise, e.g. clip y of 30 adds 90.
                    screen.getWorld().getPlayer().getWeapons().get(i).getAmmo().add(3 * screen.getWorld().getPlayer().getWeapons().get(i).getClip().y, 3 * screen.getWorld().getPlayer().getWeapons().get(i).getClip().y);
                }
                screen.getWorld().getPlayer().getWeapons().get(i).setOutOfAmmo(false);
            }
        }
    }

    @Override
    public Color getColor() {
        return color;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getText2() {
        return text2;
    }
}
