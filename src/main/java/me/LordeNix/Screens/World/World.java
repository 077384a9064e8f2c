/*
 * Holds the live game world and advances it each frame: the player, the enemy and pickup lists, a
 * fixed pool of bullets, score and kill counters, and a WorldState that update() switches on. Each
 * state runs only some subsystems, and update() then rebuilds and sorts the shared draw list.
 * Enemies move from the static Wave queues into the enemies list in spawnEnemies, and pickups are
 * rolled on a timer. State changes go through setState or setWorldState, which record the outgoing
 * state and its run time. init() sets up Wave and Perk, resets the world and leaves it in
 * WAVE_END.
 */
package me.LordeNix.Screens.World;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Entity.Dynamic.Enemy.Enemy;
import me.LordeNix.Entity.Dynamic.Player.Player;
import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;
import me.LordeNix.Entity.GameObject;
import me.LordeNix.Entity.Items.Perks.Perk;
import me.LordeNix.Entity.Items.Pickups.AmmoPickup;
import me.LordeNix.Entity.Items.Pickups.HealthPickup;
import me.LordeNix.Entity.Items.Pickups.Pickup;
import me.LordeNix.Entity.Items.Weapons.Bullet;
import me.LordeNix.Utils.BloodEffect;
import me.LordeNix.Utils.GameObjectComparator;
import me.LordeNix.Utils.Logic.Wave;
import me.LordeNix.Utils.ZSave;

public class World {
    private final LordeNixGame game;
    private WorldScreen screen;
    private Player player;
    private Array<Enemy> enemies;
    private Array<Pickup> pickups;
    private Array<GameObject> objects;
    private GameObjectComparator comparator;
    /**
     * Pool of 60 bullets made once in the constructor and reused; a bullet is in flight only while
     * its alive flag is set.
     */
    private Bullet[] bullets;
    /**
     * Starts at 0 and is only read or written through its getter and setter in this class.
     */
    private int currentBullet;

    private int score;
    private int kills;

    /**
     * Running sum of random rolls; a pickup spawns once it passes 100, and 100 is then subtracted
     * so any excess carries into the next roll.
     */
    private float pickupRollTotal;
    /**
     * Screen run time at the last real state change; WorldController compares lifts against it to
     * ignore taps for 1.25 s after a change.
     */
    private float prevStateTime;
    /**
     * Seconds since the last spawn attempt, compared against nextSpawn, the random delay before
     * the next one.
     */
    private float lastSpawn;
    private float nextSpawn;
    private float lastPickup;
    /**
     * x counts pickups spawned and y is the cap; spawnPickups stops rolling once x reaches y,
     * starting from (0, 2).
     */
    private Vector2 pickupMaxPerWave;

    private WorldState prevState;
    private WorldState worldState;

    public WorldState getPrevState() {
        return prevState;
    }

    public void setPrevState(WorldState prevState) {
        this.prevState = prevState;
    }

    public float getPickupRollTotal() {
        return pickupRollTotal;
    }

    public float getPrevStateTime() {
        return prevStateTime;
    }

    public void setPickupRollTotal(float pickupRollTotal) {
        this.pickupRollTotal = pickupRollTotal;
    }

    public void setPrevStateTime(float prevStateTime) {
        this.prevStateTime = prevStateTime;
    }

    public WorldState getWorldState() {
        return worldState;
    }

    public LordeNixGame getG() {
        return game;
    }

    public Vector2 getPickupMaxPerWave() {
        return pickupMaxPerWave;
    }

    /**
     * Only a real change records the previous state and its time, so setting the same state again
     * keeps the original timestamp; clearing input recentres both pads and stops firing and
     * movement.
     */
    public void setWorldState(WorldState state){
        if(state != this.worldState){
            setPrevStateTime(screen.getRunTime());
            setPrevState(this.worldState);
            screen.getInput().clearUp();
        }
        this.worldState = state;
    }

    public void setPickupMaxPerWave(Vector2 pickupMaxPerWave) {
        this.pickupMaxPerWave = pickupMaxPerWave;
    }

    public Array<GameObject> getObjects() {
        return objects;
    }

    public Array<Pickup> getPickups() {
        return pickups;
    }

    public GameObjectComparator getComparator() {
        return comparator;
    }

    public void setObjects(Array<GameObject> objects) {
        this.objects = objects;
    }

