/*
 * Base for enemies in the world screen: a static init loads the shared runner, zombie and tank
 * sprite sheets and cuts them into eight-direction attack, death and move animations, and each
 * instance then runs a per-frame update against the world's player and bullets. Most per-enemy
 * stats are Vector2 pairs read as (current, limit): stunTime and attackTime hold a countdown and
 * its reset value, health holds damage taken and the kill threshold, power holds a min-max damage
 * range and expCash holds experience and cash paid out. update ticks those timers, calls
 * super.update, re-anchors the hit shapes to the new position, applies bullet hits through damage
 * and strikes the player when in reach. damage in turn runs loot, the Wave tallies and the
 * subclass's kill once the threshold is met, while subclasses supply movement, drawing and the
 * alive, dead and melee flags.
 */
package me.LordeNix.Entity.Dynamic.Enemy;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Entity.Dynamic.DynamicGameObject;
import me.LordeNix.Entity.Dynamic.Player.Player;
import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;
import me.LordeNix.Entity.Items.Pickups.AmmoPickup;
import me.LordeNix.Entity.Items.Pickups.HealthPickup;
import me.LordeNix.Screens.World.UI.Ping;
import me.LordeNix.Screens.World.WorldScreen;
import me.LordeNix.Utils.BloodEffect;
import me.LordeNix.Utils.Logic.Wave;
import me.LordeNix.Utils.ZAnimation;

public abstract class Enemy extends DynamicGameObject {

  /**
   * One animation per compass direction, held in static fields filled by init and shared by every
   * instance, so init must run before any enemy is drawn.
   */
  protected static Animation<TextureRegion> runnerAttackE, runnerAttackN, runnerAttackNE, runnerAttackNW, runnerAttackS, runnerAttackSE,
      runnerAttackSW, runnerAttackW, runnerDeathE, runnerDeathN, runnerDeathNE, runnerDeathNW, runnerDeathS,
      runnerDeathSE, runnerDeathSW, runnerDeathW;
  /**
   * Move animations are kept as an Array per direction, filled by ZAnimation.loadArraySheet rather
   * than assigned from a single strip.
   */
  protected static Array<Animation<TextureRegion>> runnerMoveE, runnerMoveN, runnerMoveNE, runnerMoveNW, runnerMoveS, runnerMoveSE,
      runnerMoveSW, runnerMoveW;
  protected static Texture runnerAttackT, runnerDeathT, runnerMoveT;

  protected static Animation<TextureRegion> tankAttackE, tankAttackN, tankAttackNE, tankAttackNW, tankAttackS, tankAttackSE,
      tankAttackSW, tankAttackW, tankDeathE, tankDeathN, tankDeathNE, tankDeathNW, tankDeathS, tankDeathSE,
      tankDeathSW, tankDeathW;
  protected static Array<Animation<TextureRegion>> tankMoveE, tankMoveN, tankMoveNE, tankMoveNW, tankMoveS, tankMoveSE, tankMoveSW,
      tankMoveW;
  protected static Texture tankAttackT, tankDeathT, tankMoveT;

  protected static Animation<TextureRegion> zombieAttackE, zombieAttackN, zombieAttackNE, zombieAttackNW, zombieAttackS, zombieAttackSE,
      zombieAttackSW, zombieAttackW, zombieDeathE, zombieDeathN, zombieDeathNE, zombieDeathNW, zombieDeathS,
      zombieDeathSE, zombieDeathSW, zombieDeathW;
  protected static Texture zombieAttackT, zombieDeathT, zombieMoveT;

