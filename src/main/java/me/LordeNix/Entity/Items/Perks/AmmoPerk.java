package me.LordeNix.Entity.Items.Perks;

import com.badlogic.gdx.graphics.Color;

import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;

/**Screen perk that refills part of the ammo of all weapons*/
public class AmmoPerk extends Perk {

    private final Color color = new Color(0.3f, 0.7f, 0.00f, 1);

    private final String text, text2;

    /**Instantiates an AmmoPerk item */
    public AmmoPerk() {
        text = "Fill 50%";
        text2 = "Ammo";
    }

    /**Apply the perk that fills 50% of the ammo on all weapons of the player, capped at the maximum*/
    @Override
    public void effect() {
        // Ammo is a vector with x as current and y as maximum. Half the maximum, scaled by the
        // perk attribute, is added to x, then x is clamped to y. Example: 40/200 with attribute 1
        // gives 140/200.
        for (int i = 0; i < world.getPlayer().getWeapons().size; i++) {
            world.getPlayer().getWeapons().get(i).getAmmo().add((int)world.getPlayer().getWeapons().get(i).getAmmo().cpy().scl(.5f * PlayerSheet.generatePerkAttribute(PlayerSheet.getPotential())).y, 0);
            // Without this clamp the refill could push current ammo above the maximum.
            if (world.getPlayer().getWeapons().get(i).getAmmo().x > world.getPlayer().getWeapons().get(i).getAmmo().y) {
                world.getPlayer().getWeapons().get(i).getAmmo().set(world.getPlayer().getWeapons().get(i).getAmmo().y, world.getPlayer().getWeapons().get(i).getAmmo().y);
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
