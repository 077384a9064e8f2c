/*
 * Keeps the player's progress in static fields and mirrors it to a libGDX Preferences store named
 * PSheet. The progress covers the chosen weapon slots, wave point, experience, cash, attribute
 * levels, weapon ownership flags and per-weapon upgrade tiers. init zeroes every field and then
 * calls load. load seeds defaults into an empty store, runs a one-time refund of five attribute
 * levels into experience, copies every key back into the fields and ends with save, so store and
 * fields match afterwards. Most setters change only the in-memory field, while addExp and addCash
 * write and flush their key at once. The generate methods are formulas and lookup tables that turn
 * a level or tier into a stat, multiplier or cost.
 */
package me.LordeNix.Entity.Dynamic.Player;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.MathUtils;

import me.LordeNix.Entity.Items.Weapons.Weapon;

/**
 * All members are static, so there is a single sheet per process and every caller reads and writes
 * the same fields and the same store.
 */
public class PlayerSheet {
    /**
     * Integer fields group into slot choices (primary1, primary2, sidearm), progress counters,
     * attribute levels and, for each of eight weapons, a reload tier plus range, power, rate, size
     * and scatter tiers; each is stored under a Preferences key spelled exactly like the field.
     */
    private static int primary1, primary2, sidearm, wavePoint, exp, cash, speed, dexterity, capacity, vitality, potential, focus, luck, resolve, steel, tenacity,
    pistolReload, modifiedPistolReload, smgReload, lmgReload, pdwReload, autoSGReload, dualSGReload, pumpSGReload,
    pistolRange, pistolPower, pistolRate, pistolSize, pistolScatter,
    modifiedPistolRange, modifiedPistolPower, modifiedPistolRate, modifiedPistolSize, modifiedPistolScatter,
    smgRange, smgPower, smgRate, smgSize, smgScatter,
    lmgRange, lmgPower, lmgRate, lmgSize, lmgScatter,
    pdwRange, pdwPower, pdwRate, pdwSize, pdwScatter,
    autoSGRange, autoSGPower, autoSGRate, autoSGSize, autoSGScatter,
    dualSGRange, dualSGPower, dualSGRate, dualSGSize, dualSGScatter,
    pumpSGRange, pumpSGPower, pumpSGRate, pumpSGSize, pumpSGScatter;
    /**
     * Ownership flags all start false, the pistol's included, while sidearm defaults to the pistol
     * id; patchTest mirrors the stored migration flag and is written only inside load, never by
     * save.
     */
    private static boolean pistolOwn, modifiedPistolOwn, smgOwn, lmgOwn, pdwOwn, autoSGOwn, dualSGOwn, pumpSGOwn, patchTest;
    /**
     * Opened when the class is first initialised, so Gdx.app must already exist at that moment;
     * setP can swap the store, after which load and save use the new one.
     */
    private static Preferences p = Gdx.app.getPreferences("PSheet");

