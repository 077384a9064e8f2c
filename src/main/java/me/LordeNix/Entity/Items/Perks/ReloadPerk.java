/*
 * Perk that scales the reload value of each weapon the player holds by 1 minus 5% per point of a
 * generated PlayerSheet attribute.
 */
package me.LordeNix.Entity.Items.Perks;

import com.badlogic.gdx.graphics.Color;

import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;

public class ReloadPerk extends Perk
{
    private final Color color;

    private final String text, text2;

    public ReloadPerk()
    {
            color = new Color(0.3f, 0, 0.3f, 1);
            text = "Improved";
            text2 = "Reload";
    }
    @Override
    public void effect()
    {
        // Covers the weapons held when the perk is picked. An attribute of 2 gives a factor of 1 −
        // 0.05 × 2 = 0.9.
        for (int i = 0; i < screen.getWorld().getPlayer().getWeapons().size; i++)
        {
            screen.getWorld().getPlayer().getWeapons().get(i).getReload().scl(1 - 0.05F*PlayerSheet.generatePerkAttribute(PlayerSheet.getPotential()));
        }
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
