package me.LordeNix.Entity.Items.Perks;

import com.badlogic.gdx.graphics.Color;

import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;

/**Screen perk that increases the total health of the player*/
public class MaxHealthPerk extends Perk {

    private final Color color = new Color(0f, 0.5f, 0f, 1);

    private final String text, text2;

    /**Instantiates MaxHealthPerk item */
    public MaxHealthPerk() {
        text = "Increased";
        text2 = "Health";
    }

    /**Apply the perk that increases the health of the player. The gains are halved once the max health reaches 500 hp*/
    @Override
    public void effect() {
        // The threshold is checked before the gain is added, so a single pick can carry the
        // maximum past 500. Example: 495 plus 10 gives 505.
        if (world.getPlayer().getHealth().y < 500) {
            // Current and maximum health rise by the same amount, so the player keeps the same
            // missing health.
            screen.getWorld().getPlayer().getHealth().add(PlayerSheet.generatePerkAttribute(PlayerSheet.getPotential()) * 10f, PlayerSheet.generatePerkAttribute(PlayerSheet.getPotential()) * 10f);
        } else {
            screen.getWorld().getPlayer().getHealth().add(PlayerSheet.generatePerkAttribute(PlayerSheet.getPotential()) * 5f, PlayerSheet.generatePerkAttribute(PlayerSheet.getPotential()) * 5f);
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