    /**
     * Resets every field to its default and then calls load. The zeroes matter for focus, luck,
     * resolve, steel and tenacity, because load both seeds and reads those keys with the current
     * field value as the fallback, so these resets decide what an empty store gets.
     */
    public static void init() {
        PlayerSheet.primary1 = -99;
        PlayerSheet.primary2  = -99;
        PlayerSheet.sidearm = Weapon.idPISTOL;
        PlayerSheet.wavePoint = 0;
        PlayerSheet.speed = 0;
        PlayerSheet.dexterity = 0;
        PlayerSheet.capacity = 0;
        PlayerSheet.vitality = 0;
        PlayerSheet.potential = 0;
        PlayerSheet.focus = 0;
        PlayerSheet.luck = 0;
        PlayerSheet.resolve = 0;
        PlayerSheet.steel = 0;
        PlayerSheet.tenacity = 0;
        PlayerSheet.exp = 0;
        PlayerSheet.cash = 0;
        PlayerSheet.pistolOwn = false;
        PlayerSheet.modifiedPistolOwn = false;
        PlayerSheet.smgOwn = false;
        PlayerSheet.lmgOwn = false;
        PlayerSheet.pdwOwn = false;
        PlayerSheet.autoSGOwn = false;
        PlayerSheet.dualSGOwn = false;
        PlayerSheet.pumpSGOwn = false;
        PlayerSheet.pistolRange = 0;
        PlayerSheet.pistolPower = 0;
        PlayerSheet.pistolRate = 0;
        PlayerSheet.pistolSize = 0;
        PlayerSheet.pistolScatter = 0;
        PlayerSheet.modifiedPistolRange = 0;
        PlayerSheet.modifiedPistolPower = 0;
        PlayerSheet.modifiedPistolRate = 0;
        PlayerSheet.modifiedPistolSize = 0;
        PlayerSheet.modifiedPistolScatter = 0;
        PlayerSheet.smgRange = 0;
        PlayerSheet.smgPower = 0;
        PlayerSheet.smgRate = 0;
        PlayerSheet.smgSize = 0;
        PlayerSheet.smgScatter = 0;
        PlayerSheet.lmgRange = 0;
        PlayerSheet.lmgPower = 0;
        PlayerSheet.lmgRate = 0;
        PlayerSheet.lmgSize = 0;
        PlayerSheet.lmgScatter = 0;
        PlayerSheet.pdwRange = 0;
        PlayerSheet.pdwPower = 0;
        PlayerSheet.pdwRate = 0;
        PlayerSheet.pdwSize = 0;
        PlayerSheet.pdwScatter = 0;
        PlayerSheet.autoSGRange = 0;
        PlayerSheet.autoSGPower = 0;
        PlayerSheet.autoSGRate = 0;
        PlayerSheet.autoSGSize = 0;
        PlayerSheet.autoSGScatter = 0;
        PlayerSheet.dualSGRange = 0;
        PlayerSheet.dualSGPower = 0;
        PlayerSheet.dualSGRate = 0;
        PlayerSheet.dualSGSize = 0;
        PlayerSheet.dualSGScatter = 0;
        PlayerSheet.pumpSGRange = 0;
        PlayerSheet.pumpSGPower = 0;
        PlayerSheet.pumpSGRate = 0;
        PlayerSheet.pumpSGSize = 0;
        PlayerSheet.pumpSGScatter = 0;
        PlayerSheet.pumpSGReload = 0;
        PlayerSheet.dualSGReload = 0;
        PlayerSheet.autoSGReload = 0;
        PlayerSheet.pdwReload = 0;
        PlayerSheet.lmgReload = 0;
        PlayerSheet.smgReload = 0;
        PlayerSheet.modifiedPistolReload = 0;
        PlayerSheet.pistolReload = 0;
        // load ends by calling save, so after init the store holds every key and has been flushed.
        PlayerSheet.load();
    }
    /**
     * Works in three stages: seed defaults when wavePoint is absent, apply the patchTest refund
     * once, then read every key into its field and save. The last two stages sit in the finally
     * block, so they run whether or not the seeding branch ran.
     */
    public static void load() {
        //update variables from preferences
        try {
            // A missing key reads as 0 without throwing, so an empty store is sent to the
            // initialising branch here.
            if(!p.contains("wavePoint")) throw new NullPointerException("wavePoint");
            // Only the presence test matters here; the field is assigned again from the store in
            // the finally block.
            wavePoint = p.getInteger("wavePoint");
        } catch(NullPointerException e) {
            //Initialise preferences
            p.putString("thisVersion", "0.9.0");
            // Seeded defaults match what init assigns, so a fresh store and a freshly reset sheet
            // agree: both primary slots at -99, the sidearm at the pistol id and every counter,
            // level and tier at 0.
            p.putInteger("wavePoint", 0);
            p.putInteger("primary1", -99);
            p.putInteger("primary2", -99);
            p.putInteger("sidearm", Weapon.idPISTOL);
            p.putInteger("exp", 0);
            p.putInteger("cash", 0);
            p.putInteger("speed", 0);
            p.putInteger("dexterity", 0);
            p.putInteger("capacity", 0);
            p.putInteger("vitality", 0);
            p.putInteger("potential", 0);
            // These five keys take the current field values rather than literal zeros; after init
            // those are 0, but a direct call to load on an empty store writes whatever the fields
            // hold at that moment.
            p.putInteger("focus", focus);
            p.putInteger("luck", luck);
            p.putInteger("resolve", resolve);
            p.putInteger("steel", steel);
            p.putInteger("tenacity", tenacity);
            p.putBoolean("pistolOwn", false);
            p.putBoolean("modifiedPistolOwn", false);
            p.putBoolean("smgOwn", false);
            p.putBoolean("lmgOwn", false);
            p.putBoolean("pdwOwn", false);
            p.putBoolean("autoSGOwn", false);
            p.putBoolean("dualSGOwn", false);
            p.putBoolean("pumpSGOwn", false);
            p.putInteger("pistolReload", 0);
            p.putInteger("pistolRange", 0);
            p.putInteger("pistolPower", 0);
            p.putInteger("pistolRate", 0);
            p.putInteger("pistolSize", 0);
            p.putInteger("pistolScatter", 0);
            p.putInteger("modifiedPistolReload", 0);
            p.putInteger("modifiedPistolRange", 0);
            p.putInteger("modifiedPistolPower", 0);
            p.putInteger("modifiedPistolRate", 0);
            p.putInteger("modifiedPistolSize", 0);
            p.putInteger("modifiedPistolScatter", 0);
            p.putInteger("smgReload", 0);
            p.putInteger("smgRange", 0);
            p.putInteger("smgPower", 0);
            p.putInteger("smgRate", 0);
            p.putInteger("smgSize", 0);
            p.putInteger("smgScatter", 0);
            p.putInteger("lmgReload", 0);
            p.putInteger("lmgRange", 0);
            p.putInteger("lmgPower", 0);
            p.putInteger("lmgRate", 0);
            p.putInteger("lmgSize", 0);
            p.putInteger("lmgScatter", 0);
            p.putInteger("pdwReload", 0);
            p.putInteger("pdwRange", 0);
            p.putInteger("pdwPower", 0);
            p.putInteger("pdwRate", 0);
            p.putInteger("pdwSize", 0);
            p.putInteger("pdwScatter", 0);
            p.putInteger("autoSGReload", 0);
            p.putInteger("autoSGRange", 0);
            p.putInteger("autoSGPower", 0);
            p.putInteger("autoSGRate", 0);
            p.putInteger("autoSGSize", 0);
            p.putInteger("autoSGScatter", 0);
            p.putInteger("dualSGReload", 0);
            p.putInteger("dualSGRange", 0);
            p.putInteger("dualSGPower", 0);
            p.putInteger("dualSGRate", 0);
            p.putInteger("dualSGSize", 0);
            p.putInteger("dualSGScatter", 0);
            p.putInteger("pumpSGReload", 0);
            p.putInteger("pumpSGRange", 0);
            p.putInteger("pumpSGPower", 0);
            p.putInteger("pumpSGRate", 0);
            p.putInteger("pumpSGSize", 0);
            p.putInteger("pumpSGScatter", 0);
            // Flushed here so the seeded keys are written before the migration below reads them
            // back from the store.
            p.flush();
        } finally {
            //update from patch changes
            try {
                // This is a one-time migration guarded by the patchTest flag. Once the flag is
                // stored, later loads skip the refund, so the attributes are not reset again. A
                // missing flag reads as false without throwing, so its absence is raised here.
                if(!p.contains("patchTest")) throw new NullPointerException("patchTest");
                patchTest = p.getBoolean("patchTest");
            } catch(NullPointerException e) {
                //refund attribute levels as exp
                p.putBoolean("patchTest", true);
                // Reads exp from the store, not the field, because at this point the fields have
                // not yet been filled from the store.
                exp = p.getInteger("exp");
                // The refund is the sum of generatePreviousTotalLevelRequirement over the five
                // stored levels, added to stored exp. Example: speed 5 and dexterity 3 with the
                // rest at 0 give 150 + 60 = 210, so exp 1000 becomes 1210. On a freshly seeded
                // store every level is 0, so the refund is 0 and only the flag changes.
                p.putInteger("exp", (generatePreviousTotalLevelRequirement(p.getInteger("speed")) + generatePreviousTotalLevelRequirement(p.getInteger("dexterity")) + generatePreviousTotalLevelRequirement(p.getInteger("capacity")) + generatePreviousTotalLevelRequirement(p.getInteger("vitality")) + generatePreviousTotalLevelRequirement(p.getInteger("potential"))) + exp);
                // The levels are cleared only after the sum above has read them; moving these
                // writes earlier would make the refund 0. focus, luck, resolve, steel and tenacity
                // are neither refunded nor cleared.
                p.putInteger("speed", 0);
                p.putInteger("dexterity", 0);
                p.putInteger("capacity", 0);
                p.putInteger("vitality", 0);
                p.putInteger("potential", 0);
                p.flush();
            }
            //update variables from preferences
            wavePoint = p.getInteger("wavePoint");
            // From here every field is refilled from the store. Plain getInteger and getBoolean
            // return 0 or false for an absent key, so a missing key sets its field to that value
            // rather than keeping the previous one.
            primary1 = p.getInteger("primary1");
            primary2 = p.getInteger("primary2");
            sidearm = p.getInteger("sidearm");
            wavePoint = p.getInteger("wavePoint");
            exp = p.getInteger("exp");
            cash = p.getInteger("cash");
            speed = p.getInteger("speed");
            dexterity = p.getInteger("dexterity");
            capacity = p.getInteger("capacity");
            vitality = p.getInteger("vitality");
            potential = p.getInteger("potential");
            // These five pass the field value as the fallback, so an absent key leaves the field
            // as it was instead of dropping it to 0; they also go through the setters, unlike the
            // fields around them.
            setFocus(p.getInteger("focus", focus));
            setLuck(p.getInteger("luck", luck));
            setResolve(p.getInteger("resolve", resolve));
            setSteel(p.getInteger("steel", steel));
            setTenacity(p.getInteger("tenacity", tenacity));
            pistolOwn = p.getBoolean("pistolOwn");
            modifiedPistolOwn = p.getBoolean("modifiedPistolOwn");
            smgOwn = p.getBoolean("smgOwn");
            lmgOwn = p.getBoolean("lmgOwn");
            pdwOwn = p.getBoolean("pdwOwn");
            autoSGOwn = p.getBoolean("autoSGOwn");
            dualSGOwn = p.getBoolean("dualSGOwn");
            pumpSGOwn = p.getBoolean("pumpSGOwn");
            pistolRange = p.getInteger("pistolRange");
            pistolPower = p.getInteger("pistolPower");
            pistolRate = p.getInteger("pistolRate");
            pistolSize = p.getInteger("pistolSize");
            pistolScatter = p.getInteger("pistolScatter");
            modifiedPistolRange = p.getInteger("modifiedPistolRange");
            modifiedPistolPower = p.getInteger("modifiedPistolPower");
            modifiedPistolRate = p.getInteger("modifiedPistolRate");
            modifiedPistolSize = p.getInteger("modifiedPistolSize");
            modifiedPistolScatter = p.getInteger("modifiedPistolScatter");
            smgRange = p.getInteger("smgRange");
            smgPower = p.getInteger("smgPower");
            smgRate = p.getInteger("smgRate");
            smgSize = p.getInteger("smgSize");
            smgScatter = p.getInteger("smgScatter");
            lmgRange = p.getInteger("lmgRange");
            lmgPower = p.getInteger("lmgPower");
            lmgRate = p.getInteger("lmgRate");
            lmgSize = p.getInteger("lmgSize");
            lmgScatter = p.getInteger("lmgScatter");
            pdwRange = p.getInteger("pdwRange");
            pdwPower = p.getInteger("pdwPower");
            pdwRate = p.getInteger("pdwRate");
            pdwSize = p.getInteger("pdwSize");
            pdwScatter = p.getInteger("pdwScatter");
            autoSGRange = p.getInteger("autoSGRange");
            autoSGPower = p.getInteger("autoSGPower");
            autoSGRate = p.getInteger("autoSGRate");
            autoSGSize = p.getInteger("autoSGSize");
            autoSGScatter = p.getInteger("autoSGScatter");
            dualSGRange = p.getInteger("dualSGRange");
            dualSGPower = p.getInteger("dualSGPower");
            dualSGRate = p.getInteger("dualSGRate");
            dualSGSize = p.getInteger("dualSGSize");
            dualSGScatter = p.getInteger("dualSGScatter");
            pumpSGRange = p.getInteger("pumpSGRange");
            pumpSGPower = p.getInteger("pumpSGPower");
            pumpSGRate = p.getInteger("pumpSGRate");
            pumpSGSize = p.getInteger("pumpSGSize");
            pumpSGScatter = p.getInteger("pumpSGScatter");
            // Reload tiers are read after the other tiers; each read touches only its own key, so
            // the order among them has no effect.
            pumpSGReload = p.getInteger("pumpSGReload");
            dualSGReload = p.getInteger("dualSGReload");
            autoSGReload = p.getInteger("autoSGReload");
            pdwReload = p.getInteger("pdwReload");
            lmgReload = p.getInteger("lmgReload");
            smgReload = p.getInteger("smgReload");
            modifiedPistolReload = p.getInteger("modifiedPistolReload");
            pistolReload = p.getInteger("pistolReload");
            // Writing the fields straight back adds any key the stored data lacked, using the
            // value just read, and flushes the whole sheet.
            save();
        }
    }
    /**
     * Copies every field except patchTest into the store under its own key and flushes once at the
     * end; values changed through the plain setters become lasting only when this runs.
     */
    public static void save() {
        p.putString("thisVersion", "0.9.0");
        p.putInteger("primary1", primary1);
        p.putInteger("primary2", primary2);
        p.putInteger("sidearm", sidearm);
        //stats
        p.putInteger("wavePoint", wavePoint);
        p.putInteger("exp", exp);
        p.putInteger("cash", cash);
        //attribute levels
        p.putInteger("speed", speed);
        p.putInteger("dexterity", dexterity);
        p.putInteger("capacity", capacity);
        p.putInteger("vitality", vitality);
        p.putInteger("potential", potential);
        // focus through tenacity are written alongside the five refundable levels, though load
        // reads these five with a fallback and through setters.
        p.putInteger("focus", focus);
        p.putInteger("luck", luck);
        p.putInteger("resolve", resolve);
        p.putInteger("steel", steel);
        p.putInteger("tenacity", tenacity);
        //weapons own
        p.putBoolean("pistolOwn", pistolOwn);
        p.putBoolean("modifiedPistolOwn", modifiedPistolOwn);
        p.putBoolean("smgOwn", smgOwn);
        p.putBoolean("lmgOwn", lmgOwn);
        p.putBoolean("pdwOwn", pdwOwn);
        p.putBoolean("autoSGOwn", autoSGOwn);
        p.putBoolean("dualSGOwn", dualSGOwn);
        p.putBoolean("pumpSGOwn", pumpSGOwn);
        //weapon tiers
        p.putInteger("pistolRange", pistolRange);
        p.putInteger("pistolPower", pistolPower);
        p.putInteger("pistolRate", pistolRate);
        p.putInteger("pistolSize", pistolSize);
        p.putInteger("pistolScatter", pistolScatter);
        p.putInteger("modifiedPistolRange", modifiedPistolRange);
        p.putInteger("modifiedPistolPower", modifiedPistolPower);
        p.putInteger("modifiedPistolRate", modifiedPistolRate);
        p.putInteger("modifiedPistolSize", modifiedPistolSize);
        p.putInteger("modifiedPistolScatter", modifiedPistolScatter);
        p.putInteger("smgRange", smgRange);
        p.putInteger("smgPower", smgPower);
        p.putInteger("smgRate", smgRate);
        p.putInteger("smgSize", smgSize);
        p.putInteger("smgScatter", smgScatter);
        p.putInteger("lmgRange", lmgRange);
        p.putInteger("lmgPower", lmgPower);
        p.putInteger("lmgRate", lmgRate);
        p.putInteger("lmgSize", lmgSize);
        p.putInteger("lmgScatter", lmgScatter);
        p.putInteger("pdwRange", pdwRange);
        p.putInteger("pdwPower", pdwPower);
        p.putInteger("pdwRate", pdwRate);
        p.putInteger("pdwSize", pdwSize);
        p.putInteger("pdwScatter", pdwScatter);
        p.putInteger("autoSGRange", autoSGRange);
        p.putInteger("autoSGPower", autoSGPower);
        p.putInteger("autoSGRate", autoSGRate);
        p.putInteger("autoSGSize", autoSGSize);
        p.putInteger("autoSGScatter", autoSGScatter);
        p.putInteger("dualSGRange", dualSGRange);
        p.putInteger("dualSGPower", dualSGPower);
        p.putInteger("dualSGRate", dualSGRate);
        p.putInteger("dualSGSize", dualSGSize);
        p.putInteger("dualSGScatter", dualSGScatter);
        p.putInteger("pumpSGRange", pumpSGRange);
        p.putInteger("pumpSGPower", pumpSGPower);
        p.putInteger("pumpSGRate", pumpSGRate);
        p.putInteger("pumpSGSize", pumpSGSize);
        p.putInteger("pumpSGScatter", pumpSGScatter);
        //tier reloads
        p.putInteger("pumpSGReload", pumpSGReload);
        p.putInteger("dualSGReload", dualSGReload);
        p.putInteger("autoSGReload", autoSGReload);
        p.putInteger("pdwReload", pdwReload);
        p.putInteger("lmgReload", lmgReload);
        p.putInteger("smgReload", smgReload);
        p.putInteger("modifiedPistolReload", modifiedPistolReload);
        p.putInteger("pistolReload", pistolReload);
        //taking effect
        p.flush();
    }
    //attribute formula
    public static int generateHealthAttribute(int v) {
        // Starts at 50 and, for each level i from 1 to v, adds 1 + i / 5 with integer division, so
        // the step grows by one every five levels. Example: v = 10 adds 1 four times, 2 five times
        // and 3 once, giving 67. A v of 0 or below skips the loop and returns 50.
        int i = 1;
        int x = 50;
        int tier;
        while(i <= v) {
            tier = 1 + (i / 5);
            x += tier;
            i++;
        }
        return x;
    }
    public static float generateSpeedAttribute(int v) {
        // Multiplies 120 by (1 + 0.000275 i) for each level i from 1 to v, so every level's factor
        // is a little larger than the last. Example: v = 1 gives 120.033 and v = 2 about 120.099;
        // v of 0 or below returns 120.
        int i = 1;
        float x = 120f;
        float tier;
        while(i <= v) {
            tier = 1 + (i * 0.000275f);
            x *= tier;
            i++;
        }
        return x;
    }
    public static float generatePerkAttribute(int v) {
        // Same compounding as the speed formula but starting from 1 with twice the per-level step,
        // so the result is a pure multiplier: v = 1 gives 1.00055 and v = 2 about 1.00165.
        int i = 1;
        float x = 1;
        float tier;
        while(i <= v) {
            tier = 1 + (i * 0.00055f);
            x *= tier;
            i++;
        }
        return x;
    }
    public static float generateReloadAttribute(int v) {
        // Subtracts 0.00045 i for each level i, which totals 1 - 0.00045 v(v + 1) / 2; v = 10
        // gives 0.97525. No clamp is applied, so the value is about 0.005 at v = 66 and falls
        // below zero from v = 67.
        int i = 1;
        float x = 1;
        while(i <= v) {
            x -= (i * 0.00045f);
            i++;
        }
        return x;
    }

