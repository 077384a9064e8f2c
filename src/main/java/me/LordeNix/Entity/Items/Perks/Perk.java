/*
 * Offers the player a choice of three perks and applies the one they tap. A static registry holds
 * the shared world, screen, slot and icon state, and each concrete subclass supplies one effect, a
 * colour and two text lines. init has to run first: it caches the world, builds the three tap
 * rectangles and loads every icon. setPerks then fills the three slots through generatePerk, which
 * draws distinct numbers from 1 to 13 and gates several of them on PlayerSheet attributes.
 * drawPerks paints the icon for each slot number, and checkPerks turns a tap into WAVE_END plus
 * that slot's effect.
 */
package me.LordeNix.Entity.Items.Perks;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;
import me.LordeNix.Entity.Items.Weapons.Weapon;
import me.LordeNix.Screens.World.World;
import me.LordeNix.Screens.World.WorldScreen;

/**
 * Apart from the four abstract methods, every field and helper is static, so the whole game shares
 * one set of slots, buttons and icons, and the world and screen seen here are those passed to the
 * latest init.
 */
public abstract class Perk
{
    /**
     * Game object taken from the world in init; init uses its asset store and drawPerks uses its
     * batch.
     */
    private static LordeNixGame g;
    public static World world;
    /**
     * Taken from world.getScreen() in init; checkPerks and the subclasses' effects reach the world
     * and the player through it.
     */
    public static WorldScreen screen;
    public static Array<Perk> perks;
    /**
     * The three offered perks, null until setPerks fills them; checkPerks calls effect on them
     * directly, so setPerks must run before any tap is checked.
     */
    public static Perk perk1, perk2, perk3;
    /**
     * Perk number, 1 to 13, held by each slot; drawPerks picks its icon by this number. 0 marks an
     * empty slot, a value generatePerk never draws, so an empty slot never blocks a draw.
     */
    public static int perk1num, perk2num, perk3num;
    /**
     * Tap areas, in the same coordinates as the point checkPerks receives.
     */
    public static Rectangle perk1button, perk2button, perk3button;
    /**
     * weapID picks which weapon icon is drawn for perk number 9; init starts it at 0.
     */
    public static int weapID, lastPerkNum;

    /**
     * Applies the perk's change to the player; checkPerks calls it when this perk's slot rectangle
     * is tapped.
     */
    public abstract void effect();

    /**
     * Colour and two text lines that describe the perk, each supplied by the subclass.
     */
    public abstract Color getColor();

    public abstract String getText();

    public abstract String getText2();

