package me.LordeNix.Entity.Items.Perks;

import com.badlogic.gdx.graphics.Color;

import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;

/**Screen perk that heals the player's health*/
public class HealPerk extends Perk {

    private final Color color = new Color(0.7f, 0.4f, 0f, 1);

    private final String text, text2;

    /**Instantiates an HealPerk item */
    public HealPerk() {
        text = "Heal 50%";
        text2 = "HP";
    }

    /**Apply the perk that heals the player 50% of their max hp*/
    @Override
    public void effect() {
        // The heal amount is half the maximum (y) times the perk attribute, added to current (x).
        // Example: 30/100 with attribute 1 becomes 80/100.
        world.getPlayer().getHealth().add(PlayerSheet.generatePerkAttribute(PlayerSheet.getPotential()) * world.getPlayer().getHealth().cpy().scl(.5f).y, 0);
        // Clamping keeps current health from exceeding the maximum after a large heal.
        if (world.getPlayer().getHealth().x > world.getPlayer().getHealth().y) {
            world.getPlayer().getHealth().set(world.getPlayer().getHealth().y, world.getPlayer().getHealth().y);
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