  /**
   * Must run after game.assets holds every listed texture, since each is fetched with get and cast
   * to Texture. In every sheet the third argument 0 to 7 selects, in order, W, NW, N, NE, E, SE, S
   * and SW, so a new sheet has to keep that row order.
   */
  public static void init(final LordeNixGame game) {
    // Zombie.init runs first, before any of the shared textures below are fetched.
    Zombie.init(game);

    runnerAttackT = (Texture) game.assets.get("data/images/enemies/runnerAttack.png");
    runnerMoveT = (Texture) game.assets.get("data/images/enemies/runnerMove.png");
    runnerDeathT = (Texture) game.assets.get("data/images/enemies/runnerDeath.png");

    runnerAttackW = ZAnimation.loadSheetStrip8(runnerAttackT, 0, 0, 128, 0.125f);
    runnerAttackNW = ZAnimation.loadSheetStrip8(runnerAttackT, 0, 1, 128, 0.125f);
    runnerAttackN = ZAnimation.loadSheetStrip8(runnerAttackT, 0, 2, 128, 0.125f);
    runnerAttackNE = ZAnimation.loadSheetStrip8(runnerAttackT, 0, 3, 128, 0.125f);
    runnerAttackE = ZAnimation.loadSheetStrip8(runnerAttackT, 0, 4, 128, 0.125f);
    runnerAttackSE = ZAnimation.loadSheetStrip8(runnerAttackT, 0, 5, 128, 0.125f);
    runnerAttackS = ZAnimation.loadSheetStrip8(runnerAttackT, 0, 6, 128, 0.125f);
    runnerAttackSW = ZAnimation.loadSheetStrip8(runnerAttackT, 0, 7, 128, 0.125f);

    // Death strips use PlayMode.NORMAL so they play once and hold the last frame instead of
    // looping.
    runnerDeathW = ZAnimation.loadSheetStrip8(runnerDeathT, 0, 0, 128, 0.125f, Animation.PlayMode.NORMAL);
    runnerDeathNW = ZAnimation.loadSheetStrip8(runnerDeathT, 0, 1, 128, 0.125f, Animation.PlayMode.NORMAL);
    runnerDeathN = ZAnimation.loadSheetStrip8(runnerDeathT, 0, 2, 128, 0.125f, Animation.PlayMode.NORMAL);
    runnerDeathNE = ZAnimation.loadSheetStrip8(runnerDeathT, 0, 3, 128, 0.125f, Animation.PlayMode.NORMAL);
    runnerDeathE = ZAnimation.loadSheetStrip8(runnerDeathT, 0, 4, 128, 0.125f, Animation.PlayMode.NORMAL);
    runnerDeathSE = ZAnimation.loadSheetStrip8(runnerDeathT, 0, 5, 128, 0.125f, Animation.PlayMode.NORMAL);
    runnerDeathS = ZAnimation.loadSheetStrip8(runnerDeathT, 0, 6, 128, 0.125f, Animation.PlayMode.NORMAL);
    runnerDeathSW = ZAnimation.loadSheetStrip8(runnerDeathT, 0, 7, 128, 0.125f, Animation.PlayMode.NORMAL);

    runnerMoveW = new Array<Animation<TextureRegion>>();
    runnerMoveNW = new Array<Animation<TextureRegion>>();
    runnerMoveN = new Array<Animation<TextureRegion>>();
    runnerMoveNE = new Array<Animation<TextureRegion>>();
    runnerMoveE = new Array<Animation<TextureRegion>>();
    runnerMoveSE = new Array<Animation<TextureRegion>>();
    runnerMoveS = new Array<Animation<TextureRegion>>();
    runnerMoveSW = new Array<Animation<TextureRegion>>();

    ZAnimation.loadArraySheet(runnerMoveW, runnerMoveT, 0, 0, 128, ZAnimation.Speed.FAST);
    ZAnimation.loadArraySheet(runnerMoveNW, runnerMoveT, 0, 1, 128, ZAnimation.Speed.FAST);
    ZAnimation.loadArraySheet(runnerMoveN, runnerMoveT, 0, 2, 128, ZAnimation.Speed.FAST);
    ZAnimation.loadArraySheet(runnerMoveNE, runnerMoveT, 0, 3, 128, ZAnimation.Speed.FAST);
    ZAnimation.loadArraySheet(runnerMoveE, runnerMoveT, 0, 4, 128, ZAnimation.Speed.FAST);
    ZAnimation.loadArraySheet(runnerMoveSE, runnerMoveT, 0, 5, 128, ZAnimation.Speed.FAST);
    ZAnimation.loadArraySheet(runnerMoveS, runnerMoveT, 0, 6, 128, ZAnimation.Speed.FAST);
    ZAnimation.loadArraySheet(runnerMoveSW, runnerMoveT, 0, 7, 128, ZAnimation.Speed.FAST);

    zombieAttackT = (Texture) game.assets.get("data/images/enemies/zombieAttack.png");
    zombieDeathT = (Texture) game.assets.get("data/images/enemies/zombieDeath.png");

    zombieAttackW = ZAnimation.loadSheetStrip8(zombieAttackT, 0, 0, 128, 0.125f);
    zombieAttackNW = ZAnimation.loadSheetStrip8(zombieAttackT, 0, 1, 128, 0.125f);
    zombieAttackN = ZAnimation.loadSheetStrip8(zombieAttackT, 0, 2, 128, 0.125f);
    zombieAttackNE = ZAnimation.loadSheetStrip8(zombieAttackT, 0, 3, 128, 0.125f);
    zombieAttackE = ZAnimation.loadSheetStrip8(zombieAttackT, 0, 4, 128, 0.125f);
    zombieAttackSE = ZAnimation.loadSheetStrip8(zombieAttackT, 0, 5, 128, 0.125f);
    zombieAttackS = ZAnimation.loadSheetStrip8(zombieAttackT, 0, 6, 128, 0.125f);
    zombieAttackSW = ZAnimation.loadSheetStrip8(zombieAttackT, 0, 7, 128, 0.125f);

    zombieDeathW = ZAnimation.loadSheetStrip8(zombieDeathT, 0, 0, 128, 0.125f, Animation.PlayMode.NORMAL);
    zombieDeathNW = ZAnimation.loadSheetStrip8(zombieDeathT, 0, 1, 128, 0.125f, Animation.PlayMode.NORMAL);
    zombieDeathN = ZAnimation.loadSheetStrip8(zombieDeathT, 0, 2, 128, 0.125f, Animation.PlayMode.NORMAL);
    zombieDeathNE = ZAnimation.loadSheetStrip8(zombieDeathT, 0, 3, 128, 0.125f, Animation.PlayMode.NORMAL);
    zombieDeathE = ZAnimation.loadSheetStrip8(zombieDeathT, 0, 4, 128, 0.125f, Animation.PlayMode.NORMAL);
    zombieDeathSE = ZAnimation.loadSheetStrip8(zombieDeathT, 0, 5, 128, 0.125f, Animation.PlayMode.NORMAL);
    zombieDeathS = ZAnimation.loadSheetStrip8(zombieDeathT, 0, 6, 128, 0.125f, Animation.PlayMode.NORMAL);
    zombieDeathSW = ZAnimation.loadSheetStrip8(zombieDeathT, 0, 7, 128, 0.125f, Animation.PlayMode.NORMAL);

    tankAttackT = (Texture) game.assets.get("data/images/enemies/tankAttack.png");
    tankMoveT = (Texture) game.assets.get("data/images/enemies/tankMove.png");
    tankDeathT = (Texture) game.assets.get("data/images/enemies/tankDeath.png");

    // Tank attacks use 0.1875 seconds per frame, one and a half times the 0.125 used by runner and
    // zombie attacks.
    tankAttackW = ZAnimation.loadSheetStrip8(tankAttackT, 0, 0, 128, 0.1875f);
    tankAttackNW = ZAnimation.loadSheetStrip8(tankAttackT, 0, 1, 128, 0.1875f);
    tankAttackN = ZAnimation.loadSheetStrip8(tankAttackT, 0, 2, 128, 0.1875f);
    tankAttackNE = ZAnimation.loadSheetStrip8(tankAttackT, 0, 3, 128, 0.1875f);
    tankAttackE = ZAnimation.loadSheetStrip8(tankAttackT, 0, 4, 128, 0.1875f);
    tankAttackSE = ZAnimation.loadSheetStrip8(tankAttackT, 0, 5, 128, 0.1875f);
    tankAttackS = ZAnimation.loadSheetStrip8(tankAttackT, 0, 6, 128, 0.1875f);
    tankAttackSW = ZAnimation.loadSheetStrip8(tankAttackT, 0, 7, 128, 0.1875f);

    tankDeathW = ZAnimation.loadSheetStrip8(tankDeathT, 0, 0, 128, 0.125f, Animation.PlayMode.NORMAL);
    tankDeathNW = ZAnimation.loadSheetStrip8(tankDeathT, 0, 1, 128, 0.125f, Animation.PlayMode.NORMAL);
    tankDeathN = ZAnimation.loadSheetStrip8(tankDeathT, 0, 2, 128, 0.125f, Animation.PlayMode.NORMAL);
    tankDeathNE = ZAnimation.loadSheetStrip8(tankDeathT, 0, 3, 128, 0.125f, Animation.PlayMode.NORMAL);
    tankDeathE = ZAnimation.loadSheetStrip8(tankDeathT, 0, 4, 128, 0.125f, Animation.PlayMode.NORMAL);
    tankDeathSE = ZAnimation.loadSheetStrip8(tankDeathT, 0, 5, 128, 0.125f, Animation.PlayMode.NORMAL);
    tankDeathS = ZAnimation.loadSheetStrip8(tankDeathT, 0, 6, 128, 0.125f, Animation.PlayMode.NORMAL);
    tankDeathSW = ZAnimation.loadSheetStrip8(tankDeathT, 0, 7, 128, 0.125f, Animation.PlayMode.NORMAL);

    tankMoveW = new Array<Animation<TextureRegion>>();
    tankMoveNW = new Array<Animation<TextureRegion>>();
    tankMoveN = new Array<Animation<TextureRegion>>();
    tankMoveNE = new Array<Animation<TextureRegion>>();
    tankMoveE = new Array<Animation<TextureRegion>>();
    tankMoveSE = new Array<Animation<TextureRegion>>();
    tankMoveS = new Array<Animation<TextureRegion>>();
    tankMoveSW = new Array<Animation<TextureRegion>>();

    // Tank moves use Speed.NORMAL with an extra 0.16 argument, where runner moves pass Speed.FAST
    // alone.
    ZAnimation.loadArraySheet(tankMoveW, tankMoveT, 0, 0, 128, ZAnimation.Speed.NORMAL, 0.16f);
    ZAnimation.loadArraySheet(tankMoveNW, tankMoveT, 0, 1, 128, ZAnimation.Speed.NORMAL, 0.16f);
    ZAnimation.loadArraySheet(tankMoveN, tankMoveT, 0, 2, 128, ZAnimation.Speed.NORMAL, 0.16f);
    ZAnimation.loadArraySheet(tankMoveNE, tankMoveT, 0, 3, 128, ZAnimation.Speed.NORMAL, 0.16f);
    ZAnimation.loadArraySheet(tankMoveE, tankMoveT, 0, 4, 128, ZAnimation.Speed.NORMAL, 0.16f);
    ZAnimation.loadArraySheet(tankMoveSE, tankMoveT, 0, 5, 128, ZAnimation.Speed.NORMAL, 0.16f);
    ZAnimation.loadArraySheet(tankMoveS, tankMoveT, 0, 6, 128, ZAnimation.Speed.NORMAL, 0.16f);
    ZAnimation.loadArraySheet(tankMoveSW, tankMoveT, 0, 7, 128, ZAnimation.Speed.NORMAL, 0.16f);
  }