    //current exp requirements
    public static int generateTotalLevelRequirement(int level) {
        // Sums the per-level costs for levels 1 to level: the first costs 100 and each later one
        // is 1.15875 times the previous, kept as a float. The compound += truncates the running
        // total to int at every step. Example: level 1 gives 100, level 2 gives 215 (100 +
        // 115.875) and level 3 gives 349; level 0 or below gives 0.
        float i = 100f;
        float j = 1.15875f;
        int a = 0;
        int z = 0;
        while(level > z) {
            if (z != 0) {
                i *= j;
            }
            a += i;
            z++;
        }
        return a;
    }
    public static int generatePreviousTotalLevelRequirement(int level) {
        // Adds 10 j times four clamped factors for each level j. Every quotient uses integer
        // division and each clamp lifts a zero factor to 1, so below level 5 a term is just 10 j.
        // Example: level 3 gives 10 + 20 + 30 = 60 and level 5 gives 150; the j = 10 term is 100
        // times 3 = 300, since (10 / 5) * 1.5 truncates to 3, and the j = 20 term is 200 * 6 * 2 =
        // 2400. load calls it to price the refunded attribute levels.
        int i = 0;
        for(int j = 1; j <= level; j++)
            i += (10 * j) * MathUtils.clamp((int)((j / 5) * 1.5f), 1, 5096) * MathUtils.clamp((j / 20) * 2, 1, 5096) * MathUtils.clamp((j / 35) * 2, 1, 5096) * MathUtils.clamp((j / 40) * 3, 1, 5096);
        return i;
    }
    public static int generateLevelRequirement(int level) {
        // Returns the cost of the single level given, not a running total. The do-while runs at
        // least once, so level 0 or below returns 100 like level 1; level 2 returns 115 and level
        // 3 returns 134. Summing its results for levels 1 to n tracks
        // generateTotalLevelRequirement(n), though the two truncate at different points.
        float i = 100f;
        float j = 1.15875f;
        int a = 0;
        int z = 0;
        do {
            if(z != 0)
                i *= j;
            a += i;
            z++;
        } while(level > z);
        return (int)i;
    }
    public static int generateMaximRequirement(int tier) {
        // Maps tiers 1, 2 and 3 to 2500, 25000 and 250000, each ten times the last; any other
        // tier, 0 included, leaves the initial 0.
        int i = 0;
        switch(tier) {
            case 1:
                i = 2500;
                break;
            case 2:
                i = 25000;
                break;
            case 3:
                i = 250000;
                break;
        }
        return i;
    }
    public static int generateUpgradeRequirement(int tier) {
        // Cost table for tiers 1 to 7, rising from 500 to 100000; tiers outside that range fall
        // through the switch and return 0.
        int i = 0;
        switch(tier) {
            case 1:
                i = 500;
                break;
            case 2:
                i = 1000;
                break;
            case 3:
                i = 2500;
                break;
            case 4:
                i = 7500;
                break;
            case 5:
                i = 25000;
                break;
            case 6:
                i = 50000;
                break;
            case 7:
                i = 100000;
                break;
        }
        return i;
    }
    public static float generatePowerUpgrade(int tier) {
        // Multiplier above 1 that grows with tier, from 1.05 at tier 1 to 2.75 at tier 7; tier 0
        // or any value outside 1 to 7 keeps the initial 1, which leaves a scaled value unchanged.
        float i = 1f;
        switch(tier) {
            case 1:
                i = 1.05f;
                break;
            case 2:
                i = 1.175f;
                break;
            case 3:
                i = 1.325f;
                break;
            case 4:
                i = 1.575f;
                break;
            case 5:
                i = 1.85f;
                break;
            case 6:
                i = 2.125f;
                break;
            case 7:
                i = 2.75f;
                break;
        }
        return i;
    }
    public static float generateRangeUpgrade(int tier) {
        // Same shape as the power table with a narrower spread, 1.05 up to 1.75; tiers outside 1
        // to 7 give 1.
        float i = 1f;
        switch(tier) {
            case 1:
                i = 1.05f;
                break;
            case 2:
                i = 1.1f;
                break;
            case 3:
                i = 1.175f;
                break;
            case 4:
                i = 1.25f;
                break;
            case 5:
                i = 1.4f;
                break;
            case 6:
                i = 1.5f;
                break;
            case 7:
                i = 1.75f;
                break;
        }
        return i;
    }
    public static float generateFireRateUpgrade(int tier) {
        // Multiplier below 1 that shrinks with tier, from 0.98 to 0.725, with 1 for tiers outside
        // 1 to 7.
        float i = 1f;
        switch(tier) {
            case 1:
                i = 0.98f;
                break;
            case 2:
                i = 0.95f;
                break;
            case 3:
                i = 0.91f;
                break;
            case 4:
                i = 0.88f;
                break;
            case 5:
                i = 0.83f;
                break;
            case 6:
                i = 0.78f;
                break;
            case 7:
                i = 0.725f;
                break;
        }
        return i;
    }
    public static float generateScatterUpgrade(int tier) {
        // Shrinking table from 0.975 to 0.725, ending on the same value as the fire-rate table;
        // tiers outside 1 to 7 give 1.
        float i = 1f;
        switch(tier) {
            case 1:
                i = 0.975f;
                break;
            case 2:
                i = 0.925f;
                break;
            case 3:
                i = 0.87f;
                break;
            case 4:
                i = 0.83f;
                break;
            case 5:
                i = 0.8f;
                break;
            case 6:
                i = 0.77f;
                break;
            case 7:
                i = 0.725f;
                break;
        }
        return i;
    }
    public static float generateReloadUpgrade(int tier) {
        // Steepest of the shrinking tables, from 0.925 at tier 1 to 0.55 at tier 7; as in the
        // others, unlisted tiers return the initial 1.
        float i = 1f;
        switch(tier) {
            case 1:
                i = 0.925f;
                break;
            case 2:
                i = 0.89f;
                break;
            case 3:
                i = 0.85f;
                break;
            case 4:
                i = 0.8f;
                break;
            case 5:
                i = 0.72f;
                break;
            case 6:
                i = 0.63f;
                break;
            case 7:
                i = 0.55f;
                break;
        }
        return i;
    }

