package me.LordeNix.Entity.Items.Perks;

import com.badlogic.gdx.graphics.Color;

import me.LordeNix.Utils.Logic.Wave;

/**Screen perk that increases the amount of cash gathered from kills*/
public class CashPerk extends Perk {

    private final Color color = new Color(0.7f, 0.7f, 0f, 1);

    private final String text, text2;

    /**Instantiates a CashPerk item */
    public CashPerk() {
        text = "Increased";
        text2 = "Cash";
    }

    /**Apply the perk that increases the cash gathered from mobs*/
    @Override
    public void effect() {
        // Unlike the EXP perk, this multiplier is a flat 1.1 and ignores the player's perk
        // attribute; repeated picks compound through the scale call.
        Wave.scaleCashPerkBonus(1.1f);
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