  protected final WorldScreen screen;
  protected final float spawnTime;
  /**
   * Pairs: stunTime and attackTime as (remaining, full length), health as (damage taken,
   * threshold), power as (min, max) damage dealt, expCash as (experience, cash) paid on death,
   * stunMod as a per-axis velocity scale while stunned. All start at zero, and this class never
   * sets the limits, so they stay zero until set through the getters or by a subclass.
   */
  protected final Vector2 power, attackTime, deathTime, overlapTime, health, expCash, stunTime, stunMod;
  protected Ping ping;
  protected Circle attackBounds;
  protected Rectangle damageBounds;
  protected boolean isOverlapping;

  public Enemy(final float x, final float y, final float radius, final WorldScreen screen) {
    super(x, y, radius);

    // Spawn moment is staggered by a random 0.1 to 20.1 seconds after the screen's current run
    // time; a run time of 30 gives a spawn time between 30.1 and 50.1.
    this.spawnTime = screen.getRunTime() + MathUtils.random(0.1f, 20.1f);
    this.screen = screen;
    this.power = new Vector2();
    this.attackTime = new Vector2();
    this.deathTime = new Vector2();
    this.overlapTime = new Vector2();
    this.health = new Vector2();
    this.expCash = new Vector2();
    this.stunTime = new Vector2();
    this.stunMod = new Vector2();
    this.attackBounds = new Circle();
    this.damageBounds = new Rectangle();
    this.isOverlapping = false;
  }