    /**
     * Must run before the other static methods, since they all read what it sets up. The perk
     * images are only fetched from g.assets here, so they must already have been loaded by the
     * time init is called.
     */
    public static void init(World world)
    {
        g = world.getG();
        weapID = 0;
        lastPerkNum = 9;
        perks = new Array<Perk>();
        Perk.world = world;
        screen = world.getScreen();

        //x, y, width, height
        perk1button = new Rectangle(140,180,80,80);
        perk2button = new Rectangle(300,120,80,80);
        perk3button = new Rectangle(460,180,80,80);

        // Each image gets a Texture field and a TextureRegion over it. flip(false, true) mirrors
        // the region top to bottom, and drawPerks only ever draws these regions.
        cashPerkT = (Texture) g.assets.get("data/images/perks/cashPerk.png");
        cashPerk = new TextureRegion(cashPerkT);
        cashPerk.flip(false, true);

        expPerkT = (Texture) g.assets.get("data/images/perks/expPerk.png");
        expPerk = new TextureRegion(expPerkT);
        expPerk.flip(false, true);

        clipSizePerkT = (Texture) g.assets.get("data/images/perks/clipSizePerk.png");
        clipSizePerk = new TextureRegion(clipSizePerkT);
        clipSizePerk.flip(false, true);

        damagePerkT = (Texture) g.assets.get("data/images/perks/damagePerk.png");
        damagePerk = new TextureRegion(damagePerkT);
        damagePerk.flip(false, true);

        fillHealthAmmoPerkT = (Texture) g.assets.get("data/images/perks/fillHealthAmmoPerk.png");
        fillHealthAmmoPerk = new TextureRegion(fillHealthAmmoPerkT);
        fillHealthAmmoPerk.flip(false, true);

        fireRatePerkT = (Texture) g.assets.get("data/images/perks/fireRatePerk.png");
        fireRatePerk = new TextureRegion(fireRatePerkT);
        fireRatePerk.flip(false, true);

        maxClipsPerkT = (Texture) g.assets.get("data/images/perks/maxClipsPerk.png");
        maxClipsPerk = new TextureRegion(maxClipsPerkT);
        maxClipsPerk.flip(false, true);

        maxHealthPerkT = (Texture) g.assets.get("data/images/perks/maxHealthPerk.png");
        maxHealthPerk = new TextureRegion(maxHealthPerkT);
        maxHealthPerk.flip(false, true);

        maxSpeedPerkT = (Texture) g.assets.get("data/images/perks/maxSpeedPerk.png");
        maxSpeedPerk = new TextureRegion(maxSpeedPerkT);
        maxSpeedPerk.flip(false, true);

        restoreAmmoPerkT = (Texture) g.assets.get("data/images/perks/restoreAmmoPerk.png");
        restoreAmmoPerk = new TextureRegion(restoreAmmoPerkT);
        restoreAmmoPerk.flip(false, true);

        restoreHealthPerkT = (Texture) g.assets.get("data/images/perks/restoreHealthPerk.png");
        restoreHealthPerk = new TextureRegion(restoreHealthPerkT);
        restoreHealthPerk.flip(false, true);

        reloadSpeedPerkT = (Texture) g.assets.get("data/images/perks/reloadSpeedPerk.png");
        reloadSpeedPerk = new TextureRegion(reloadSpeedPerkT);
        reloadSpeedPerk.flip(false, true);

        // Eight weapon icons, one for each weapon id that drawPerks handles under perk number 9.
        weaponAutoSGPerkT = (Texture) g.assets.get("data/images/perks/weaponAutoSG.png");
        weaponAutoSGPerk = new TextureRegion(weaponAutoSGPerkT);
        weaponAutoSGPerk.flip(false, true);

        weaponPumpSGPerkT = (Texture) g.assets.get("data/images/perks/weaponPumpSG.png");
        weaponPumpSGPerk = new TextureRegion(weaponPumpSGPerkT);
        weaponPumpSGPerk.flip(false, true);

        weaponDualSGPerkT = (Texture) g.assets.get("data/images/perks/weaponDualSG.png");
        weaponDualSGPerk = new TextureRegion(weaponDualSGPerkT);
        weaponDualSGPerk.flip(false, true);

        weaponLMGPerkT = (Texture) g.assets.get("data/images/perks/weaponLMG.png");
        weaponLMGPerk = new TextureRegion(weaponLMGPerkT);
        weaponLMGPerk.flip(false, true);

        weaponSMGPerkT = (Texture) g.assets.get("data/images/perks/weaponSMG.png");
        weaponSMGPerk = new TextureRegion(weaponSMGPerkT);
        weaponSMGPerk.flip(false, true);

        weaponPDWPerkT = (Texture) g.assets.get("data/images/perks/weaponPDW.png");
        weaponPDWPerk = new TextureRegion(weaponPDWPerkT);
        weaponPDWPerk.flip(false, true);

        weaponPistolPerkT = (Texture) g.assets.get("data/images/perks/weaponPistol.png");
        weaponPistolPerk = new TextureRegion(weaponPistolPerkT);
        weaponPistolPerk.flip(false, true);

        weaponModifiedPistolPerkT = (Texture) g.assets.get("data/images/perks/weaponModifiedPistol.png");
        weaponModifiedPistolPerk = new TextureRegion(weaponModifiedPistolPerkT);
        weaponModifiedPistolPerk.flip(false, true);
    }

