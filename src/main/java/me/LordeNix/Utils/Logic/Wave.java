/*
 * Runs an endless-wave game loop through static state only. init binds a World and allocates the
 * enemy queues and vectors. Then countdown() ticks a timer until newWave fills three queues
 * (initial, spawn, finale) for the current wave number. manageWaveState moves the state from BEGIN
 * through WAVE and FINALE to INTERMISSION as those queues and the world's live enemies run out.
 * endWave scales the wave's experience and cash by comparing elapsed time with a computed par,
 * pays the rewards to PlayerSheet, saves progress and picks the next World state. All methods
 * share the same static fields, so init must run before any of the others.
 */
package me.LordeNix.Utils.Logic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Entity.Dynamic.Enemy.Enemy;
import me.LordeNix.Entity.Dynamic.Enemy.Runner;
import me.LordeNix.Entity.Dynamic.Enemy.Tank;
import me.LordeNix.Entity.Dynamic.Enemy.Zombie;
import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;
import me.LordeNix.Entity.Items.Perks.Perk;
import me.LordeNix.Screens.World.World;
import me.LordeNix.Screens.World.WorldScreen;
import me.LordeNix.Utils.ZSave;

/**
 * Has no instance state: every field and method is static, so a single wave cycle is shared by all
 * callers. Moving to another world means calling init again, or calling setWorld and setScreen.
 */
public class Wave {
    /**
     * Enemies for the middle phase. manageWaveState moves from WAVE to FINALE once this array is
     * empty. The newWaveNN helpers append to it, and newWave and reset clear it. setSpawnQueue can
     * install a different Array, which is then cleared and filled in its place.
     */
    public static Array<Enemy> spawnQueue;
    /**
     * Enemies for the opening phase. manageWaveState leaves BEGIN once it is empty. In newWave its
     * size, capped at 90, is the first term of the par.
     */
    public static Array<Enemy> initialQueue;
    /**
     * Enemies for the last phase. The wave reaches INTERMISSION only when this array is empty and
     * the world also holds no live enemies, so a non-empty finale queue keeps the wave running.
     */
    public static Array<Enemy> finaleQueue;
    /**
     * This class reads only the y component: newWave divides spawnQueue.size by it when computing
     * par. A case that does not set this vector leaves it at the previous wave's values, because
     * newWave clears the queues but not the vectors.
     */
    public static Vector2 spawnDensity;
    /**
     * Its y multiplies spawnQueue.size / spawnDensity.y in the par formula. Some cases give x a
     * different value, such as (3, 3.25) on wave 16, but x is not read anywhere in this class.
     */
    public static Vector2 spawnSpeed;
    /**
     * Finale counterpart of spawnDensity, and again only y is read here: the finale term of the
     * par is finaleQueue.size / finaleDensity.y × finaleSpeed.y. Cases whose finale queue is empty
     * sometimes skip setting it, leaving the previous wave's values in place.
     */
    public static Vector2 finaleDensity;
    public static Vector2 finaleSpeed;

    /**
     * x is the elapsed countdown time, grown by delta in countdown(), and y is the length x must
     * exceed before the next wave starts. init sets the length to 7.5 and reset sets it to 5.
     * newWave and manageWaveState zero x but keep y.
     */
    public static Vector2 countdown;
    /**
     * Starts at the int default 0, and neither init nor reset changes it. countdown() raises it to
     * 1 before the first wave, and endWave increments it. It chooses both the newWaveNN helper (by
     * tens) and the case inside that helper.
     */
    public static int currentWave;

    /**
     * Copied from the world in init. Every Enemy built by the newWaveNN helpers receives it, and
     * drawCountdown uses it to map coordinates.
     */
    private static WorldScreen screen;
    private static World world;

    /**
     * Cycles COUNTDOWN, then BEGIN (set in newWave), WAVE, FINALE, INTERMISSION (set in
     * manageWaveState), then back to COUNTDOWN (set in endWave). countdown() and endWave check it,
     * so each runs at most once per cycle.
     */
    public static WaveState waveState;
    /**
     * Cached count refreshed by getLeftToSpawn. Reading the public field directly returns whatever
     * the last getter call stored.
     */
    public static int leftToSpawn;
    /**
     * Counts finished waves since init or reset. endWave increments it before choosing between the
     * PERK and WAVE_END world states.
     */
    public static int wavesCompleted;
    /**
     * waveKills, waveExp, waveTime and waveCash hold the current wave's totals. newWave and reset
     * zero them, and endWave does not, so the finished wave's values stay readable until the next
     * wave starts.
     */
    public static int waveKills;
    public static int waveExp;
    /**
     * Summed from the deltas passed to addTime, in the same units. applyWaveParBonus divides
     * wavePar by it to choose the reward multiplier.
     */
    public static float waveTime;
    public static int waveCash;
    /**
     * Multiplier chosen by applyWaveParBonus. After the clamps it lies in [1.25, 2.5] when the
     * wave beat its par and in [0.5, 0.9] otherwise.
     */
    public static float waveBonus;
    /**
     * Target duration for the wave, in the same units as waveTime. Each case sets it, and newWave
     * then overwrites it with a formula based on the queue sizes.
     */
    public static float wavePar;
    /**
     * Perk multipliers for addExp and addCash. The scale methods multiply them, and init and reset
     * put them back to 1.
     */
    private static float expPerkScale;
    private static float cashPerkScale;

    /**
     * Listed in order of use except COUNTDOWN, which is both the starting state set by init and
     * the state endWave returns to after a wave.
     */
    public enum WaveState {
        BEGIN, WAVE, FINALE, INTERMISSION, COUNTDOWN
    }

    /**
     * Binds a world and allocates the timer, queues and vectors, and must run before the other
     * methods. newWave, countdown and reset call methods on these objects, which are null until
     * init assigns them.
     */
    public static void init(World newWorld) {
        // Both multipliers return to 1, dropping any scaling applied earlier through
        // scaleExpPerkBonus or scaleCashPerkBonus.
        cashPerkScale = expPerkScale = 1f;

        // countdown, endWave, manageWaveState and drawCountdown all dereference world, so this
        // assignment is a precondition for each of them.
        world = newWorld;
        wavesCompleted = 0;

        // waveCash is not cleared here, and neither is currentWave. newWave zeroes waveCash before
        // the first wave, and countdown() lifts currentWave from 0 to 1.
        waveKills = 0;
        waveExp = 0;
        waveTime = 0;

        // Must follow the world assignment above, since the screen comes from that world. Enemies
        // built afterwards receive this screen.
        screen = world.getScreen();

        // Timer with x = 0 elapsed and a length of 7.5. Once the summed deltas exceed 7.5,
        // countdown() starts the first wave.
        countdown = new Vector2(0, 7.5f);
        initialQueue = new Array<Enemy>();
        spawnQueue = new Array<Enemy>();
        spawnDensity = new Vector2();
        spawnSpeed = new Vector2();
        finaleQueue = new Array<Enemy>();
        finaleDensity = new Vector2();
        finaleSpeed = new Vector2();

        // COUNTDOWN is the only state in which countdown() advances the timer, so the first wave's
        // countdown starts with the next tick.
        waveState = Wave.WaveState.COUNTDOWN;
    }