  /**
   * Subclasses compute velocity here; update in this class does not call it.
   */
  protected abstract void determineVelocity(float delta);

  @Override
  public void update(final float delta) {
    final Player player = this.screen.getWorld().getPlayer();
    // While stunned the countdown is first clamped to its full length, then reduced by delta, and
    // velocity is scaled per axis by stunMod, so stunMod (0.5, 0.5) halves speed on each stunned
    // frame. The countdown is not floored and can end slightly below zero, which still reads as
    // not stunned.
    if (this.stunTime.x > 0f) {
      if (this.stunTime.x > this.stunTime.y)
        this.stunTime.set(this.stunTime.y, this.stunTime.y);
      this.stunTime.sub(delta, 0f);
      this.velocity.scl(this.stunMod);
    }
    // Same countdown as the stun but floored at exactly zero, because the strike check below fires
    // only when attackTime.x == 0; a negative remainder would fail both this test and that one and
    // never recover.
    if (this.attackTime.x > 0f) {
      if (this.attackTime.x > this.attackTime.y)
        this.attackTime.set(this.attackTime.y, this.attackTime.y);
      this.attackTime.sub(delta, 0f);
      if (this.attackTime.x < 0f)
        this.attackTime.set(0f, this.attackTime.y);
      // Movement drops to 80 percent while the attack cooldown is still running.
      if (this.attackTime.x > 0f)
        this.velocity.scl(0.8f);
    }
    // Both scalings are applied before super.update, so the reduced velocity is what it receives
    // this frame.
    super.update(delta);

    // Shapes are re-anchored after the position changes so collisions use this frame's location:
    // bounds and attackBounds sit 36 units above position, damageBounds is centered on x and
    // raised 22 units.
    this.bounds.x = this.position.x;
    this.bounds.y = this.position.y + 36;

    this.damageBounds.x = this.position.x - (this.damageBounds.width / 2f);
    this.damageBounds.y = this.position.y - (this.damageBounds.height / 2f) + 22;

    this.attackBounds.setPosition(this.position.x, this.position.y + 36);

    // The ping, when set, follows the enemy by copying position into its vector each frame.
    if (this.ping != null)
      this.ping.getPosition().set(this.position);

    // Every bullet slot is tested; a live bullet inside damageBounds counts as one hit, spawns
    // blood scaled by the equipped weapon's blood power and is marked dead so it cannot hit again.
    // Several bullets can land in the same frame, each calling damage.
    for (int i = 0; i < this.screen.getWorld().getBullets().length; i++)
      if (this.damageBounds.contains(this.screen.getWorld().getBullet(i).getPosition())
          && this.screen.getWorld().getBullet(i).isAlive()) {
        this.damage();
        BloodEffect.getList().add(new BloodEffect(this.screen.getWorld().getBullet(i).getPosition(),
            this.screen.getWorld().getPlayer().getEquipped().getBloodPower()));
        this.screen.getWorld().getBullet(i).setAlive(false);
      }
    // A strike needs reach overlap and a cooldown of exactly zero, and restarts the cooldown at
    // full length, so strikes repeat at most once per attackTime.y seconds while the player stays
    // in reach.
    if (this.attackBounds.overlaps(player.getDmgBound()) && this.attackTime.x == 0f) {
      this.attackTime.set(this.attackTime.y, this.attackTime.y);
      BloodEffect.getList().add(new BloodEffect(player.getPosition(), 4));
      // With at least one point of steel both ends of the damage range shrink to 90 percent, so
      // power (10, 20) deals 9 to 18 instead of 10 to 20; only the player's health.x is lowered.
      if (PlayerSheet.getSteel() >= 1)
        player.getHealth().sub(MathUtils.random(this.power.cpy().scl(0.9f).x, this.power.cpy().scl(0.9f).y), 0f);
      else
        player.getHealth().sub(MathUtils.random(this.power.x, this.power.y), 0f);
      // Each strike also cuts the player's velocity to 75 percent.
      player.getVelocity().scl(0.75f);
    }
  }