    public void setPickups(Array<Pickup> pickups) {
        this.pickups = pickups;
    }

    public void setComparator(GameObjectComparator comparator) {
        this.comparator = comparator;
    }

    /**
     * update() freezes the simulation in PAUSE, PERK, NEW_WEAPON and UPGRADE, while
     * WorldController still reacts to lifts in PAUSE and PERK.
     */
    public enum WorldState{
        INIT,
        GAME_OVER,
        START_OVER,
        PAUSE,
        RESUME,
        WAVE_END,
        PERK,
        NEW_WEAPON,
        UPGRADE
    }

    /**
     * Rebuilt from scratch every frame in the order player, enemies, pickups, blood, then sorted
     * by the comparator; clearing first keeps the previous frame's entries out.
     */
    private void updateObjects(){
        objects.clear();
        objects.add(player);
        objects.addAll(enemies);
        objects.addAll(pickups);
        objects.addAll(BloodEffect.list);
        objects.sort(comparator);
    }

    public World(WorldScreen screen){
        this.game = screen.getGame();
        this.worldState = WorldState.INIT;
        this.prevState = WorldState.INIT;

        this.screen = screen;
        this.score = 0;
        this.kills = 0;
        this.objects = new Array<GameObject>(256);
        this.comparator = new GameObjectComparator();

        // The player is built before the bullet pool because every bullet is given this player.
        this.player = new Player(200, 200, 8f, screen);

        this.enemies = new Array<Enemy>();
        this.pickups = new Array<Pickup>();
        this.pickupMaxPerWave = new Vector2(0, 2);

        // All bullets start dead so that firing reuses them instead of allocating during play.
        bullets = new Bullet[60];
        for (int i = 0; i < bullets.length; i++) {
            bullets[i] = new Bullet(0, 0, 0.5f, player);
            bullets[i].setAlive(false);
        }
        currentBullet = 0;

        lastSpawn = 0;
        nextSpawn = 0;
    }

    /**
     * Wave and Perk are given this world before reset() runs, because reset() calls
     * Wave.gameover() and Wave.reset().
     */
    public void init(){
        game.games.showTopAd(false);
        game.games.showBottomAd(false);

        Wave.init(this);
        Perk.init(this);

        reset();
        player.setup();
        setState(WorldState.WAVE_END);
    }

    /**
     * Zeroes the timers, score and kills, then either resets the player for a new game or loads
     * saved world and player state. It empties the enemy and pickup lists, resets Wave, saves the
     * player and enters WAVE_END. Because the run time is reset first, any recorded state-change
     * time comes from the fresh clock.
     */
    public void reset(){
        screen.setGameTime(0);
        screen.setRunTime(0);
        screen.getRenderer().resetTime(0);
        lastSpawn = 0;
        nextSpawn = 0;
        score = 0;
        kills = 0;

        if(WorldScreen.isNewGame) {
            player.resetNewGame();
        }
        else if(!WorldScreen.isNewGame){
            ZSave.load(this, player);
        }

        enemies.clear();
        pickups.clear();

        Wave.gameover();
        Wave.reset();

        ZSave.savePlayer(getPlayer());
        setState(WorldState.WAVE_END);
    }

    public void update(float delta){
        switch(worldState) {
            case INIT:
                // init() ends in WAVE_END, so this branch runs once each time the state becomes
                // INIT.
                init();
                break;
            case GAME_OVER:
                player.update(delta);
                updateEnemies(delta);
                updateBlood(delta);

                break;
            case START_OVER:
                // reset() moves the state to WAVE_END, so a restart happens once, not on every
                // frame.
                reset();
                break;
            case RESUME:
                // Game time and the wave clock advance only while RESUME is active.
                screen.setGameTime(screen.getGameTime() + delta);

                Wave.addTime(delta);

                player.update(delta);
                updateBlood(delta);
                updateEnemies(delta);
                updateBullets(delta);

                spawnPickups(delta);
                spawnEnemies(delta);

                break;
            case PAUSE:
                break;
            case PERK:
                break;
            case NEW_WEAPON:
                break;
            case WAVE_END:
                player.update(delta);
                updateBlood(delta);
                updateBullets(delta);

                // Between waves the player can still move and shoot, and the wave countdown
                // advances.
                Wave.countdown(delta);

                break;
            case UPGRADE:
                break;
            default:
                break;
        }

        // Runs in every state, paused ones included, so the renderer always gets the current
        // objects.
        updateObjects();
    }