    /**
     * Builds the wave named by currentWave. It clears the three queues, zeroes the per-wave
     * counters, lets a newWaveNN helper append enemies and set the vectors, then replaces wavePar
     * with a formula. countdown() calls it when the timer runs out.
     */
    public static void newWave() {
        // Setting BEGIN first also stops countdown() from advancing the timer, because that method
        // ticks only in COUNTDOWN.
        setWaveState(WaveState.BEGIN);
        // The helpers only append, so without these clears a wave would inherit enemies left in
        // the queues from the previous one.
        initialQueue.clear();
        spawnQueue.clear();
        finaleQueue.clear();
        // Only the elapsed part is reset. y keeps the length chosen by init (7.5) or reset (5).
        countdown.set(0, countdown.y);

        // These counters are zeroed here rather than in endWave, so the finished wave's kills,
        // time, exp and cash remain readable through the getters while the world shows WAVE_END or
        // PERK.
        setWaveKills(0);
        setWaveTime(0);
        setWaveExp(0);
        setWaveCash(0);

        // Waves are grouped by tens: 1–10 go to newWave00, 11–20 to newWave10, and so on up to
        // 91–100 in newWave90. Each helper subtracts its base to get a case from 1 to 10. A
        // currentWave of 0 or less also reaches newWave00, where no case matches and the queues
        // stay empty.
        if (currentWave<=10)
            newWave00();
        else if (currentWave<=20)
            newWave10();
        else if (currentWave<=30)
            newWave20();
        else if (currentWave<=40)
            newWave30();
        else if (currentWave<=50)
            newWave40();
        else if (currentWave<=60)
            newWave50();
        else if (currentWave<=70)
            newWave60();
        else if (currentWave<=80)
            newWave70();
        else if (currentWave<=90)
            newWave80();
        else if (currentWave<=100)
            newWave90();
        else if (currentWave>100) {
            // Beyond wave 100 no queues are filled and the world switches to GAME_OVER. The par
            // below is still computed, using the empty queues and whatever vectors remain from
            // wave 100.
            world.setState(World.WorldState.GAME_OVER);
        }

        // Replaces the par that the case just set. For wave 1: clamp(2, 0, 90) = 2, plus 6 / 3 ×
        // 2.5 = 5, plus 2 / 10 × 1 = 0.2, plus 30, giving 37.2. The int sizes divide by float
        // components, so nothing is truncated. The cap on the first term matters for waves with
        // 100 initial zombies, such as wave 12, which gets 90 + 0 + 0 + 30 = 120.
        setWavePar(MathUtils.clamp(initialQueue.size, 0, 90)
        + (spawnQueue.size/spawnDensity.y)*spawnSpeed.y
        + (finaleQueue.size/finaleDensity.y)*finaleSpeed.y
        +30);
    }

    /**
     * Pays out the wave that just ended. It does nothing unless the state is INTERMISSION, and it
     * sets COUNTDOWN at the end, so a repeated call for the same wave has no effect.
     * manageWaveState calls it right after entering INTERMISSION.
     */
    public static void endWave() {
        if (getWaveState()== WaveState.INTERMISSION) {
            // Incremented before the rewards, so from here on currentWave names the next wave.
            // That is why the score submission passes currentWave − 1 for the finished wave, and
            // why drawCountdown shows the upcoming number.
            currentWave++;
            // Must come before the PlayerSheet calls, because it multiplies waveExp and waveCash
            // by the bonus in place. The amounts paid out and added to the score therefore include
            // the bonus.
            applyWaveParBonus();
            // PlayerSheet receives the bonus-scaled totals. waveExp and waveCash stay unchanged
            // afterwards, so the getters still report these scaled values.
            PlayerSheet.addExp(waveExp);
            PlayerSheet.addCash(waveCash);
            // Raised before the branch further down, whose condition requires wavesCompleted to be
            // nonzero.
            setWavesCompleted(getWavesCompleted()+1);

            // With at least 3 steel, each weapon the player holds gains half its maximum ammo (y)
            // and is capped at the maximum. For example, x=10, y=30 gives 25, while x=20, y=30
            // gives 35, capped to 30.
            if (PlayerSheet.getSteel()>=3) {
                for (int i = 0; i < world.getPlayer().getWeapons().size; i++) {
                    // cpy() scales a copy, so the maximum stored in y is read without being
                    // halved. Only x of the weapon's own ammo vector changes.
                    world.getPlayer().getWeapons().get(i).getAmmo().add(world.getPlayer().getWeapons().get(i).getAmmo().cpy().scl(.5f).y, 0);
                    if (world.getPlayer().getWeapons().get(i).getAmmo().x > world.getPlayer().getWeapons().get(i).getAmmo().y) {
                        world.getPlayer().getWeapons().get(i).getAmmo().set(world.getPlayer().getWeapons().get(i).getAmmo().y, world.getPlayer().getWeapons().get(i).getAmmo().y);
                    }
                }
            }

            // With tenacity of 1 or more, health (x current, y maximum) gains 10% of its maximum,
            // capped at the maximum. For example, x = 50, y = 100 gives 60, while x = 95 gives
            // 105, capped to 100. As with ammo, scaling a copy leaves y untouched.
            if (PlayerSheet.getTenacity()>=1) {
                world.getPlayer().getHealth().add(world.getPlayer().getHealth().cpy().scl(.1f).y, 0);
                if (world.getPlayer().getHealth().x>world.getPlayer().getHealth().y) {
                    world.getPlayer().getHealth().set(world.getPlayer().getHealth().y, world.getPlayer().getHealth().y);
                }
            }

            // Called after the ammo and health top-ups, so whatever it records from the player
            // already includes them.
            ZSave.savePlayer(world.getPlayer());
            // Reads, increments and writes back the stored total, then flushes it. The submission
            // below reads the updated value.
            ZSave.lastEndlessGame.putInteger("totalWavesCompleted", ZSave.lastEndlessGame.getInteger("totalWavesCompleted")+1);
            ZSave.lastEndlessGame.flush();

            // Submits only when the games service reports a connection. Four values come from the
            // saved totals and the last is the number of the wave just finished.
            if (screen.getGame().games.isConnected())
                Wave.getScreen().getGame().games.submitScores(ZSave.lastEndlessGame.getInteger("totalScore"),ZSave.lastEndlessGame.getInteger("totalKills"),ZSave.lastEndlessGame.getInteger("totalWavesCompleted"),ZSave.lastEndlessGame.getFloat("totalTime"),currentWave-1);
            if ((wavesCompleted%1 == 0) && (wavesCompleted != 0)) {
                // Prepares the perk choice before the world moves to its PERK state.
                Perk.setPerks();
                world.setState(World.WorldState.PERK);
            } else {
                world.setState(World.WorldState.WAVE_END);
            }

            // Re-arms the countdown. manageWaveState zeroed the timer's x just before calling this
            // method, so the full length runs again before the next newWave.
            setWaveState(WaveState.COUNTDOWN);
        }
    }

    /**
     * Pays half of the current wave's experience and cash, each truncated to int, so waveExp 15
     * gives 7. No par bonus applies here. currentWave and the per-wave counters are left as they
     * are, and PlayerSheet.save() follows the two additions.
     */
    public static void gameover() {
        PlayerSheet.addExp((int)(waveExp*.5f));
        PlayerSheet.addCash((int)(waveCash*.5f));
        PlayerSheet.save();
    }

    /**
     * The ratio par / time is above 1 when the wave finished faster than par. A faster wave gets
     * ratio × 1.5 clamped to [1.25, 2.5]; an equal or slower one gets the ratio clamped to [0.5,
     * 0.9]. With par 37.2: time 20 gives 2.79, cut to 2.5; time 30 gives 1.86; time 50 gives
     * 0.744; time 100 gives 0.372, raised to 0.5.
     */
    private static void applyWaveParBonus() {
        // With waveTime at 0 and a positive par this float division gives infinity. The faster
        // branch then clamps that to 2.5.
        waveBonus = wavePar/waveTime;
        // An exactly matched par falls into the slower branch: a ratio of 1 is clamped down to
        // 0.9.
        if (wavePar>waveTime) {
            waveBonus = MathUtils.clamp(waveBonus * 1.5f, 1.25f, 2.5f);
        } else
            waveBonus = MathUtils.clamp(waveBonus, .5f, .9f);

        // A compound assignment on an int multiplies in float and truncates the result, so waveExp
        // 100 with bonus 0.744 becomes 74. The same applies to waveCash on the next line.
        waveExp *= waveBonus;
        waveCash *= waveBonus;
        // The score gains the already-scaled experience and cash, the same amounts PlayerSheet
        // receives in endWave.
        world.setScore(world.getScore()+waveExp+waveCash);
    }