  /**
   * Runs once per bullet hit, from the bullet loop in update.
   */
  private void damage() {
    // Each hit restarts the stun at full length and adds a roll from the equipped weapon's power
    // range to the tally in health.x; a tally of 40, threshold 50 and a roll of 12 gives 52, which
    // meets the threshold.
    this.stunTime.set(this.stunTime.y, this.stunTime.y);
    this.health.add(MathUtils.random(this.screen.getWorld().getPlayer().getEquipped().getPower().x,
        this.screen.getWorld().getPlayer().getEquipped().getPower().y), 0);
    // Score rises by one per hit, not per kill.
    this.screen.getWorld().setScore(this.screen.getWorld().getScore() + 1);
    // Rewards and kill happen only while isAlive still reports true, so a further hit after the
    // threshold pays nothing more as long as kill clears that state.
    if (this.health.x >= this.health.y && this.isAlive()) {
      this.loot();
      Wave.addKill();
      Wave.addExp(this.expCash.x);
      Wave.addCash(this.expCash.y);
      this.kill();
    }
  }

  /**
   * A single roll from 0.1 to 100.1 decides the drop, so at most one pickup comes from each call.
   */
  private void loot() {
    final float rand = MathUtils.random(0.1f, 100.1f);
    // With the luck perk the roll is compared to p from generatePerkAttribute: below p drops ammo,
    // from p up to 2p drops a HealthPickup built with 15, each about p percent likely. Without the
    // perk ammo drops below 1 and health from 1 to below 2, so a roll of 1.4 gives health and any
    // roll of 2 or more gives nothing.
    if (PlayerSheet.getLuck() >= 1) {
      if (rand < PlayerSheet.generatePerkAttribute(PlayerSheet.getLuck()))
        this.screen.getWorld().getPickup().add(new AmmoPickup(this.position.x, this.position.y, this.screen, AmmoPickup.AMMO_SMALL));
      else if (rand < PlayerSheet.generatePerkAttribute(PlayerSheet.getLuck()) * 2f)
        this.screen.getWorld().getPickup()
            .add(new HealthPickup(this.position.x, this.position.y, this.screen, 15, HealthPickup.HEALTH_SMALL));
    } else if (rand < 1f)
      this.screen.getWorld().getPickup().add(new AmmoPickup(this.position.x, this.position.y, this.screen, AmmoPickup.AMMO_SMALL));
    else if (rand < 2f)
      this.screen.getWorld().getPickup().add(new HealthPickup(this.position.x, this.position.y, this.screen, 15, HealthPickup.HEALTH_SMALL));
  }