    /**
     * Refills all three slots. Slot 2 is settled first so that slots 1 and 3, drawn afterwards,
     * avoid its number. Slot 1 is drawn while slot 3 is still 0, and slot 3 then avoids both of
     * the others.
     */
    public static void setPerks()
    {
        // The reset to 0 matters because generatePerk rejects any number still held by a slot;
        // numbers left over from the last round would otherwise block those perks for no reason.
        perks.clear();
        perk1 = null;
        perk2 = null;
        perk3 = null;
        perk1num = 0;
        perk2num = 0;
        perk3num = 0;

        // A player with fewer than two weapons always gets a WeaponPerk in the middle slot. Its
        // number is set to 9 so the icon and the duplicate check match it. This path does not set
        // generatedPerk.
        if(world.getPlayer().getWeapons().size<2)
        {
            perk2 = new WeaponPerk();
            perk2num = 9;
        }
        else
        {
            perk2 = generatePerk(2);
        }

        // Slots 1 and 3 are generated on both branches, always after slot 2.
        perk1 = generatePerk(1);
        perk3 = generatePerk(3);
    }

    /**
     * Draws a number that no slot holds, writes it into slot num's number, then builds the
     * matching perk. If the number's attribute gate fails, the method calls itself for the same
     * slot. The innermost successful call writes the slot number last, so the slot number always
     * matches the perk that is returned. Numbers 4, 5, 8, 9, 12 and 13 have no gate, so the
     * retries end.
     */
    private static Perk generatePerk(int num)
    {
        Perk perk;
        // MathUtils.random(1, 13) includes both ends, so any of the 13 numbers can come up.
        int perkX = MathUtils.random(1,13);
        // Rerolls until the number differs from all three slot numbers, including this slot's own
        // value. Example: if 1 fails its gate for slot 1, the retry cannot draw 1 again at once.
        // But if the retry lands on 3 and that also fails, slot 1 now holds 3, so 1 can come up
        // again on the next draw.
        while(perkX == perk1num || perkX == perk2num || perkX == perk3num)
        {
            perkX = MathUtils.random(1,13);
        }
        // The number is recorded before the gate check so that a retry sees it and excludes it.
        switch(num)
        {
            case 1:
                perk1num = perkX;
                break;
            case 2:
                perk2num = perkX;
                break;
            case 3:
                perk3num = perkX;
                break;
        }
        // Gates: 1 needs tenacity ≥ 2, 2 needs focus ≥ 2, 3 needs resolve ≥ 3, 6 needs resolve ≥
        // 2, 7 needs steel ≥ 2, 10 needs luck ≥ 3 and 11 needs focus ≥ 3. This numbering must stay
        // in line with the icon mapping in drawPerks.
        switch(perkX)
        {
            case 1:
                if(PlayerSheet.getTenacity()>=2)
                {
                    perk = new MaxHealthPerk();
                    generatedPerk = perk;
                } else
                {
                    // Gate not met, so the same slot is retried. Each failed gate adds one stack
                    // frame, so low attributes mean more retries, but only the gated numbers can
                    // fail.
                    perk = generatePerk(num);
                }
                break;
            case 2:
                if(PlayerSheet.getFocus()>=2)
                {
                    perk = new DamagePerk();
                    generatedPerk = perk;
                } else
                {
                    perk = generatePerk(num);
                }
                break;
            case 3:
                if(PlayerSheet.getResolve()>=3)
                {
                    perk = new SpeedPerk();
                    generatedPerk = perk;
                } else
                {
                    perk = generatePerk(num);
                }
                break;
            case 4: perk = new MaxClipPerk(); generatedPerk = perk; break;
            case 5: perk = new ReloadPerk(); generatedPerk = perk; break;
            case 6:
                if(PlayerSheet.getResolve()>=2)
                {
                    perk = new FillHPAmmoPerk();
                    generatedPerk = perk;
                } else
                {
                    perk = generatePerk(num);
                }
                break;
            case 7:
                if(PlayerSheet.getSteel()>=2)
                {
                    perk = new ClipSizePerk();
                    generatedPerk = perk;
                } else
                {
                    perk = generatePerk(num);
                }
                break;
            case 8: perk = new FireRatePerk(); generatedPerk = perk; break;
            case 9: perk = new WeaponPerk(); generatedPerk = perk; break;
            case 10:
                if(PlayerSheet.getLuck()>=3)
                {
                    perk = new CashPerk();
                    generatedPerk = perk;
                } else
                {
                    perk = generatePerk(num);
                }
                break;
            case 11:
                if(PlayerSheet.getFocus()>=3)
                {
                    perk = new ExpPerk();
                    generatedPerk = perk;
                } else
                {
                    perk = generatePerk(num);
                }
                break;
            case 12: perk = new HealPerk(); generatedPerk = perk; break;
            case 13: perk = new AmmoPerk(); generatedPerk = perk; break;
            default: perk = generatePerk(num); break;
        }
        return perk;
    }

