/*
 * Perk that scales the player's maximum speed by 1 plus 1.5% per point of a generated PlayerSheet
 * attribute.
 */
package me.LordeNix.Entity.Items.Perks;

import com.badlogic.gdx.graphics.Color;

import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;

public class SpeedPerk extends Perk
{
    private final Color color;

    private final String text, text2;

    public SpeedPerk()
    {
            color = new Color(0, 1, 0.5f, 1);
            text = "Increased";
            text2 = "Run Speed";
    }

    @Override
    public void effect()
    {
        // The factor is 1 + 0.015 × attribute, so an attribute of 4 gives 1.06, a 6% rise.
        screen.getWorld().getPlayer().getMaxSpeed().scl(1 + 0.015F * PlayerSheet.generatePerkAttribute(PlayerSheet.getPotential()));
    }


    @Override
    public Color getColor()
    {
        return color;
    }

    @Override
    public String getText()
    {
        return text;
    }

    @Override
    public String getText2()
    {
        return text2;
    }
}
