/*
 * Offers the player a new weapon as a wave-end perk. The constructor rolls a weapon into the
 * shared static field. Stronger types become more likely as the wave number rises, and types the
 * player already holds are rerolled away. effect() then does one of three things: swaps the weapon
 * into slot 0, sends the world to the slot-choice state, or appends and equips it. In the
 * slot-choice case, insertWeapon must be called later with the chosen index, and it reads the same
 * static weapon.
 */
package me.LordeNix.Entity.Items.Perks;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;

import me.LordeNix.Entity.Items.Weapons.AutomaticShotgun;
import me.LordeNix.Entity.Items.Weapons.DualBarrelShotgun;
import me.LordeNix.Entity.Items.Weapons.LMG;
import me.LordeNix.Entity.Items.Weapons.ModifiedPistol;
import me.LordeNix.Entity.Items.Weapons.PDW;
import me.LordeNix.Entity.Items.Weapons.Pistol;
import me.LordeNix.Entity.Items.Weapons.PumpActionShotgun;
import me.LordeNix.Entity.Items.Weapons.SMG;
import me.LordeNix.Entity.Items.Weapons.Weapon;
import me.LordeNix.Screens.World.World;
import me.LordeNix.Utils.Logic.Wave;

public class WeaponPerk extends Perk {

    private final String text;
    private String text2;
    private final Color color = new Color(1, 1, 1, 1);

    /**
     * Static, so the rolled weapon outlives this perk and insertWeapon can place it after the player
     * picks a slot.
     */
    static int weapID;
    static Weapon weapon;
    /**
     * Rerolls made for this offer. Past the limit an owned type is offered again, since at a high
     * wave every type the roll can reach may already be held.
     */
    private int rerolls;

    public WeaponPerk() {
        this.text = "New Weapon";
        weapon = generateWeapon();

    }

    @Override
    public void effect() {
        // A rolled weapon whose ammo cap (getAmmo().y) is zero takes slot 0 in place of whatever
        // is there, skipping the slot choice.
        if (weapon.getAmmo().y == 0) {
            replaceFirstWeapon();
        } else if (world.getPlayer().getWeapons().size > 2) {
            screen.getWorld().setState(World.WorldState.NEW_WEAPON);
        } else {
            screen.getWorld().getPlayer().getWeapons().add(weapon);
            screen.getWorld().getPlayer().setEquippedSlot(screen.getWorld().getPlayer().getWeapons().size - 1);
            screen.getWorld().setState(World.WorldState.WAVE_END);
        }
    }

    private void replaceFirstWeapon() {
        world.getPlayer().getWeapons().removeIndex(0);
        screen.getWorld().getPlayer().getWeapons().insert(0, weapon);
        screen.getWorld().getPlayer().setEquippedSlot(0);
        world.setState(World.WorldState.WAVE_END);
    }

    /**
     * Inserts rather than replaces: weapons at index i and above each shift up one index, and the
     * world state is not changed here.
     */
    public static void insertWeapon(int i) {
        screen.getWorld().getPlayer().getWeapons().insert(i, weapon);
        screen.getWorld().getPlayer().setEquippedSlot(i);
    }


    private Weapon generateWeapon() {
        // MathUtils.random(20) gives 0 to 20 inclusive, and every five waves adds one, shifting
        // the roll up the ladder below. At wave 10 the offset is 2, so a roll of 5 gives 7 and a
        // ModifiedPistol. An LMG needs more than 36, so at least wave 85 with a top roll of 20.
        int rand = MathUtils.random(20) + Wave.currentWave / 5;
        if (rand > 36) {
            weapon = new LMG();
            Perk.weapID = Weapon.idLMG;
        } else if (rand > 31) {
            weapon = new AutomaticShotgun();
            Perk.weapID = Weapon.idAUTOMATIC_SHOTGUN;
        } else if (rand > 26) {
            weapon = new SMG();
            Perk.weapID = Weapon.idSMG;
        } else if (rand > 21) {
            weapon = new DualBarrelShotgun();
            Perk.weapID = Weapon.idDUAL_BARREL_SHOTGUN;
        } else if (rand > 16) {
            weapon = new PDW();
            Perk.weapID = Weapon.idPDW;
        } else if (rand > 11) {
            weapon = new PumpActionShotgun();
            Perk.weapID = Weapon.idPUMP_ACTION_SHOTGUN;
        } else if (rand > 6) {
            weapon = new ModifiedPistol();
            Perk.weapID = Weapon.idMODIFIED_PISTOL;
        } else {
            weapon = new Pistol();
            Perk.weapID = Weapon.idPISTOL;
        }
        // Reroll if the player already owns a weapon of this type
        for(int i = 0; i < screen.getWorld().getPlayer().getWeapons().size; i++) {
            Weapon eq = screen.getWorld().getPlayer().getWeapons().get(i);
            // The && short-circuits, so rerolls grows only on a match. The recursive call
            // overwrites the static weapon, so this loop goes on comparing the new roll against
            // the remaining slots only. Its return value is dropped because the result lives in
            // the field.
            if(eq.getClass() == weapon.getClass() && rerolls++ < 1000) {
                generateWeapon();
            }
        }
        return weapon;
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