    //getters
    //weapons
    public static boolean isPistolOwn() {
        // Accessors from here return the in-memory fields, which reflect the store as of the last
        // load plus any setter calls since.
        return pistolOwn;
    }
    public static boolean isModifiedPistolOwn() {
        return modifiedPistolOwn;
    }
    public static boolean isSmgOwn() {
        return smgOwn;
    }
    public static boolean isLmgOwn() {
        return lmgOwn;
    }
    public static boolean isPdwOwn() {
        return pdwOwn;
    }
    public static boolean isAutoSGOwn() {
        return autoSGOwn;
    }
    public static boolean isDualSGOwn() {
        return dualSGOwn;
    }
    public static boolean isPumpSGOwn() {
        return pumpSGOwn;
    }
    //tiers
    public static int getPistolRange() {
        // Tier getters return the raw stored integer with no bounds applied, so a value outside
        // the tables' range of 1 to 7 can come back as is.
        return pistolRange;
    }
    public static int getPistolPower() {
        return pistolPower;
    }
    public static int getPistolRate() {
        return pistolRate;
    }
    public static int getPistolSize() {
        return pistolSize;
    }
    public static int getPistolScatter() {
        return pistolScatter;
    }
    public static int getModifiedPistolRange() {
        return modifiedPistolRange;
    }
    public static int getModifiedPistolPower() {
        return modifiedPistolPower;
    }
    public static int getModifiedPistolRate() {
        return modifiedPistolRate;
    }
    public static int getModifiedPistolSize() {
        return modifiedPistolSize;
    }
    public static int getModifiedPistolScatter() {
        return modifiedPistolScatter;
    }
    public static int getSmgRange() {
        return smgRange;
    }
    public static int getSmgPower() {
        return smgPower;
    }
    public static int getSmgRate() {
        return smgRate;
    }
    public static int getSmgSize() {
        return smgSize;
    }
    public static int getSmgScatter() {
        return smgScatter;
    }
    public static int getLmgRange() {
        return lmgRange;
    }
    public static int getLmgPower() {
        return lmgPower;
    }
    public static int getLmgRate() {
        return lmgRate;
    }
    public static int getLmgSize() {
        return lmgSize;
    }
    public static int getLmgScatter() {
        return lmgScatter;
    }
    public static int getPdwRange() {
        return pdwRange;
    }
    public static int getPdwPower() {
        return pdwPower;
    }
    public static int getPdwRate() {
        return pdwRate;
    }
    public static int getPdwSize() {
        return pdwSize;
    }
    public static int getPdwScatter() {
        return pdwScatter;
    }
    public static int getAutoSGRange() {
        return autoSGRange;
    }
    public static int getAutoSGPower() {
        return autoSGPower;
    }
    public static int getAutoSGRate() {
        return autoSGRate;
    }
    public static int getAutoSGSize() {
        return autoSGSize;
    }
    public static int getAutoSGScatter() {
        return autoSGScatter;
    }
    public static int getDualSGRange() {
        return dualSGRange;
    }
    public static int getDualSGPower() {
        return dualSGPower;
    }
    public static int getDualSGRate() {
        return dualSGRate;
    }
    public static int getDualSGSize() {
        return dualSGSize;
    }
    public static int getDualSGScatter() {return dualSGScatter;}
    public static int getPumpSGRange() {
        return pumpSGRange;
    }
    public static int getPumpSGPower() {
        return pumpSGPower;
    }
    public static int getPumpSGRate() {
        return pumpSGRate;
    }
    public static int getPumpSGSize() {
        return pumpSGSize;
    }
    public static int getPumpSGScatter() {
        return pumpSGScatter;
    }
    //stats
    public static int getWavePoint() {
        return wavePoint;
    }
    public static int getExp() {
        // Reflects addExp and setExp at once, and includes the refund from load's migration once
        // load has run.
        return exp;
    }
    public static int getCash() {
        return cash;
    }
    //levels
    public static int getSpeed() {
        return speed;
    }
    public static int getDexterity() {
        return dexterity;
    }
    public static int getCapacity() {
        return capacity;
    }
    public static int getVitality() {
        return vitality;
    }
    public static int getPotential() {
        return potential;
    }
    public static Preferences getP() {
        // Exposes the shared store itself, so a caller can write keys that the next load copies
        // into the fields.
        return p;
    }

