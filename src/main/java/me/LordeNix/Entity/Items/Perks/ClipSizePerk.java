package me.LordeNix.Entity.Items.Perks;

import com.badlogic.gdx.graphics.Color;

import me.LordeNix.Entity.Items.Weapons.Weapon;

/**Screen perk that increases the amount of bullets a weapons magazine can hold*/
public class ClipSizePerk extends Perk {

    private final Color color = new Color(Color.ORANGE);

    private final String text, text2;

    /**Instantiates ClipSizePerk item*/
    public ClipSizePerk() {
        text = "Increased";
        text2 = "Shots/Clip";
    }

    /**Apply the perk that increases the clip of weapons with ID 2 by 2, else increases by 25%*/
    @Override
    public void effect() {
        // Clip is a vector whose x and y are both raised, so current and maximum clip stay in
        // step.
        for (int i = 0; i < screen.getWorld().getPlayer().getWeapons().size; i++) {
            // Weapons with ID 2 get a flat +2 instead of +25%, since a percentage of a small clip
            // would round down to nothing under the int cast. Example: clip 8 becomes 10.
            if (world.getPlayer().getWeapons().get(i).getID() == Weapon.idDUAL_BARREL_SHOTGUN) {
                screen.getWorld().getPlayer().getWeapons().get(i).getClip().add(2,2);
            } else {
                screen.getWorld().getPlayer().getWeapons().get(i).getClip().set((int) (screen.getWorld().getPlayer().getWeapons().get(i).getClip().x * 1.25f), (int) (screen.getWorld().getPlayer().getWeapons().get(i).getClip().y * 1.25f));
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