    /**
     * Per-frame tick for the gap between waves. It advances the timer only while the state is
     * COUNTDOWN. Once x passes y it builds the next wave, clears the world's per-wave pickup count
     * and sets the world to RESUME.
     */
    public static void countdown(float delta) {
        // currentWave starts at 0, so the first tick lifts it to 1 before any wave is built. Later
        // increments in endWave keep it at 1 or more.
        if (currentWave<1) {
            setCurrentWave(1);
        }

        if (waveState== WaveState.COUNTDOWN) {
            countdown.add(delta, 0);
            // Strictly greater, so a timer sitting exactly at its length waits for one more tick.
            if (countdown.x>countdown.y) {
                // newWave sets BEGIN and zeroes x, so this branch fires once per countdown even if
                // the method keeps being called.
                Wave.newWave();
                // Zeroes the x of the world's pickup vector and keeps its y, in the same x-count,
                // y-limit style as the timer.
                world.getPickupMaxPerWave().set(0,world.getPickupMaxPerWave().y);
                world.setState(World.WorldState.RESUME);
            }
        }
    }

    /**
     * Returns to a fresh COUNTDOWN: it clears the queues, counters and perk multipliers and sets a
     * 5-unit timer. Unlike init it keeps world, screen, currentWave, the density and speed
     * vectors, waveBonus and wavePar. It calls methods on the arrays and the timer, so init must
     * have run first.
     */
    public static void reset() {
        initialQueue.clear();
        spawnQueue.clear();
        finaleQueue.clear();
        cashPerkScale = expPerkScale = 1f;

        setWaveKills(0);
        setWaveTime(0);
        setWaveExp(0);
        setWaveCash(0);
        // COUNTDOWN lets the next countdown() calls advance the timer right away.
        setWaveState(WaveState.COUNTDOWN);
        setWavesCompleted(0);
        // The length is 5 here versus 7.5 in init. newWave keeps whichever length was set last.
        countdown.set(0,5);
    }

    /**
     * Counts kills for the current wave only. newWave and reset zero it, and nothing in this class
     * reads it beyond getWaveKills.
     */
    public static void addKill() {
        waveKills++;
    }

    /**
     * Accumulates the elapsed wave time that applyWaveParBonus compares with par. endWave does not
     * clear it; newWave and reset do.
     */
    public static void addTime(float delta) {
        waveTime+= delta;
    }

    /**
     * The sum waveExp + expPerkScale × x is computed in float and truncated when stored, so
     * fractions are lost on each call. For example, waveExp 10, scale 1.5 and x 3 give 14.5,
     * stored as 14. A negative x lowers the total.
     */
    public static void addExp(float x) {
        waveExp += expPerkScale*x;
    }

    /**
     * Unlike addExp, this ignores zero and negative amounts, and it truncates the scaled amount
     * before adding it to the running total. For example, scale 1.5 and y 3 add 4, and scale 1
     * with y 0.9 adds 0.
     */
    public static void addCash(float y) {
        if (y>0)
                waveCash += (int)(cashPerkScale*y);
    }

    /**
     * Advances the wave phase from the queue sizes and the world's live enemy count. The three
     * checks run in order within one call, so empty queues let the state pass through several
     * phases at once. Wave 8 has only an initial queue, so the call that finds it empty moves
     * straight from BEGIN to FINALE.
     */
    public static void manageWaveState() {
        // The state checks keep each transition to its own phase, so an empty initial queue has no
        // effect once the wave is already in WAVE or FINALE.
        if (initialQueue.size==0 && getWaveState()== WaveState.BEGIN) {
            setWaveState(WaveState.WAVE);
        }
        if (spawnQueue.size==0 && getWaveState()== WaveState.WAVE) {
            setWaveState(WaveState.FINALE);
        }
        // Both conditions are needed: an empty finale queue alone does not end the wave while
        // spawned enemies are still alive in the world.
        if (world.getEnemies().size==0 && finaleQueue.size==0 &&
                getWaveState()== WaveState.FINALE) {
            setWaveState(WaveState.INTERMISSION);
            // Zeroes the timer's x before endWave switches to COUNTDOWN, so the countdown before
            // the next wave starts from 0. The length in y is kept.
            getCountdown().set(0,getCountdown().y);
            // Called once per wave from here, since the state just became INTERMISSION, which is
            // what endWave checks for.
            Wave.endWave();
        }
    }