    /**
     * An effect expires once timer.x exceeds timer.y, and it is then removed from the shared
     * static list.
     */
    private void updateBlood(float delta){
        for(int i = 0; i < BloodEffect.list.size; i++){
            BloodEffect.list.get(i).update(delta);
            if(BloodEffect.list.get(i).getTimer().x > BloodEffect.list.get(i).getTimer().y){
                BloodEffect.list.removeIndex(i);
            }
        }
    }

    /**
     * While the spawn count is below the cap, a roll happens every 3 s of RESUME time. Each roll
     * adds 5 to 15 to the total, minus the luck value when luck is 2 or more. Without luck, about
     * ten rolls, around 30 s, are needed to pass 100. With luck 3 each roll nets 2 to 12.
     */
    private void spawnPickups(float delta){
        if(pickupMaxPerWave.x < pickupMaxPerWave.y){
            lastPickup += delta;
            if(lastPickup > 3){
                float roll = MathUtils.random(5f, 15f);
                pickupRollTotal+=roll;
                if(PlayerSheet.getLuck() >= 2)
                    pickupRollTotal -= PlayerSheet.getLuck();
                if(pickupRollTotal > 100){
                    // pu is 0 to 9, so 0 to 3 gives health (4 in 10) and 4 to 9 gives ammo (6 in
                    // 10).
                    int pu = MathUtils.random(9);
                    float x0 = MathUtils.random(-80, 720);
                    float y0 = MathUtils.random(-200, 600);

                    switch(pu){
                        case 0:case 1: case 2: case 3:
                            pickups.add(new HealthPickup(x0, y0, screen, 50, HealthPickup.HEALTH_LARGE));
                            break;
                        case 4:case 5: case 6: case 7: case 8: case 9:
                            pickups.add(new AmmoPickup(x0, y0, screen, AmmoPickup.AMMO_LARGE));
                            break;
                        default:
                            pickups.add(new HealthPickup(x0, y0, screen, 50, HealthPickup.HEALTH_LARGE));
                            break;
                    }
                    pickupMaxPerWave.add(1, 0);
                    pickupRollTotal -= 100;
                }
                // The timer restarts after every roll, whether or not a pickup spawned.
                lastPickup = 0;
            }
        }
    }

    /** Spawn enemies.
     *
     *  Spawn enemies from the "initialQueue" when it is available.
     *
     *  If there are no more enemies in the initialQueue, we then spawn from
     *  the "spawnQueue". These are the bulk of enemies. They are consumed before
     *  the "finaleQueue".
     *
     *  The finaleQueue is only consumed once the spawnQueue is empty and the
     *  Wave manager is in its FINALE state.
     */
    private void spawnEnemies(float delta){
        // Both the timer and Wave.manageWaveState() run every RESUME frame, even while the spawn
        // delay has not yet passed.
        lastSpawn+=delta;

        Wave.manageWaveState();

        if(lastSpawn > nextSpawn) {
            lastSpawn = 0;
            // Enemies in their death animation stay in the list until their death time runs out,
            // so they count toward the 48 cap.
            if (enemies.size < 48){
                if(Wave.initialQueue.size > 0){
                    for(int i = 0; i < Wave.initialQueue.size; i++){
                        Enemy nme = Wave.initialQueue.get(i);
                        Wave.initialQueue.removeIndex(i);

                        nme.setAlive(true);
                        enemies.add(nme);
                    }

                    nextSpawn = MathUtils.random(Wave.spawnSpeed.x, Wave.spawnSpeed.y);
                }
                else if (Wave.spawnQueue.size > 0) {
                    // The random float is truncated toward zero, so for example 3.7 spawns 3
                    // enemies.
                    int density = (int)MathUtils.random(Wave.spawnDensity.x, Wave.spawnDensity.y);
                    for (int i = 0; i < density; i++) {
                        if(Wave.spawnQueue.size > 0) {
                            // A random queued enemy is taken rather than the first, then removed
                            // by identity.
                            Enemy nme = Wave.spawnQueue.get(MathUtils.random(Wave.spawnQueue.size - 1));
                            Wave.spawnQueue.removeValue(nme, true);

                            nme.setAlive(true);
                            enemies.add(nme);
                        }
                    }

                    nextSpawn = MathUtils.random(Wave.spawnSpeed.x, Wave.spawnSpeed.y);
                }
                else if(Wave.finaleQueue.size > 0 && Wave.spawnQueue.size == 0 && Wave.getWaveState() == Wave.WaveState.FINALE){
                    int density = (int)MathUtils.random(Wave.finaleDensity.x, Wave.finaleDensity.y);
                    for (int i = 0; i < density; i++) {
                        if(Wave.finaleQueue.size > 0) {
                            Enemy nme = Wave.finaleQueue.get(MathUtils.random(Wave.finaleQueue.size - 1));
                            Wave.finaleQueue.removeValue(nme, true);

                            nme.setAlive(true);
                            enemies.add(nme);
                        }
                    }
                    nextSpawn = MathUtils.random(Wave.finaleSpeed.x, Wave.finaleSpeed.y);
                }
            }
        }
    }