  /**
   * True when the given enemy's position lies outside the player's spawn bound; it tests other,
   * not this enemy.
   */
  protected boolean checkSpawn(final Enemy other) {
    return !this.screen.getWorld().getPlayer().getSpawnBound().contains(other.position);
  }

  // Places the enemy at a random point along one of the four edges of the spawn area.
  protected void spawn() {
    // MathUtils.random(3) is inclusive, so side is 0 to 3 and every case is reachable: 0 and 1 fix
    // y at -800 or 1100 with whole-number x from -280 to 1100, while 2 and 3 fix x at -580 or 1480
    // with y from -400 to 800.
    final int side = MathUtils.random(3);
    switch (side) {
      case 0:
        this.position.set(MathUtils.random(-280, 1100), -800f);
        break;
      case 1:
        this.position.set(MathUtils.random(-280, 1100), 1100f);
        break;
      case 2:
        this.position.set(-580f, MathUtils.random(-400, 800));
        break;
      case 3:
        this.position.set(1480f, MathUtils.random(-400, 800));
        break;
    }
  }

  public WorldScreen getScreen() {
    return this.screen;
  }

  public Vector2 getHealth() {
    return this.health;
  }

  /**
   * Returns the same vector as getPower, so a change made through either alters the range used for
   * strikes.
   */
  public Vector2 getDamage() {
    return this.power;
  }