    //setters
    //weapons
    public static void setPistolOwn(boolean pistolOwn) {
        // Setters change only the static field; the value reaches the store when save runs, and a
        // load before that replaces it with the stored value.
        PlayerSheet.pistolOwn = pistolOwn;
    }
    public static void setModifiedPistolOwn(boolean modifiedPistolOwn) {
        PlayerSheet.modifiedPistolOwn = modifiedPistolOwn;
    }
    public static void setSmgOwn(boolean smgOwn) {
        PlayerSheet.smgOwn = smgOwn;
    }
    public static void setLmgOwn(boolean lmgOwn) {
        PlayerSheet.lmgOwn = lmgOwn;
    }
    public static void setPdwOwn(boolean pdwOwn) {
        PlayerSheet.pdwOwn = pdwOwn;
    }
    public static void setAutoSGOwn(boolean autoSGOwn) {
        PlayerSheet.autoSGOwn = autoSGOwn;
    }
    public static void setDualSGOwn(boolean dualSGOwn) {
        PlayerSheet.dualSGOwn = dualSGOwn;
    }
    public static void setPumpSGOwn(boolean pumpSGOwn) {
        PlayerSheet.pumpSGOwn = pumpSGOwn;
    }
    //tiers
    public static void setPistolRange(int pistolRange) {
        PlayerSheet.pistolRange = pistolRange;
    }
    public static void setPistolPower(int pistolPower) {
        PlayerSheet.pistolPower = pistolPower;
    }
    public static void setPistolRate(int pistolRate) {
        PlayerSheet.pistolRate = pistolRate;
    }
    public static void setPistolSize(int pistolSize) {
        PlayerSheet.pistolSize = pistolSize;
    }
    public static void setPistolScatter(int pistolScatter) {
        PlayerSheet.pistolScatter = pistolScatter;
    }
    public static void setModifiedPistolRange(int modifiedPistolRange) {
        PlayerSheet.modifiedPistolRange = modifiedPistolRange;
    }
    public static void setModifiedPistolPower(int modifiedPistolPower) {
        PlayerSheet.modifiedPistolPower = modifiedPistolPower;
    }
    public static void setModifiedPistolRate(int modifiedPistolRate) {
        PlayerSheet.modifiedPistolRate = modifiedPistolRate;
    }
    public static void setModifiedPistolSize(int modifiedPistolSize) {
        PlayerSheet.modifiedPistolSize = modifiedPistolSize;
    }
    public static void setModifiedPistolScatter(int modifiedPistolScatter) {
        PlayerSheet.modifiedPistolScatter = modifiedPistolScatter;
    }
    public static void setSmgRange(int smgRange) {
        PlayerSheet.smgRange = smgRange;
    }
    public static void setSmgPower(int smgPower) {
        PlayerSheet.smgPower = smgPower;
    }
    public static void setSmgRate(int smgRate) {
        PlayerSheet.smgRate = smgRate;
    }
    public static void setSmgSize(int smgSize) {
        PlayerSheet.smgSize = smgSize;
    }
    public static void setSmgScatter(int smgScatter) {
        PlayerSheet.smgScatter = smgScatter;
    }
    public static void setLmgRange(int lmgRange) {
        PlayerSheet.lmgRange = lmgRange;
    }
    public static void setLmgPower(int lmgPower) {
        PlayerSheet.lmgPower = lmgPower;
    }
    public static void setLmgRate(int lmgRate) {
        PlayerSheet.lmgRate = lmgRate;
    }
    public static void setLmgSize(int lmgSize) {
        PlayerSheet.lmgSize = lmgSize;
    }
    public static void setLmgScatter(int lmgScatter) {
        PlayerSheet.lmgScatter = lmgScatter;
    }
    public static void setPdwRange(int pdwRange) {
        PlayerSheet.pdwRange = pdwRange;
    }
    public static void setPdwPower(int pdwPower) {
        PlayerSheet.pdwPower = pdwPower;
    }
    public static void setPdwRate(int pdwRate) {
        PlayerSheet.pdwRate = pdwRate;
    }
    public static void setPdwSize(int pdwSize) {
        PlayerSheet.pdwSize = pdwSize;
    }
    public static void setPdwScatter(int pdwScatter) {
        PlayerSheet.pdwScatter = pdwScatter;
    }
    public static void setAutoSGRange(int autoSGRange) {
        PlayerSheet.autoSGRange = autoSGRange;
    }
    public static void setAutoSGPower(int autoSGPower) {
        PlayerSheet.autoSGPower = autoSGPower;
    }
    public static void setAutoSGRate(int autoSGRate) {
        PlayerSheet.autoSGRate = autoSGRate;
    }
    public static void setAutoSGSize(int autoSGSize) {
        PlayerSheet.autoSGSize = autoSGSize;
    }
    public static void setAutoSGScatter(int autoSGScatter) {
        PlayerSheet.autoSGScatter = autoSGScatter;
    }
    public static void setDualSGRange(int dualSGRange) {
        PlayerSheet.dualSGRange = dualSGRange;
    }
    public static void setDualSGPower(int dualSGPower) {
        PlayerSheet.dualSGPower = dualSGPower;
    }
    public static void setDualSGRate(int dualSGRate) {
        PlayerSheet.dualSGRate = dualSGRate;
    }
    public static void setDualSGSize(int dualSGSize) {
        PlayerSheet.dualSGSize = dualSGSize;
    }
    public static void setDualSGScatter(int dualSGScatter) {
        PlayerSheet.dualSGScatter = dualSGScatter;
    }
    public static void setPumpSGRange(int pumpSGRange) {
        PlayerSheet.pumpSGRange = pumpSGRange;
    }
    public static void setPumpSGPower(int pumpSGPower) {
        PlayerSheet.pumpSGPower = pumpSGPower;
    }
    public static void setPumpSGRate(int pumpSGRate) {
        PlayerSheet.pumpSGRate = pumpSGRate;
    }
    public static void setPumpSGSize(int pumpSGSize) {
        PlayerSheet.pumpSGSize = pumpSGSize;
    }
    public static void setPumpSGScatter(int pumpSGScatter) {
        PlayerSheet.pumpSGScatter = pumpSGScatter;
    }
    //stats
    public static void setWavePoint(int wavePoint) {
        PlayerSheet.wavePoint = wavePoint;
    }
    public static void addExp(int e) {
        // Unlike the setters, adds to the field and then writes and flushes just the exp key, so
        // the gain persists without a later save. A negative e lowers exp, and the int sum wraps
        // on overflow since no bound is applied.
        exp += e;
        p.putInteger("exp", exp);
        p.flush();
    }
    public static void addCash(int c) {
        // Same pattern as addExp for cash: field and key are updated together and flushed at once.
        cash += c;
        p.putInteger("cash", cash);
        p.flush();
    }
    //levels
    public static void setSpeed(int speed) {
        PlayerSheet.speed = speed;
    }
    public static void setDexterity(int dexterity) {
        PlayerSheet.dexterity = dexterity;
    }
    public static void setCapacity(int capacity) {
        PlayerSheet.capacity = capacity;
    }
    public static void setVitality(int vitality) {
        PlayerSheet.vitality = vitality;
    }
    public static void setPotential(int potential) {
        PlayerSheet.potential = potential;
    }
    public static void setP(Preferences p) {
        // Swapping the store does not reload the fields; until load runs, the fields still hold
        // values from the previous store, and save would copy them into the new one.
        PlayerSheet.p = p;
    }