    /**
     * Makes the projectiles "travel"
     */
    private void updateBullets(float delta){
        // Life grows for every bullet, dead or alive, and any bullet whose life exceeds the
        // equipped weapon's range is marked dead. This makes range a limit on accumulated seconds
        // of life.
        for(int i = 0; i < bullets.length; i++){
            if(bullets[i].isAlive())
                bullets[i].update(delta);
            bullets[i].setLife(bullets[i].getLife()+delta);
            if(bullets[i].getLife() > player.getEquipped().getRange()){
                bullets[i].setAlive(false);
            }
        }
    }

    /**
     * Live enemies update themselves, while dead ones add delta to deathTime.x until it reaches
     * deathTime.y. Then the enemy's minimap ping and the enemy itself are removed by identity.
     */
    private void updateEnemies(float delta){
        for(int i = 0; i < enemies.size; i++){
            if(enemies.get(i) != null){
                if(enemies.get(i).isAlive())
                    enemies.get(i).update(delta);
                if(enemies.get(i).isDead()){
                    enemies.get(i).getDeathTime().add(delta, 0);
                    if(enemies.get(i).getDeathTime().x >= enemies.get(i).getDeathTime().y){
                        screen.getRenderer().getMinimap().getPings().removeValue(enemies.get(i).getPing(), true);
                        screen.getWorld().getEnemies().removeValue(enemies.get(i), true);
                    }
                }
            }
        }
    }

    /** Getters & Setters **/
    public WorldScreen getScreen() {
        return screen;
    }

    public Player getPlayer() {
        return player;
    }

    public void setScreen(WorldScreen screen) {
        this.screen = screen;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public int getCurrentBullet() {
        return currentBullet;
    }

    public void setCurrentBullet(int currentBullet) {
        this.currentBullet = currentBullet;
    }

    public Bullet[] getBullets() {
        return bullets;
    }

    public void setBullets(Bullet[] bullets) {
        this.bullets = bullets;
    }

    /**
     * i must be within 0 to bullets.length - 1, or the array access throws.
     */
    public Bullet getBullet(int i) {
        return bullets[i];
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getKills() {
        return kills;
    }

    public void setKills(int kills) {
        this.kills = kills;
    }

    /**
     * Same list as getPickups; setPickup below likewise replaces that same field.
     */
    public Array<Pickup> getPickup() {
        return pickups;
    }

    public float getLastSpawn() {
        return lastSpawn;
    }

    public void setPickup(Array<Pickup> pickup) {
        this.pickups = pickup;
    }

    public void setLastSpawn(float lastSpawn) {
        this.lastSpawn = lastSpawn;
    }

    public Array<Enemy> getEnemies() {
        return enemies;
    }

    public float getLastPickup() {
        return lastPickup;
    }

    public float getNextSpawn() {
        return nextSpawn;
    }

    /**
     * Returns the same field as getWorldState.
     */
    public WorldState getState() {
        return worldState;
    }

    public void setEnemies(Array<Enemy> enemies) {
        this.enemies = enemies;
    }

    public void setLastPickup(float lastPickup) {
        this.lastPickup = lastPickup;
    }

    public void setNextSpawn(float nextSpawn) {
        this.nextSpawn = nextSpawn;
    }

    /**
     * Behaves the same as setWorldState; init() and reset() use this one.
     */
    public void setState(WorldState state) {
        if(state != this.worldState){
            setPrevStateTime(screen.getRunTime());
            setPrevState(this.worldState);
            screen.getInput().clearUp();
        }
        this.worldState = state;
    }
}
