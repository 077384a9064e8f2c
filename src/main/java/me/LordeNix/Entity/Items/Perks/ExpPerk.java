package me.LordeNix.Entity.Items.Perks;

import com.badlogic.gdx.graphics.Color;

import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;
import me.LordeNix.Utils.Logic.Wave;

/**Screen perk that increases the amount of exp gathered from kills*/
public class ExpPerk extends Perk {

    private final Color color = new Color(0.7f, 0.7f, 0f, 1);

    private final String text, text2;

    /**Instantiates an ExpPerk item */
    public ExpPerk() {
        text = "Increased";
        text2 = "EXP";
    }

    /**Apply the perk that increases the exp gathered from mobs*/
    @Override
    public void effect() {
        // The multiplier compounds through the scale call, so every pick raises the bonus by about
        // 10% times the perk attribute.
        Wave.scaleExpPerkBonus(1 + 0.1f * PlayerSheet.generatePerkAttribute(PlayerSheet.getPotential()));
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