  /**
   * Returns the same vector as getAttackTime.
   */
  public Vector2 getDamageTime() {
    return this.attackTime;
  }

  public Vector2 getStunTime() {
    return this.stunTime;
  }

  public Vector2 getStunMod() {
    return this.stunMod;
  }

  public Ping getPing() {
    return this.ping;
  }

  public void setPing(final Ping ping) {
    this.ping = ping;
  }

  /**
   * Always returns 0 at this level.
   */
  public float getFacing() {
    return 0f;
  }

  public Vector2 getAttackTime() {
    return this.attackTime;
  }

  public Vector2 getDeathTime() {
    return this.deathTime;
  }

  public float getSpawnTime() {
    return this.spawnTime;
  }

  public Circle getAttackBounds() {
    return this.attackBounds;
  }

  public Rectangle getDamageBounds() {
    return this.damageBounds;
  }

  /**
   * update repositions whichever Circle is held, so a replacement follows the enemy from the next
   * frame.
   */
  public void setAttackBounds(final Circle attackBounds) {
    this.attackBounds = attackBounds;
  }

  /**
   * A replacement keeps its own width and height, which update uses to center it.
   */
  public void setDamageBounds(final Rectangle damageBounds) {
    this.damageBounds = damageBounds;
  }

  public Vector2 getPower() {
    return this.power;
  }

  public Vector2 getOverlapTime() {
    return this.overlapTime;
  }

  public boolean isOverlapping() {
    return this.isOverlapping;
  }

  public void setOverlapping(final boolean isOverlapping) {
    this.isOverlapping = isOverlapping;
  }

  public abstract void draw(LordeNixGame game, float delta);

  public abstract void drawDebug(LordeNixGame game);

  /**
   * damage relies on this to decide whether a lethal hit still pays out loot and Wave rewards.
   */
  public abstract boolean isAlive();

  public abstract boolean isDead();

  public abstract boolean isMeleed();

  /**
   * Called by damage after loot and the Wave tallies, once for each lethal hit that passes the
   * isAlive check.
   */
  protected abstract void kill();

  protected abstract void offPlayer();

  public abstract void setAlive(boolean alive);

  public abstract void setDead(boolean dead);

  public abstract void setMeleed(boolean meleed);
}