    public static int getFocus() {
        return focus;
    }
    public static int getLuck() {
        return luck;
    }
    public static int getResolve() {
        return resolve;
    }
    public static int getSteel() {
        return steel;
    }
    public static int getTenacity() {
        return tenacity;
    }
    public static void setExp(int exp) {
        // Unlike addExp, this leaves the store untouched until save.
        PlayerSheet.exp = exp;
    }
    public static void setCash(int cash) {
        PlayerSheet.cash = cash;
    }
    public static void setFocus(int focus) {
        // load calls this setter and its four siblings instead of assigning the fields, so any
        // logic placed in them also runs on every load.
        PlayerSheet.focus = focus;
    }
    public static void setLuck(int luck) {
        PlayerSheet.luck = luck;
    }
    public static void setResolve(int resolve) {
        PlayerSheet.resolve = resolve;
    }
    public static void setSteel(int steel) {
        PlayerSheet.steel = steel;
    }
    public static void setTenacity(int tenacity) {
        PlayerSheet.tenacity = tenacity;
    }

    //reload getters
    public static int getPistolReload() {
        // Each reload tier lives under its own key like the other tiers, so a new weapon needs
        // matching entries in init, the seeding branch of load, the read stage of load and save.
        return pistolReload;
    }
    public static int getModifiedPistolReload() {
        return modifiedPistolReload;
    }
    public static int getSmgReload() {
        return smgReload;
    }
    public static int getLmgReload() {
        return lmgReload;
    }
    public static int getPdwReload() {
        return pdwReload;
    }
    public static int getAutoSGReload() {
        return autoSGReload;
    }
    public static int getDualSGReload() {
        return dualSGReload;
    }
    public static int getPumpSGReload() {
        return pumpSGReload;
    }
    //reload setters
    public static void setPistolReload(int pistolReload) {
        PlayerSheet.pistolReload = pistolReload;
    }
    public static void setModifiedPistolReload(int modifiedPistolReload) {
        PlayerSheet.modifiedPistolReload = modifiedPistolReload;
    }
    public static void setSmgReload(int smgReload) {
        PlayerSheet.smgReload = smgReload;
    }
    public static void setLmgReload(int lmgReload) {
        PlayerSheet.lmgReload = lmgReload;
    }
    public static void setPdwReload(int pdwReload) {
        PlayerSheet.pdwReload = pdwReload;
    }
    public static void setAutoSGReload(int autoSGReload) {
        PlayerSheet.autoSGReload = autoSGReload;
    }
    public static void setDualSGReload(int dualSGReload) {
        PlayerSheet.dualSGReload = dualSGReload;
    }
    public static void setPumpSGReload(int pumpSGReload) {
        PlayerSheet.pumpSGReload = pumpSGReload;
    }

    public static int getPrimary1() {
        // Holds -99 until a weapon id is assigned, as both init and a freshly seeded store set it
        // that way.
        return primary1;
    }

    public static int getPrimary2() {
        return primary2;
    }

    public static int getSidearm() {
        // Starts as Weapon.idPISTOL even though pistolOwn starts false.
        return sidearm;
    }

    public static void setPrimary1(int primary1) {
        // Takes any int and save stores it as given, with no check against the ownership flags.
        PlayerSheet.primary1 = primary1;
    }

    public static void setPrimary2(int primary2) {
        PlayerSheet.primary2 = primary2;
    }

    public static void setSidearm(int sidearm) {
        PlayerSheet.sidearm = sidearm;
    }
}
