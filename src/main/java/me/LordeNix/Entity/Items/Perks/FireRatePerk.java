package me.LordeNix.Entity.Items.Perks;

import com.badlogic.gdx.graphics.Color;

import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;

/**Screen perk that increases the rate of fire for all weapons*/
public class FireRatePerk extends Perk {

    private final Color color = new Color(0.2f, 0.4f, 0.6f, 1);

    private final String text, text2;

    /**Instantiates FireRatePerk item */
    public FireRatePerk() {
        text = "Improved";
        text2 = "Fire Rate";
    }

    /**Apply the perk that increases all weapons fire rate by 2.5%*/
    @Override
    public void effect() {
        // Rate x is scaled down, so the factor must stay positive. An attribute of 40 or more
        // would bring it to zero or below. Example: attribute 1 gives 0.975.
        for (int i = 0; i < screen.getWorld().getPlayer().getWeapons().size; i++) {
            //Decrease rate of fire x by 2.5% times the perk attribute, leaving y unchanged
            screen.getWorld().getPlayer().getWeapons().get(i).getRateScatter().scl(1 - PlayerSheet.generatePerkAttribute(PlayerSheet.getPotential()) * 0.025f, 1);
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
