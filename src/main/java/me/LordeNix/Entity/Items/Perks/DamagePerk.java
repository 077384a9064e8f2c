package me.LordeNix.Entity.Items.Perks;

import com.badlogic.gdx.graphics.Color;

import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;

/**Screen perk that increases the base damage of all weapons*/
public class DamagePerk extends Perk {

    private final Color color = new Color(0.5f, 0f, 0f, 1);

    private final String text, text2;

    /**Instantiates DamagePerk item*/
    public DamagePerk() {
        text = "Increased";
        text2 = "Damage";
    }

    /**Apply the perk that scales the damage of all weapons by 1 + 0.0075 times the perk attribute*/
    @Override
    public void effect() {
        // Each pick multiplies power again, so bonuses compound. With attribute 1, two picks give
        // 1.0075² ≈ 1.015 times the base damage.
        for (int i = 0; i < screen.getWorld().getPlayer().getWeapons().size; i++) {
            screen.getWorld().getPlayer().getWeapons().get(i).getPower().scl(1 + 0.0075f * PlayerSheet.generatePerkAttribute(PlayerSheet.getPotential()));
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
