package me.LordeNix.Entity.Items.Perks;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;

import me.LordeNix.Entity.Dynamic.Player.Player;

/**Screen perk that fills the player's health and refills ammo of all weapons*/
public class FillHPAmmoPerk extends Perk {

    private final Color color = new Color(0f, 0f, 0f, 1);

    private final String text, text2;

    /**Instantiates an FillHPAmmoPerk item*/
    public FillHPAmmoPerk() {
        text = "Full Health";
        text2 = "& Full Ammo";
    }

    /**Applies the perk that fills the player's health and restores all ammo*/
    @Override
    public void effect() {
        // Health is a vector with x as current and y as maximum; setting both to y restores full
        // health.
        Player p = screen.getWorld().getPlayer();

        p.setHealth(new Vector2(p.getHealth().y, p.getHealth().y));

        for (int i = 0; i < p.getWeapons().size; i++) {
            // Weapons with a maximum ammo of 0 are skipped, so their ammo and out-of-ammo state
            // stay untouched.
            if (p.getWeapons().get(i).getAmmo().y != 0) {
                p.getWeapons().get(i).getAmmo().set(p.getWeapons().get(i).getAmmo().y, p.getWeapons().get(i).getAmmo().y);
                // The out-of-ammo flag must be cleared as well, or the weapon stays unusable
                // despite its refilled ammo.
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