    /**
     * Builds waves 1–10 with enemy level 0 by appending Zombie, Runner and Tank instances to the
     * three queues. Each case also sets its density and speed vectors and a par that newWave then
     * replaces. A wave value outside 1–10 matches no case and adds nothing.
     */
    private static void newWave00() {
        int wave = currentWave+0;
        // Passed to every enemy constructor in this method. The level is 0 for waves 1–30, 1 for
        // 31–60, 2 for 61–90 and 3 for 91–100.
        int level = 0;
        switch (wave){
            case 1:
                setWavePar(35);
                spawnDensity.set(3,3);
                spawnSpeed.set(2.5f, 2.5f);
                finaleDensity.set(10,10);
                finaleSpeed.set(1,1f);
                for (int i = 0; i < 2; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 6; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 2; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 2:
                setWavePar(40);
                spawnDensity.set(3,3);
                spawnSpeed.set(3,3);
                finaleDensity.set(5,5);
                finaleSpeed.set(2, 2);
                for (int i = 0; i < 4; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 6; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 5; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 3:
                setWavePar(45);
                spawnDensity.set(1,1);
                spawnSpeed.set(1.25f, 1.25f);
                finaleDensity.set(20,20);
                finaleSpeed.set(3, 3);
                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 5; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 5; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 4:
                setWavePar(50);
                spawnDensity.set(3,3);
                spawnSpeed.set(1.2f, 1.2f);
                finaleDensity.set(10,10);
                finaleSpeed.set(3, 3);
                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 7; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 8; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 10; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 5:
                setWavePar(45);
                spawnDensity.set(1,1);
                spawnSpeed.set(1f, 1f);
                finaleDensity.set(10,10);
                finaleSpeed.set(3, 3);
                for (int i = 0; i < 4; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 5; i++)
                    spawnQueue.add(new Runner(screen, level));
                // The finale holds a single Tank, giving a finale par term of 1 / 10 × 3 = 0.3.
                finaleQueue.add(new Tank(screen, level));
                break;
            case 6:
                setWavePar(45);
                spawnDensity.set(3,3);
                spawnSpeed.set(1.5f, 1.5f);
                finaleDensity.set(5,5);
                finaleSpeed.set(1.5f, 1.5f);
                for (int i = 0; i < 6; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 9; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 15; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 7:
                setWavePar(40);
                spawnDensity.set(1,1);
                spawnSpeed.set(.5f, .5f);
                finaleDensity.set(15,15);
                finaleSpeed.set(2.5f, 2.5f);
                for (int i = 0; i < 1; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 28; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 1; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 8:
                // Sets no density or speed vectors: only the initial queue is filled. The par's
                // spawn and finale terms therefore divide empty sizes by the values left from the
                // previous wave, giving 40 + 0 + 0 + 30 = 70.
                setWavePar(40);
                for (int i = 0; i < 20; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 20; i++)
                    initialQueue.add(new Zombie(screen, level));
                break;
            case 9:
                setWavePar(40);
                spawnDensity.set(4,4);
                spawnSpeed.set(1.2f, 1.2f);
                finaleDensity.set(5,5);
                finaleSpeed.set(2, 2);
                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 20; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 10; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 10:
                // The computed par for wave 10 is 1 + 73 / 3 × 2 + 1 / 1 × 0.2 + 30, about 79.9,
                // in place of the 85 set here.
                setWavePar(85);
                spawnDensity.set(3,3);
                spawnSpeed.set(2, 2);
                finaleDensity.set(1,1);
                finaleSpeed.set(.2f, .2f);
                for (int i = 0; i < 1; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 35; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 38; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 1; i++)
                    finaleQueue.add(new Tank(screen, level));
                break;
        }
    }

    /**
     * Builds waves 11–20 at level 0, with currentWave − 10 choosing the case. Case 2 fills only
     * the initial queue, with 100 zombies, so the 90 cap in the par formula applies. Case 9
     * appends a Tank to the initial and finale queues after their zombies and runners, and eight
     * Tanks after the spawn queue's runners.
     */
    private static void newWave10() {
        int wave = currentWave-10;
        int level = 0;
        switch (wave){
            case 1:
                setWavePar(70);
                spawnDensity.set(3,3);
                spawnSpeed.set(2.5f, 2.5f);
                finaleDensity.set(3,3);
                finaleSpeed.set(1,1f);
                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 30; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 10; i++)
                    finaleQueue.add(new Zombie(screen, level));

                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 15; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 5; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 2:
                setWavePar(45);
                spawnDensity.set(5,5);
                spawnSpeed.set(2f, 2f);
                finaleDensity.set(5,5);
                finaleSpeed.set(2, 2);
                for (int i = 0; i < 100; i++)
                    initialQueue.add(new Zombie(screen, level));
                break;
            case 3:
                setWavePar(85);
                spawnDensity.set(2,2);
                spawnSpeed.set(1.5f, 1.5f);
                finaleDensity.set(20,20);
                finaleSpeed.set(3, 3);
                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 30; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 40; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 20; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 4:
                setWavePar(95);
                spawnDensity.set(3,3);
                spawnSpeed.set(1.2f, 1.2f);
                finaleDensity.set(10,10);
                finaleSpeed.set(3, 3);
                for (int i = 0; i < 20; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 15; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 30; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 20; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 5:
                setWavePar(85);
                spawnDensity.set(11,11);
                spawnSpeed.set(1.5f, 1.5f);
                finaleDensity.set(1,1);
                finaleSpeed.set(2, 2);
                for (int i = 0; i < 65; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 10; i++)
                    finaleQueue.add(new Tank(screen, level));
                break;
            case 6:
                setWavePar(100);
                spawnDensity.set(10,10);
                // Only y, 3.25, enters the par: 10 + 90 / 10 × 3.25 + 50 / 1 × 0.5 + 30 = 94.25.
                spawnSpeed.set(3, 3.25f);
                finaleDensity.set(1,1);
                finaleSpeed.set(.25f, .5f);
                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 90; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 50; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 7:
                setWavePar(145);
                spawnDensity.set(2,3);
                spawnSpeed.set(1, 1.5f);
                finaleDensity.set(15,15);
                finaleSpeed.set(4.5f, 4.5f);
                for (int i = 0; i < 25; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 20; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 50; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 7; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 20; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 28; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 8:
                setWavePar(55);
                spawnDensity.set(15,20);
                spawnSpeed.set(4, 6);
                finaleDensity.set(15,15);
                finaleSpeed.set(5, 5);
                for (int i = 0; i < 20; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 6; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 19; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 105; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 9:
                setWavePar(145);
                spawnDensity.set(4,4);
                spawnSpeed.set(1.25f, 1.75f);
                finaleDensity.set(1,1);
                finaleSpeed.set(.5f, .5f);
                for (int i = 0; i < 15; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 65; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 75; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 20; i++)
                    finaleQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 10; i++)
                    finaleQueue.add(new Runner(screen, level));
                // Appended after the zombie and runner loops, so this Tank sits behind 15 zombies
                // and 5 runners. The computed par counts 21 initial, 148 spawn and 31 finale
                // enemies: 21 + 148 / 4 × 1.75 + 31 / 1 × 0.5 + 30 = 131.25.
                initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 8; i++)
                    spawnQueue.add(new Tank(screen, level));
                finaleQueue.add(new Tank(screen, level));
                break;
            case 10:
                setWavePar(200);
                spawnDensity.set(12,15);
                spawnSpeed.set(3, 3);
                finaleDensity.set(1,1);
                finaleSpeed.set(1.5f, 1.5f);
                for (int i = 0; i < 35; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 115; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 78; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 12; i++)
                    finaleQueue.add(new Tank(screen, level));
                break;
        }
    }

    /**
     * Builds waves 21–30 at level 0, with currentWave − 20 choosing the case. Several cases
     * interleave loops for different queues, but each loop appends only to its own array, so the
     * order inside one queue follows its own loops. Case 8 sets only the spawn vectors and leaves
     * the finale queue empty.
     */
    private static void newWave20() {
        int wave = currentWave-20;
        int level = 0;
        switch (wave){
            case 1:
                setWavePar(90);
                spawnDensity.set(2,2);
                spawnSpeed.set(.5f, .5f);
                finaleDensity.set(11,11);
                finaleSpeed.set(2.5f, 2.5f);
                for (int i = 0; i < 30; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 40; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 40; i++)
                    finaleQueue.add(new Zombie(screen, level));

                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 87; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 5; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 88; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 2:
                setWavePar(50);
                spawnDensity.set(30,30);
                spawnSpeed.set(3, 3);
                finaleDensity.set(25,25);
                finaleSpeed.set(1, 1);
                for (int i = 0; i < 50; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 130; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 20; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 50; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 3:
                setWavePar(175);
                spawnDensity.set(2,2);
                spawnSpeed.set(.5f, .5f);
                finaleDensity.set(4,4);
                finaleSpeed.set(1f, 1f);

                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 200; i++)
                    spawnQueue.add(new Zombie(screen, level));
                // Runs after the spawn loop yet still appends to initialQueue, so this queue holds
                // 5 Tanks followed by 5 Runners.
                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Runner(screen, level));

                for (int i = 0; i < 5; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 45; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 40; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 4:
                setWavePar(170);
                spawnDensity.set(2,2);
                spawnSpeed.set(.5f, .5f);
                finaleDensity.set(4,4);
                finaleSpeed.set(.5f, .5f);

                for (int i = 0; i < 4; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 30; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 120; i++)
                    spawnQueue.add(new Zombie(screen, level));

                for (int i = 0; i < 16; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 50; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 80; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 5:
                setWavePar(80);
                spawnDensity.set(10,10);
                spawnSpeed.set(2, 2);
                finaleDensity.set(11,11);
                finaleSpeed.set(2f, 2f);

                for (int i = 0; i < 7; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 10; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 8; i++)
                    finaleQueue.add(new Tank(screen, level));

                for (int i = 0; i < 20; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 160; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 40; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 20; i++)
                    finaleQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 85; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 6:
                setWavePar(80);
                spawnDensity.set(20,20);
                spawnSpeed.set(5, 5);
                finaleDensity.set(10,10);
                finaleSpeed.set(10f, 10f);

                for (int i = 0; i < 80; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 210; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 200; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 10; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 7:
                setWavePar(50);
                spawnDensity.set(10,10);
                spawnSpeed.set(2.5f, 2.5f);
                finaleDensity.set(15,15);
                finaleSpeed.set(3.5f, 3.5f);

                for (int i = 0; i < 50; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Tank(screen, level));
                // The computed par is 55 + 400 / 10 × 2.5 + 45 / 15 × 3.5 + 30 = 195.5.
                for (int i = 0; i < 400; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 45; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 8:
                setWavePar(80);
                spawnDensity.set(20,20);
                spawnSpeed.set(5, 5);

                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 70; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 420; i++)
                    spawnQueue.add(new Zombie(screen, level));
                break;
            case 9:
                setWavePar(80);
                spawnDensity.set(4,4);
                spawnSpeed.set(6, 6);
                finaleDensity.set(5,5);
                finaleSpeed.set(2, 2);

                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 20; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 20; i++)
                    finaleQueue.add(new Tank(screen, level));
                for (int i = 0; i < 200; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 10:
                // The computed par for wave 30 is 55 + 560 / 30 × 4 + 15 / 1 × 1.5 + 30, about
                // 182.2.
                setWavePar(165);
                spawnDensity.set(30,30);
                spawnSpeed.set(4, 4);
                finaleDensity.set(1,1);
                finaleSpeed.set(1.5f, 1.5f);

                for (int i = 0; i < 15; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 15; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 25; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 310; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 50; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 200; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 15; i++)
                    finaleQueue.add(new Tank(screen, level));
                break;
        }
    }

    /**
     * Builds waves 31–40 with enemy level 1. Each case uses the same enemy types per queue as the
     * matching case in newWave00. Cases 1, 2, 6 and 10 use larger counts or different vectors; for
     * example, case 6 has 39 spawn zombies at density 13 instead of 9 at density 3.
     */
    private static void newWave30() {
        int wave = currentWave-30;
        int level = 1;
        switch (wave){
            case 1:
                setWavePar(35);
                spawnDensity.set(6,6);
                spawnSpeed.set(2.5f, 2.5f);
                finaleDensity.set(10,10);
                finaleSpeed.set(1,1f);
                for (int i = 0; i < 4; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 12; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 4; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 2:
                setWavePar(40);
                spawnDensity.set(6,6);
                spawnSpeed.set(3,3);
                finaleDensity.set(5,5);
                finaleSpeed.set(2, 2);
                for (int i = 0; i < 8; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 12; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 10; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 3:
                setWavePar(45);
                spawnDensity.set(1,1);
                spawnSpeed.set(1.25f, 1.25f);
                finaleDensity.set(20,20);
                finaleSpeed.set(3, 3);
                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 5; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 5; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 4:
                setWavePar(50);
                spawnDensity.set(3,3);
                spawnSpeed.set(1.2f, 1.2f);
                finaleDensity.set(10,10);
                finaleSpeed.set(3, 3);
                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 7; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 8; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 10; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 5:
                setWavePar(45);
                spawnDensity.set(1,1);
                spawnSpeed.set(1f, 1f);
                finaleDensity.set(10,10);
                finaleSpeed.set(3, 3);
                for (int i = 0; i < 4; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 5; i++)
                    spawnQueue.add(new Runner(screen, level));
                finaleQueue.add(new Tank(screen, level));
                break;
            case 6:
                setWavePar(45);
                spawnDensity.set(13,13);
                spawnSpeed.set(3.5f, 3.5f);
                finaleDensity.set(5,5);
                finaleSpeed.set(.5f, .5f);
                for (int i = 0; i < 6; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 39; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 15; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 7:
                setWavePar(40);
                spawnDensity.set(1,1);
                spawnSpeed.set(.5f, .5f);
                finaleDensity.set(15,15);
                finaleSpeed.set(2.5f, 2.5f);
                for (int i = 0; i < 1; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 28; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 1; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 8:
                setWavePar(40);
                for (int i = 0; i < 20; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 20; i++)
                    initialQueue.add(new Zombie(screen, level));
                break;
            case 9:
                setWavePar(40);
                spawnDensity.set(4,4);
                spawnSpeed.set(1.2f, 1.2f);
                finaleDensity.set(5,5);
                finaleSpeed.set(2, 2);
                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 20; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 10; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 10:
                setWavePar(85);
                spawnDensity.set(3,3);
                spawnSpeed.set(2, 2);
                finaleDensity.set(1,1);
                finaleSpeed.set(.2f, .2f);
                for (int i = 0; i < 1; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 60; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 38; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 1; i++)
                    finaleQueue.add(new Tank(screen, level));
                break;
        }
    }

    /**
     * Builds waves 41–50 at level 1, following newWave10's case layout with some changed counts
     * and vectors. Case 8 fills no finale queue and sets no finale vectors, so the finale par term
     * uses an empty size. Case 9 appends 28 Tanks to the spawn queue after its runners.
     */
    private static void newWave40() {
        int wave = currentWave-40;
        int level = 1;
        switch (wave){
            case 1:
                setWavePar(70);
                spawnDensity.set(3,3);
                spawnSpeed.set(2.5f, 2.5f);
                finaleDensity.set(3,3);
                finaleSpeed.set(1,1f);
                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 30; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 10; i++)
                    finaleQueue.add(new Zombie(screen, level));

                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 15; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 5; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 2:
                setWavePar(45);
                spawnDensity.set(5,5);
                spawnSpeed.set(2f, 2f);
                finaleDensity.set(5,5);
                finaleSpeed.set(2, 2);
                for (int i = 0; i < 100; i++)
                    initialQueue.add(new Zombie(screen, level));
                break;
            case 3:
                setWavePar(85);
                spawnDensity.set(2,2);
                spawnSpeed.set(1.5f, 1.5f);
                finaleDensity.set(20,20);
                finaleSpeed.set(3, 3);
                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 30; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 40; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 20; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 4:
                setWavePar(95);
                spawnDensity.set(3,3);
                spawnSpeed.set(1.2f, 1.2f);
                finaleDensity.set(10,10);
                finaleSpeed.set(3, 3);
                for (int i = 0; i < 20; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 30; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 30; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 20; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 5:
                setWavePar(85);
                spawnDensity.set(11,11);
                spawnSpeed.set(1.5f, 1.5f);
                finaleDensity.set(1,1);
                finaleSpeed.set(3, 3);
                for (int i = 0; i < 55; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 20; i++)
                    finaleQueue.add(new Tank(screen, level));
                break;
            case 6:
                setWavePar(100);
                spawnDensity.set(10,10);
                spawnSpeed.set(2, 2.5f);
                finaleDensity.set(1,1);
                finaleSpeed.set(.25f, .5f);
                for (int i = 0; i < 30; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 90; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 80; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 7:
                setWavePar(145);
                spawnDensity.set(1,1);
                spawnSpeed.set(.4f, .75f);
                finaleDensity.set(15,15);
                finaleSpeed.set(2.5f, 2.5f);
                for (int i = 0; i < 25; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 30; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 50; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 15; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 70; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 60; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 8:
                setWavePar(55);
                spawnDensity.set(25,25);
                spawnSpeed.set(3, 3);

                for (int i = 0; i < 40; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 25; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 100; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 135; i++)
                    spawnQueue.add(new Runner(screen, level));
                break;
            case 9:
                setWavePar(145);
                spawnDensity.set(5,5);
                spawnSpeed.set(1.25f, 1.75f);
                finaleDensity.set(5,5);
                finaleSpeed.set(.5f, .5f);
                for (int i = 0; i < 15; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 45; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 75; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 20; i++)
                    finaleQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 10; i++)
                    finaleQueue.add(new Runner(screen, level));
                initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 28; i++)
                    spawnQueue.add(new Tank(screen, level));
                finaleQueue.add(new Tank(screen, level));
                break;
            case 10:
                setWavePar(200);
                spawnDensity.set(5,5);
                spawnSpeed.set(2, 2);
                finaleDensity.set(1,1);
                finaleSpeed.set(3, 3);
                for (int i = 0; i < 55; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 145; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 65; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 25; i++)
                    finaleQueue.add(new Tank(screen, level));
                break;
        }
    }

    /**
     * Builds waves 51–60 at level 1, following newWave20's case layout. Case 9 puts only Tanks
     * into all three queues (10, 20 and 20). Case 8 fills only the initial and spawn queues and
     * sets no finale vectors.
     */
    private static void newWave50() {
        int wave = currentWave-50;
        int level = 1;
        switch (wave){
            case 1:
                setWavePar(90);
                spawnDensity.set(2,2);
                spawnSpeed.set(.5f, .5f);
                finaleDensity.set(2,2);
                finaleSpeed.set(1, 1);
                for (int i = 0; i < 30; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 40; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 40; i++)
                    finaleQueue.add(new Zombie(screen, level));

                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 35; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 5; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 40; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 2:
                setWavePar(50);
                spawnDensity.set(30,30);
                spawnSpeed.set(3, 3);
                finaleDensity.set(25,25);
                finaleSpeed.set(1, 1);
                for (int i = 0; i < 50; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 130; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 20; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 50; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 3:
                setWavePar(175);
                spawnDensity.set(2,2);
                spawnSpeed.set(.5f, .5f);
                finaleDensity.set(4,4);
                finaleSpeed.set(1, 1);

                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 200; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Runner(screen, level));

                for (int i = 0; i < 5; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 45; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 40; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 4:
                setWavePar(170);
                spawnDensity.set(2,2);
                spawnSpeed.set(.5f, .5f);
                finaleDensity.set(4,4);
                finaleSpeed.set(.5f, .5f);

                for (int i = 0; i < 4; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 30; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 120; i++)
                    spawnQueue.add(new Zombie(screen, level));

                for (int i = 0; i < 16; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 50; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 80; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 5:
                setWavePar(80);
                spawnDensity.set(10,10);
                spawnSpeed.set(2, 2);
                finaleDensity.set(11,11);
                finaleSpeed.set(2f, 2f);

                for (int i = 0; i < 7; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 10; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 8; i++)
                    finaleQueue.add(new Tank(screen, level));

                for (int i = 0; i < 20; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 160; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 40; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 20; i++)
                    finaleQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 85; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 6:
                setWavePar(80);
                spawnDensity.set(10,10);
                spawnSpeed.set(1.5f, 1.5f);
                finaleDensity.set(10,10);
                finaleSpeed.set(.25f, .5f);

                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 280; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 200; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 10; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 7:
                setWavePar(50);
                spawnDensity.set(5,5);
                spawnSpeed.set(.5f, .5f);
                finaleDensity.set(15,15);
                finaleSpeed.set(2.5f, 2.5f);

                for (int i = 0; i < 50; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 50; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 200; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 45; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 8:
                setWavePar(80);
                spawnDensity.set(20,20);
                spawnSpeed.set(.75f, .75f);

                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 390; i++)
                    spawnQueue.add(new Zombie(screen, level));
                break;
            case 9:
                setWavePar(80);
                spawnDensity.set(4,4);
                spawnSpeed.set(6, 6);
                finaleDensity.set(5,5);
                finaleSpeed.set(2, 2);

                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 20; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 20; i++)
                    finaleQueue.add(new Tank(screen, level));
                break;
            case 10:
                setWavePar(165);
                spawnDensity.set(30,30);
                spawnSpeed.set(4, 4);
                finaleDensity.set(1,1);
                finaleSpeed.set(1.5f, 1.5f);

                for (int i = 0; i < 15; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 15; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 25; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 310; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 50; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 200; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 15; i++)
                    finaleQueue.add(new Tank(screen, level));
                break;
        }
    }

    /**
     * Builds waves 61–70 with the same enemy counts, vectors and pars as newWave30, but with level
     * 2 passed to each constructor.
     */
    private static void newWave60() {
        int wave = currentWave-60;
        int level = 2;
        switch (wave){
            case 1:
                setWavePar(35);
                spawnDensity.set(6,6);
                spawnSpeed.set(2.5f, 2.5f);
                finaleDensity.set(10,10);
                finaleSpeed.set(1,1f);
                for (int i = 0; i < 4; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 12; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 4; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 2:
                setWavePar(40);
                spawnDensity.set(6,6);
                spawnSpeed.set(3,3);
                finaleDensity.set(5,5);
                finaleSpeed.set(2, 2);
                for (int i = 0; i < 8; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 12; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 10; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 3:
                setWavePar(45);
                spawnDensity.set(1,1);
                spawnSpeed.set(1.25f, 1.25f);
                finaleDensity.set(20,20);
                finaleSpeed.set(3, 3);
                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 5; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 5; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 4:
                setWavePar(50);
                spawnDensity.set(3,3);
                spawnSpeed.set(1.2f, 1.2f);
                finaleDensity.set(10,10);
                finaleSpeed.set(3, 3);
                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 7; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 8; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 10; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 5:
                setWavePar(45);
                spawnDensity.set(1,1);
                spawnSpeed.set(1f, 1f);
                finaleDensity.set(10,10);
                finaleSpeed.set(3, 3);
                for (int i = 0; i < 4; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 5; i++)
                    spawnQueue.add(new Runner(screen, level));
                finaleQueue.add(new Tank(screen, level));
                break;
            case 6:
                setWavePar(45);
                spawnDensity.set(13,13);
                spawnSpeed.set(3.5f, 3.5f);
                finaleDensity.set(5,5);
                finaleSpeed.set(.5f, .5f);
                for (int i = 0; i < 6; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 39; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 15; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 7:
                setWavePar(40);
                spawnDensity.set(1,1);
                spawnSpeed.set(.5f, .5f);
                finaleDensity.set(15,15);
                finaleSpeed.set(2.5f, 2.5f);
                for (int i = 0; i < 1; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 28; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 1; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 8:
                setWavePar(40);
                for (int i = 0; i < 20; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 20; i++)
                    initialQueue.add(new Zombie(screen, level));
                break;
            case 9:
                setWavePar(40);
                spawnDensity.set(4,4);
                spawnSpeed.set(1.2f, 1.2f);
                finaleDensity.set(5,5);
                finaleSpeed.set(2, 2);
                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 20; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 10; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 10:
                setWavePar(85);
                spawnDensity.set(3,3);
                spawnSpeed.set(2, 2);
                finaleDensity.set(1,1);
                finaleSpeed.set(.2f, .2f);
                for (int i = 0; i < 1; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 60; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 38; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 1; i++)
                    finaleQueue.add(new Tank(screen, level));
                break;
        }
    }

    /**
     * Builds waves 71–80 with the same enemy counts, vectors and pars as newWave40, but with level
     * 2 passed to each constructor.
     */
    private static void newWave70() {
        int wave = currentWave-70;
        int level = 2;
        switch (wave){
            case 1:
                setWavePar(70);
                spawnDensity.set(3,3);
                spawnSpeed.set(2.5f, 2.5f);
                finaleDensity.set(3,3);
                finaleSpeed.set(1,1f);
                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 30; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 10; i++)
                    finaleQueue.add(new Zombie(screen, level));

                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 15; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 5; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 2:
                setWavePar(45);
                spawnDensity.set(5,5);
                spawnSpeed.set(2f, 2f);
                finaleDensity.set(5,5);
                finaleSpeed.set(2, 2);
                for (int i = 0; i < 100; i++)
                    initialQueue.add(new Zombie(screen, level));
                break;
            case 3:
                setWavePar(85);
                spawnDensity.set(2,2);
                spawnSpeed.set(1.5f, 1.5f);
                finaleDensity.set(20,20);
                finaleSpeed.set(3, 3);
                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 30; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 40; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 20; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 4:
                setWavePar(95);
                spawnDensity.set(3,3);
                spawnSpeed.set(1.2f, 1.2f);
                finaleDensity.set(10,10);
                finaleSpeed.set(3, 3);
                for (int i = 0; i < 20; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 30; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 30; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 20; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 5:
                setWavePar(85);
                spawnDensity.set(11,11);
                spawnSpeed.set(1.5f, 1.5f);
                finaleDensity.set(1,1);
                finaleSpeed.set(3, 3);
                for (int i = 0; i < 55; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 20; i++)
                    finaleQueue.add(new Tank(screen, level));
                break;
            case 6:
                setWavePar(100);
                spawnDensity.set(10,10);
                spawnSpeed.set(2, 2.5f);
                finaleDensity.set(1,1);
                finaleSpeed.set(.25f, .5f);
                for (int i = 0; i < 30; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 90; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 80; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 7:
                setWavePar(145);
                spawnDensity.set(1,1);
                spawnSpeed.set(.4f, .75f);
                finaleDensity.set(15,15);
                finaleSpeed.set(2.5f, 2.5f);
                for (int i = 0; i < 25; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 30; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 50; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 15; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 70; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 60; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 8:
                setWavePar(55);
                spawnDensity.set(25,25);
                spawnSpeed.set(3, 3);

                for (int i = 0; i < 40; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 25; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 100; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 135; i++)
                    spawnQueue.add(new Runner(screen, level));
                break;
            case 9:
                setWavePar(145);
                spawnDensity.set(5,5);
                spawnSpeed.set(1.25f, 1.75f);
                finaleDensity.set(5,5);
                finaleSpeed.set(.5f, .5f);
                for (int i = 0; i < 15; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 45; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 75; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 20; i++)
                    finaleQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 10; i++)
                    finaleQueue.add(new Runner(screen, level));
                initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 28; i++)
                    spawnQueue.add(new Tank(screen, level));
                finaleQueue.add(new Tank(screen, level));
                break;
            case 10:
                setWavePar(200);
                spawnDensity.set(5,5);
                spawnSpeed.set(2, 2);
                finaleDensity.set(1,1);
                finaleSpeed.set(3, 3);
                for (int i = 0; i < 55; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 145; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 65; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 25; i++)
                    finaleQueue.add(new Tank(screen, level));
                break;
        }
    }

    /**
     * Builds waves 81–90 with the same enemy counts, vectors and pars as newWave50, but with level
     * 2 passed to each constructor.
     */
    private static void newWave80() {
        int wave = currentWave-80;
        int level = 2;
        switch (wave){
            case 1:
                setWavePar(90);
                spawnDensity.set(2,2);
                spawnSpeed.set(.5f, .5f);
                finaleDensity.set(2,2);
                finaleSpeed.set(1, 1);
                for (int i = 0; i < 30; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 40; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 40; i++)
                    finaleQueue.add(new Zombie(screen, level));

                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 35; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 5; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 40; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 2:
                setWavePar(50);
                spawnDensity.set(30,30);
                spawnSpeed.set(3, 3);
                finaleDensity.set(25,25);
                finaleSpeed.set(1, 1);
                for (int i = 0; i < 50; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 130; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 20; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 50; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 3:
                setWavePar(175);
                spawnDensity.set(2,2);
                spawnSpeed.set(.5f, .5f);
                finaleDensity.set(4,4);
                finaleSpeed.set(1, 1);

                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 200; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Runner(screen, level));

                for (int i = 0; i < 5; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 45; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 40; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 4:
                setWavePar(170);
                spawnDensity.set(2,2);
                spawnSpeed.set(.5f, .5f);
                finaleDensity.set(4,4);
                finaleSpeed.set(.5f, .5f);

                for (int i = 0; i < 4; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 30; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 120; i++)
                    spawnQueue.add(new Zombie(screen, level));

                for (int i = 0; i < 16; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 50; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 80; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 5:
                setWavePar(80);
                spawnDensity.set(10,10);
                spawnSpeed.set(2, 2);
                finaleDensity.set(11,11);
                finaleSpeed.set(2f, 2f);

                for (int i = 0; i < 7; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 10; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 8; i++)
                    finaleQueue.add(new Tank(screen, level));

                for (int i = 0; i < 20; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 160; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 40; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 20; i++)
                    finaleQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 85; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 6:
                setWavePar(80);
                spawnDensity.set(10,10);
                spawnSpeed.set(1.5f, 1.5f);
                finaleDensity.set(10,10);
                finaleSpeed.set(.25f, .5f);

                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 280; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 200; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 10; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 7:
                setWavePar(50);
                spawnDensity.set(5,5);
                spawnSpeed.set(.5f, .5f);
                finaleDensity.set(15,15);
                finaleSpeed.set(2.5f, 2.5f);

                for (int i = 0; i < 50; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 50; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 200; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 45; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 8:
                setWavePar(80);
                spawnDensity.set(20,20);
                spawnSpeed.set(.75f, .75f);

                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 390; i++)
                    spawnQueue.add(new Zombie(screen, level));
                break;
            case 9:
                setWavePar(80);
                spawnDensity.set(4,4);
                spawnSpeed.set(6, 6);
                finaleDensity.set(5,5);
                finaleSpeed.set(2, 2);

                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 20; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 20; i++)
                    finaleQueue.add(new Tank(screen, level));
                break;
            case 10:
                setWavePar(165);
                spawnDensity.set(30,30);
                spawnSpeed.set(4, 4);
                finaleDensity.set(1,1);
                finaleSpeed.set(1.5f, 1.5f);

                for (int i = 0; i < 15; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 15; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 25; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 310; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 50; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 200; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 15; i++)
                    finaleQueue.add(new Tank(screen, level));
                break;
        }
    }

    /**
     * Builds waves 91–100 with the same enemy counts, vectors and pars as newWave80, but at level
     * 3. After wave 100, newWave sets GAME_OVER instead of calling any helper.
     */
    private static void newWave90() {
        int wave = currentWave-90;
        int level = 3;
        switch (wave){
            case 1:
                setWavePar(90);
                spawnDensity.set(2,2);
                spawnSpeed.set(.5f, .5f);
                finaleDensity.set(2,2);
                finaleSpeed.set(1, 1);
                for (int i = 0; i < 30; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 40; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 40; i++)
                    finaleQueue.add(new Zombie(screen, level));

                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 35; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 5; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 40; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 2:
                setWavePar(50);
                spawnDensity.set(30,30);
                spawnSpeed.set(3, 3);
                finaleDensity.set(25,25);
                finaleSpeed.set(1, 1);
                for (int i = 0; i < 50; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 130; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 20; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 50; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 3:
                setWavePar(175);
                spawnDensity.set(2,2);
                spawnSpeed.set(.5f, .5f);
                finaleDensity.set(4,4);
                finaleSpeed.set(1, 1);

                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 200; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Runner(screen, level));

                for (int i = 0; i < 5; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 45; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 40; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 4:
                setWavePar(170);
                spawnDensity.set(2,2);
                spawnSpeed.set(.5f, .5f);
                finaleDensity.set(4,4);
                finaleSpeed.set(.5f, .5f);

                for (int i = 0; i < 4; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 30; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 120; i++)
                    spawnQueue.add(new Zombie(screen, level));

                for (int i = 0; i < 16; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 50; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 80; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 5:
                setWavePar(80);
                spawnDensity.set(10,10);
                spawnSpeed.set(2, 2);
                finaleDensity.set(11,11);
                finaleSpeed.set(2f, 2f);

                for (int i = 0; i < 7; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 10; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 8; i++)
                    finaleQueue.add(new Tank(screen, level));

                for (int i = 0; i < 20; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 160; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 40; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 20; i++)
                    finaleQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 85; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 6:
                setWavePar(80);
                spawnDensity.set(10,10);
                spawnSpeed.set(1.5f, 1.5f);
                finaleDensity.set(10,10);
                finaleSpeed.set(.25f, .5f);

                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 280; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 200; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 10; i++)
                    finaleQueue.add(new Zombie(screen, level));
                break;
            case 7:
                setWavePar(50);
                spawnDensity.set(5,5);
                spawnSpeed.set(.5f, .5f);
                finaleDensity.set(15,15);
                finaleSpeed.set(2.5f, 2.5f);

                for (int i = 0; i < 50; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 5; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 50; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 200; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 45; i++)
                    finaleQueue.add(new Runner(screen, level));
                break;
            case 8:
                setWavePar(80);
                spawnDensity.set(20,20);
                spawnSpeed.set(.75f, .75f);

                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 390; i++)
                    spawnQueue.add(new Zombie(screen, level));
                break;
            case 9:
                setWavePar(80);
                spawnDensity.set(4,4);
                spawnSpeed.set(6, 6);
                finaleDensity.set(5,5);
                finaleSpeed.set(2, 2);

                for (int i = 0; i < 10; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 20; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 20; i++)
                    finaleQueue.add(new Tank(screen, level));
                break;
            case 10:
                setWavePar(165);
                spawnDensity.set(30,30);
                spawnSpeed.set(4, 4);
                finaleDensity.set(1,1);
                finaleSpeed.set(1.5f, 1.5f);

                for (int i = 0; i < 15; i++)
                    initialQueue.add(new Tank(screen, level));
                for (int i = 0; i < 15; i++)
                    initialQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 25; i++)
                    initialQueue.add(new Runner(screen, level));
                for (int i = 0; i < 310; i++)
                    spawnQueue.add(new Zombie(screen, level));
                for (int i = 0; i < 50; i++)
                    spawnQueue.add(new Tank(screen, level));
                for (int i = 0; i < 200; i++)
                    spawnQueue.add(new Runner(screen, level));
                for (int i = 0; i < 15; i++)
                    finaleQueue.add(new Tank(screen, level));
                break;
        }
    }

    /**
     * Each getter returns the live field rather than a copy, so a caller that modifies the
     * returned array or vector changes the wave's own state.
     */
    public static Array<Enemy> getSpawnQueue() {
        return spawnQueue;
    }

    public static Array<Enemy> getFinaleQueue() {
        return finaleQueue;
    }

    public static Vector2 getSpawnDensity() {
        return spawnDensity;
    }

    public static Vector2 getSpawnSpeed() {
        return spawnSpeed;
    }

    public static Vector2 getFinaleDensity() {
        return finaleDensity;
    }

    public static Vector2 getFinaleSpeed() {
        return finaleSpeed;
    }

    public static Vector2 getCountdown() {
        return countdown;
    }

    public static int getCurrentWave() {
        return currentWave;
    }

    public static WorldScreen getScreen() {
        return screen;
    }

    /**
     * Replaces the array reference. The next newWave clears and refills whatever array is
     * installed at that point.
     */
    public static void setSpawnQueue(Array<Enemy> spawnQueue) {
        Wave.spawnQueue = spawnQueue;
    }

    public static void setFinaleQueue(Array<Enemy> finaleQueue) {
        Wave.finaleQueue = finaleQueue;
    }

    public static void setSpawnDensity(Vector2 spawnDensity) {
        Wave.spawnDensity = spawnDensity;
    }

    public static void setSpawnSpeed(Vector2 spawnSpeed) {
        Wave.spawnSpeed = spawnSpeed;
    }

    public static void setFinaleDensity(Vector2 finaleDensity) {
        Wave.finaleDensity = finaleDensity;
    }

    public static void setFinaleSpeed(Vector2 finaleSpeed) {
        Wave.finaleSpeed = finaleSpeed;
    }

    public static void setCountdown(Vector2 countdown) {
        Wave.countdown = countdown;
    }

    /**
     * Changes which helper and case the next newWave uses. A value above 100 makes that call end
     * the game, and a value below 1 is lifted to 1 by countdown().
     */
    public static void setCurrentWave(int currentWave) {
        Wave.currentWave = currentWave;
    }

    /**
     * Affects enemies built afterwards and the coordinate mapping in drawCountdown. A later init
     * replaces it with the world's screen.
     */
    public static void setScreen(WorldScreen screen) {
        Wave.screen = screen;
    }

    public static World getWorld() {
        return world;
    }

    public static WaveState getWaveState() {
        return waveState;
    }

    public static void setWorld(World world) {
        Wave.world = world;
    }

    public static void setWaveState(WaveState waveState) {
        Wave.waveState = waveState;
    }

    public static Array<Enemy> getInitialQueue() {
        return initialQueue;
    }

    public static void setInitialQueue(Array<Enemy> initialQueue) {
        Wave.initialQueue = initialQueue;
    }

    /**
     * Recomputes the cached count on each call as the sum of the three queue sizes. Enemies
     * already in the world are not included; drawCountdown adds those separately.
     */
    public static int getLeftToSpawn() {
        setLeftToSpawn(initialQueue.size+spawnQueue.size+finaleQueue.size);
        return leftToSpawn;
    }

    public static void setLeftToSpawn(int leftToSpawn) {
        Wave.leftToSpawn = leftToSpawn;
    }

    public static int getWavesCompleted() {
        return wavesCompleted;
    }

    public static void setWavesCompleted(int wavesCompleted) {
        Wave.wavesCompleted = wavesCompleted;
    }

    /**
     * Draws the wave banner with the fonts and batch of the game object. In WAVE_END it shows the
     * time left before the next wave; in RESUME it shows how many enemies are still to come; in
     * any other world state it draws nothing.
     */
    public static void drawCountdown(LordeNixGame g) {
        if (world.getWorldState()== World.WorldState.WAVE_END) {
            g.crispMedium.setColor(new Color(.8f, .0f, .0f, 1));
            // Numbers of 10 or more start the label at x 530 instead of 535, moving the longer
            // text 5 units to the left.
            if (getCurrentWave()>=10)
                g.crispMedium.draw(g.batch, "Wave " + getCurrentWave(), screen.getX(530), screen.getY(110));
            else
                g.crispMedium.draw(g.batch, "Wave " + getCurrentWave(), screen.getX(535), screen.getY(110));

            g.typeSmall.setColor(Color.LIGHT_GRAY);
            g.typeSmall.draw(g.batch, "Begins in:", screen.getX(511), screen.getY(140));
            g.crispSmall.setColor(Color.ORANGE);
            // Adds 1 before the int cast truncates. With y 7.5, an elapsed x of 0 shows 8, and an
            // elapsed x of 6.6 gives 1.9, which shows 1.
            g.crispSmall.draw(g.batch,""+(int)(getCountdown().y-getCountdown().x+1), screen.getX(598), screen.getY(135));
        } else if (world.getWorldState()== World.WorldState.RESUME) {
            g.crispMedium.setColor(new Color(.8f, .0f, .0f, 1));
            if (getCurrentWave()>=10)
                g.crispMedium.draw(g.batch, "Wave " + getCurrentWave(), screen.getX(530), screen.getY(110));
            else
                g.crispMedium.draw(g.batch, "Wave " + getCurrentWave(), screen.getX(535), screen.getY(110));

            g.typeSmall.setColor(Color.LIGHT_GRAY);
            g.typeSmall.draw(g.batch, "Remaining:", screen.getX(512), screen.getY(140));
            g.crispSmall.setColor(Color.ORANGE);
            // Counts queued enemies plus those alive in the world, so the number drops as enemies
            // die and not only as they spawn.
            g.crispSmall.draw(g.batch, "" + (getLeftToSpawn()+world.getEnemies().size), screen.getX(598), screen.getY(135));
        }
    }

    public static int getWaveKills() {
        return waveKills;
    }

    public static int getWaveExp() {
        return waveExp;
    }

    public static float getWaveTime() {
        return waveTime;
    }

    public static void setWaveKills(int waveKills) {
        Wave.waveKills = waveKills;
    }

    /**
     * Stores the argument into waveExp despite the parameter's name. This replaces the value
     * instead of adding to it, bypassing expPerkScale.
     */
    public static void setWaveExp(int waveScore) {
        Wave.waveExp = waveScore;
    }

    public static void setWaveTime(float waveTime) {
        Wave.waveTime = waveTime;
    }

    public static int getWaveCash() {
        return waveCash;
    }

    public static void setWaveCash(int waveCash) {
        Wave.waveCash = waveCash;
    }

    public static float getWaveBonus() {
        return waveBonus;
    }

    /**
     * The int overload. A call with an int argument selects this one and a float argument selects
     * the float version below; both store the same field.
     */
    public static void setWaveBonus(int waveBonus) {
        Wave.waveBonus = waveBonus;
    }

    public static float getWavePar() {
        return wavePar;
    }

    /**
     * Called once by the chosen case and again by newWave with the formula. The later call decides
     * the par that applyWaveParBonus uses.
     */
    public static void setWavePar(float wavePar) {
        Wave.wavePar = wavePar;
    }

    public static void setWaveBonus(float waveBonus) {
        Wave.waveBonus = waveBonus;
    }

    /**
     * Multiplies, so repeated calls compound: 1.2 applied twice gives 1.44. It affects cash added
     * after the call, not the waveCash already gathered. init and reset set the factor back to 1.
     */
    public static void scaleCashPerkBonus(float f) {
        cashPerkScale*=f;
    }
    /**
     * Same compounding as the cash scale, applied in addExp to amounts added after the call. A
     * factor of 0 stops further experience gains until init or reset.
     */
    public static void scaleExpPerkBonus(float f) {
        expPerkScale*=f;
    }
}