    /**
     * The last perk built by a successful generatePerk call. After setPerks this is the slot 3
     * perk, because slot 3 is generated last and the forced WeaponPerk does not touch this field.
     */
    public static Perk generatedPerk;

    /**
     * Draws each slot's icon at its button position, mapped through screen.getX and screen.getY.
     * The image is chosen by slot number using the same numbering as generatePerk. Any number
     * outside 1 to 13, such as the 0 left before setPerks, shows the pistol icon.
     */
    public static void drawPerks(WorldScreen screen)
    {
        g.batch.begin();
        // Blending is switched on only for these icon draws and turned off again before end, so
        // the batch is left with blending disabled.
        g.batch.enableBlending();
        // Slot 1 mapping: 1 max health, 2 damage, 3 max speed, 4 max clips, 5 reload speed, 6 fill
        // health and ammo, 7 clip size, 8 fire rate, 9 weapon, 10 cash, 11 exp, 12 restore health,
        // 13 restore ammo.
        switch(perk1num)
        {
            case 1 :
                g.batch.draw(maxHealthPerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                break;
            case 2 :
                g.batch.draw(damagePerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                break;
            case 3 :
                g.batch.draw(maxSpeedPerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                break;
            case 4 :
                g.batch.draw(maxClipsPerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                break;
            case 5 :
                g.batch.draw(reloadSpeedPerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                break;
            case 6 :
                g.batch.draw(fillHealthAmmoPerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                break;
            case 7 :
                g.batch.draw(clipSizePerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                break;
            case 8 :
                g.batch.draw(fireRatePerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                break;
            case 9 :
                // For number 9 the icon depends on weapID, not on the perk object; an id that is
                // not listed falls back to the pistol icon.
                switch(weapID)
                {
                    case Weapon.idPDW:
                        g.batch.draw(weaponPDWPerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                        break;
                    case Weapon.idDUAL_BARREL_SHOTGUN:
                        g.batch.draw(weaponDualSGPerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                        break;
                    case Weapon.idMODIFIED_PISTOL:
                        g.batch.draw(weaponModifiedPistolPerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                        break;
                    case Weapon.idAUTOMATIC_SHOTGUN:
                        g.batch.draw(weaponAutoSGPerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                        break;
                    case Weapon.idLMG:
                        g.batch.draw(weaponLMGPerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                        break;
                    case Weapon.idSMG:
                        g.batch.draw(weaponSMGPerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                        break;
                    case Weapon.idPUMP_ACTION_SHOTGUN:
                        g.batch.draw(weaponPumpSGPerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                        break;
                    case Weapon.idPISTOL:
                        g.batch.draw(weaponPistolPerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                        break;
                    default:
                        g.batch.draw(weaponPistolPerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                        break;
                }
                break;
            case 10 :
                g.batch.draw(cashPerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                break;
            case 11 :
                g.batch.draw(expPerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                break;
            case 12 :
                g.batch.draw(restoreHealthPerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                break;
            case 13 :
                g.batch.draw(restoreAmmoPerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                break;
            default :
                g.batch.draw(weaponPistolPerk, screen.getX(perk1button.x), screen.getY(perk1button.y));
                break;
        }
        // Slot 2 uses the same mapping, drawn at perk2button.
        switch(perk2num)
        {
            case 1 :
                g.batch.draw(maxHealthPerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                break;
            case 2 :
                g.batch.draw(damagePerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                break;
            case 3 :
                g.batch.draw(maxSpeedPerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                break;
            case 4 :
                g.batch.draw(maxClipsPerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                break;
            case 5 :
                g.batch.draw(reloadSpeedPerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                break;
            case 6 :
                g.batch.draw(fillHealthAmmoPerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                break;
            case 7 :
                g.batch.draw(clipSizePerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                break;
            case 8 :
                g.batch.draw(fireRatePerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                break;
            case 9 :
                switch(weapID)
                {
                    case Weapon.idPDW:
                        g.batch.draw(weaponPDWPerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                        break;
                    case Weapon.idDUAL_BARREL_SHOTGUN:
                        g.batch.draw(weaponDualSGPerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                        break;
                    case Weapon.idMODIFIED_PISTOL:
                        g.batch.draw(weaponModifiedPistolPerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                        break;
                    case Weapon.idAUTOMATIC_SHOTGUN:
                        g.batch.draw(weaponAutoSGPerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                        break;
                    case Weapon.idLMG:
                        g.batch.draw(weaponLMGPerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                        break;
                    case Weapon.idSMG:
                        g.batch.draw(weaponSMGPerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                        break;
                    case Weapon.idPUMP_ACTION_SHOTGUN:
                        g.batch.draw(weaponPumpSGPerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                        break;
                    case Weapon.idPISTOL:
                        g.batch.draw(weaponPistolPerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                        break;
                    default:
                        g.batch.draw(weaponPistolPerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                        break;
                }
                break;
            case 10 :
                g.batch.draw(cashPerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                break;
            case 11 :
                g.batch.draw(expPerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                break;
            case 12 :
                g.batch.draw(restoreHealthPerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                break;
            case 13 :
                g.batch.draw(restoreAmmoPerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                break;
            default :
                g.batch.draw(weaponPistolPerk, screen.getX(perk2button.x), screen.getY(perk2button.y));
                break;
        }
        // Slot 3 uses the same mapping, drawn at perk3button.
        switch(perk3num)
        {
            case 1 :
                g.batch.draw(maxHealthPerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                break;
            case 2 :
                g.batch.draw(damagePerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                break;
            case 3 :
                g.batch.draw(maxSpeedPerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                break;
            case 4 :
                g.batch.draw(maxClipsPerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                break;
            case 5 :
                g.batch.draw(reloadSpeedPerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                break;
            case 6 :
                g.batch.draw(fillHealthAmmoPerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                break;
            case 7 :
                g.batch.draw(clipSizePerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                break;
            case 8 :
                g.batch.draw(fireRatePerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                break;
            case 9 :
                switch(weapID)
                {
                    case Weapon.idPDW:
                        g.batch.draw(weaponPDWPerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                        break;
                    case Weapon.idDUAL_BARREL_SHOTGUN:
                        g.batch.draw(weaponDualSGPerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                        break;
                    case Weapon.idMODIFIED_PISTOL:
                        g.batch.draw(weaponModifiedPistolPerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                        break;
                    case Weapon.idAUTOMATIC_SHOTGUN:
                        g.batch.draw(weaponAutoSGPerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                        break;
                    case Weapon.idLMG:
                        g.batch.draw(weaponLMGPerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                        break;
                    case Weapon.idSMG:
                        g.batch.draw(weaponSMGPerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                        break;
                    case Weapon.idPUMP_ACTION_SHOTGUN:
                        g.batch.draw(weaponPumpSGPerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                        break;
                    case Weapon.idPISTOL:
                        g.batch.draw(weaponPistolPerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                        break;
                    default:
                        g.batch.draw(weaponPistolPerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                        break;
                }
                break;
            case 10 :
                g.batch.draw(cashPerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                break;
            case 11 :
                g.batch.draw(expPerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                break;
            case 12 :
                g.batch.draw(restoreHealthPerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                break;
            case 13 :
                g.batch.draw(restoreAmmoPerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                break;
            default :
                g.batch.draw(weaponPistolPerk, screen.getX(perk3button.x), screen.getY(perk3button.y));
                break;
        }
        g.batch.disableBlending();
        g.batch.end();
    }

    /**
     * Expects a point already scaled into the rectangles' coordinates. Each rectangle is tested
     * separately, but since they do not overlap, one tap fires at most one perk. A hit first sets
     * the world to WAVE_END and then calls that slot's effect.
     */
    public static void checkPerks(Vector2 scaledPosition)
    {
        if (perk1button.contains(scaledPosition))
        {
            screen.getWorld().setState(World.WorldState.WAVE_END);
            perk1.effect();
        }
        if (perk2button.contains(scaledPosition))
        {
            screen.getWorld().setState(World.WorldState.WAVE_END);
            perk2.effect();
        }
        if (perk3button.contains(scaledPosition))
        {
            screen.getWorld().setState(World.WorldState.WAVE_END);
            perk3.effect();
        }
    }

    /**
     * Texture and flipped region for each perk number and each weapon id. init fills them all, and
     * drawPerks draws only the regions.
     */
    public static Texture maxHealthPerkT;
    public static TextureRegion maxHealthPerk;
    public static Texture damagePerkT;
    public static TextureRegion damagePerk;
    public static Texture maxSpeedPerkT;
    public static TextureRegion maxSpeedPerk;
    public static Texture maxClipsPerkT;
    public static TextureRegion maxClipsPerk;
    public static Texture reloadSpeedPerkT;
    public static TextureRegion reloadSpeedPerk;
    public static Texture fillHealthAmmoPerkT;
    public static TextureRegion fillHealthAmmoPerk;
    public static Texture clipSizePerkT;
    public static TextureRegion clipSizePerk;
    public static Texture fireRatePerkT;
    public static TextureRegion fireRatePerk;
    public static Texture cashPerkT;
    public static TextureRegion cashPerk;
    public static Texture expPerkT;
    public static TextureRegion expPerk;
    public static Texture restoreHealthPerkT;
    public static TextureRegion restoreHealthPerk;
    public static Texture restoreAmmoPerkT;
    public static TextureRegion restoreAmmoPerk;
    public static Texture weaponDualSGPerkT;
    public static TextureRegion weaponDualSGPerk;
    public static Texture weaponAutoSGPerkT;
    public static TextureRegion weaponAutoSGPerk;
    public static Texture weaponPumpSGPerkT;
    public static TextureRegion weaponPumpSGPerk;
    public static Texture weaponLMGPerkT;
    public static TextureRegion weaponLMGPerk;
    public static Texture weaponSMGPerkT;
    public static TextureRegion weaponSMGPerk;
    public static Texture weaponPDWPerkT;
    public static TextureRegion weaponPDWPerk;
    public static Texture weaponPistolPerkT;
    public static TextureRegion weaponPistolPerk;
    public static Texture weaponModifiedPistolPerkT;
    public static TextureRegion weaponModifiedPistolPerk;
}
