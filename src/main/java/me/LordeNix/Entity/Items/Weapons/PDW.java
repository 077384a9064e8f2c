/*
 * Fires and draws the PDW's shots and its yellow aiming reticle, using the shared Weapon fields.
 * The constructor scales the base range, fire interval, scatter, power, reload and clip by the
 * PlayerSheet's PDW upgrade levels. fire takes a round from clip.x and activates the slot at
 * currentBullet in the world's shared bullet pool, wrapping the index to 0 when it runs past the
 * end. drawBullets then draws every alive bullet in that pool as a trail, and drawReticle marks
 * the base and speed-widened scatter edges at a distance set by range. An empty clip reloads while
 * ammo.x is positive and otherwise raises the out-of-ammo flag.
 */
package me.LordeNix.Entity.Items.Weapons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Entity.Dynamic.Player.Player;
import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;
import me.LordeNix.Screens.World.WorldScreen;

public class PDW extends Weapon {

  public static final int cost = 425;

  /**
   * Set true only by fire, when both clip.x and ammo.x are empty; in this class only the setter
   * can clear it.
   */
  private boolean isOutOfAmmo = false;

  public PDW() {
    super(Weapon.WeaponType.PDW);
    // Only the x component gets the range upgrade; the reticle uses the product of x and y as its
    // radius.
    rangeVelocity.set(rangeVelocity.x * PlayerSheet.generateRangeUpgrade(PlayerSheet.getPdwRange()), rangeVelocity.y);
    // x is the lastShot threshold fire must pass, y the full scatter width in degrees; each gets
    // its own upgrade multiplier.
    rateScatter.set(
            rateScatter.x * PlayerSheet.generateFireRateUpgrade(PlayerSheet.getPdwRate()),
            rateScatter.y * PlayerSheet.generateScatterUpgrade(PlayerSheet.getPdwScatter()));
    power.scl(PlayerSheet.generatePowerUpgrade(PlayerSheet.getPdwPower()));
    reload.scl(PlayerSheet.generateReloadUpgrade(PlayerSheet.getPdwReload()));
    // Each size level adds 4 rounds to both clip components, so size 2 adds 8; fire draws from
    // clip.x.
    clip.add(PlayerSheet.getPdwSize() * 4, PlayerSheet.getPdwSize() * 4);
  }

  @Override
  public void fire(Player p) {
    // Nothing happens until the lastShot counter passes the upgraded interval; a successful shot
    // resets it to 0 below.
    if (p.getLastShot() > rateScatter.x) {
      if (clip.x < 1) {
        // Reload only while reserve ammo remains; otherwise the flag is raised and no bullet is
        // spawned.
        if (ammo.x > 0)
          super.reload(this, p);
        else
          setOutOfAmmo(true);
      } else {
        // The round is spent before the pool check, so the wrap branch must give it back before
        // retrying.
        clip.sub(1, 0);
        // currentBullet indexes a fixed pool of world bullets; an index at or past the end means
        // the pool must wrap.
        if (p.getScreen().getWorld().getCurrentBullet() < p.getScreen().getWorld().getBullets().length) {
          p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).setAlive(true);

          float ang, ang2, x2, y2;
          // The angle is the facing plus a random offset in degrees. Both bounds grow with speed
          // times scatterMod, matching the reticle's moving-scatter edges.
          ang = p.getFacing() + MathUtils.random(
                  ((rateScatter.y + (p.getSpeed().dst(0, 0) * scatterMod)) / 2) * -1,
                  ((rateScatter.y + (p.getSpeed().dst(0, 0) * scatterMod)) / 2));
          // Example: with rateScatter.y 10 and a still player, ang lies within facing ±5 degrees.
          // This converts it to radians for cos and sin.
          ang2 = (float) ((ang * Math.PI) / 180.0F);
          // The bullet appears trailLength + 12 ahead along ang, so the tail of its drawn trail
          // sits 12 units in front of the player.
          x2 = (float) (p.getPosition().x + ((trailLength + 12) * Math.cos(ang2)));
          y2 = (float) (p.getPosition().y + ((trailLength + 12) * Math.sin(ang2)));
          Vector2 v2 = new Vector2((x2 - p.getPosition().x), (y2 - p.getPosition().y));
          // v2 is trailLength + 12 long, so this leaves a speed equal to the shot velocity. With
          // trailLength 8 and velocity 10, the 20-long vector is scaled by 0.5.
          v2.scl(p.getEquipped().getShotVelocity() / (trailLength + 12));

          p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).getPosition().set(x2, y2);
          p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).setFacing(ang);
          p.getScreen().getWorld().getBullet(p.getScreen().getWorld().getCurrentBullet()).getVelocity().set(v2);
          // Move to the next pool slot and reset the interval counter.
          p.getScreen().getWorld().setCurrentBullet(p.getScreen().getWorld().getCurrentBullet() + 1);
          p.setLastShot(0);
        } else {
          // Slot 0 is overwritten whether or not its bullet is still alive. The retry passes the
          // interval check again because lastShot has not been reset.
          p.getScreen().getWorld().setCurrentBullet(0);
          // the retry below takes its own round from the clip
          clip.add(1, 0);
          fire(p);
        }
      }
    }
  }

  @Override
  public void drawBullets(LordeNixGame g, WorldScreen screen) {
    // Each alive bullet gets its own begin/end pair. Its trail runs from its position trailLength
    // units back against its facing.
    for (int i = 0; i < screen.getWorld().getBullets().length; i++) {
      if (screen.getWorld().getBullet(i).isAlive()) {
        g.shape.begin(ShapeRenderer.ShapeType.Line);
        g.shape.setColor(new Color(0.88f, 0.88f, 0.88f, 1f));

        float ang, x1, y1, x2, y2;

        ang = (float) ((screen.getWorld().getBullet(i).getFacing() * Math.PI) / 180.0F);
        x1 = (float) (screen.getWorld().getBullet(i).getPosition().x
                - (trailLength * Math.cos(ang)));
        y1 = (float) (screen.getWorld().getBullet(i).getPosition().y
                - (trailLength * Math.sin(ang)));
        x2 = screen.getWorld().getBullet(i).getPosition().x;
        y2 = screen.getWorld().getBullet(i).getPosition().y;
        g.shape.line(x1, y1, x2, y2);
        g.shape.end();
      }
    }
  }

  @Override
  public void drawReticle(LordeNixGame g, Player p) {
    g.shape.begin(ShapeRenderer.ShapeType.Line);
    g.shape.setColor(Color.YELLOW);
    float ang0, ang1, ang2, ang3, ang4, x43, y43, x44, y44, x5, y5, x6, y6, x7, y7, x8, y8, x9, y9, x10, y10, x11, y11;

    // ang0 is the facing. ang3 and ang4 are the edges of fire's speed-widened scatter, and ang1
    // and ang2 the edges of the base scatter alone.
    ang0 = (float) ((p.getFacing() * Math.PI) / 180.0F);
    ang3 = (float) (((p.getFacing() + (((rateScatter.y + (p.getSpeed().dst(0, 0) * scatterMod)) / 2))) * Math.PI)
            / 180.0F);
    ang4 = (float) (((p.getFacing() - (((rateScatter.y + (p.getSpeed().dst(0, 0) * scatterMod)) / 2))) * Math.PI)
            / 180.0F);
    ang1 = (float) (((p.getFacing() + (rateScatter.y / 2)) * Math.PI) / 180.0F);
    ang2 = (float) (((p.getFacing() - (rateScatter.y / 2)) * Math.PI) / 180.0F);

    // With r = range x * y * 0.175 and a product of 100, r is 17.5. Dots go at 17.5 and 25.5 on
    // the moving edges, at 35.5 on the center and base edges, and at 0.18 * 100 + 16 = 34 for the
    // outer points.
    x43 = (float) (p.getPosition().x
            + ((rangeVelocity.x * rangeVelocity.y) * 0.175F * Math.cos(ang3)));
    y43 = (float) (p.getPosition().y
            + ((rangeVelocity.x * rangeVelocity.y) * 0.175F * Math.sin(ang3)));
    g.shape.circle(x43, y43, 0.5f);

    x44 = (float) (p.getPosition().x
            + ((rangeVelocity.x * rangeVelocity.y) * 0.175F * Math.cos(ang4)));
    y44 = (float) (p.getPosition().y
            + ((rangeVelocity.x * rangeVelocity.y) * 0.175F * Math.sin(ang4)));
    g.shape.circle(x44, y44, 0.5f);

    x5 = (float) (p.getPosition().x
            + (((rangeVelocity.x * rangeVelocity.y) * 0.175F) + 8) * Math.cos(ang3));
    y5 = (float) (p.getPosition().y
            + (((rangeVelocity.x * rangeVelocity.y) * 0.175F) + 8) * Math.sin(ang3));
    g.shape.circle(x5, y5, 0.5f);

    x6 = (float) (p.getPosition().x
            + (((rangeVelocity.x * rangeVelocity.y) * 0.175F) + 8) * Math.cos(ang4));
    y6 = (float) (p.getPosition().y
            + (((rangeVelocity.x * rangeVelocity.y) * 0.175F) + 8) * Math.sin(ang4));
    g.shape.circle(x6, y6, 0.5f);

    x7 = (float) (p.getPosition().x
            + (((rangeVelocity.x * rangeVelocity.y) * 0.175F) + 18) * Math.cos(ang0));
    y7 = (float) (p.getPosition().y
            + (((rangeVelocity.x * rangeVelocity.y) * 0.175F) + 18) * Math.sin(ang0));
    g.shape.circle(x7, y7, 0.5f);

    x8 = (float) (p.getPosition().x
            + (((rangeVelocity.x * rangeVelocity.y) * 0.175F) + 18) * Math.cos(ang1));
    y8 = (float) (p.getPosition().y
            + (((rangeVelocity.x * rangeVelocity.y) * 0.175F) + 18) * Math.sin(ang1));
    g.shape.circle(x8, y8, 0.5f);

    x9 = (float) (p.getPosition().x
            + (((rangeVelocity.x * rangeVelocity.y) * 0.175F) + 18) * Math.cos(ang2));
    y9 = (float) (p.getPosition().y
            + (((rangeVelocity.x * rangeVelocity.y) * 0.175F) + 18) * Math.sin(ang2));
    g.shape.circle(x9, y9, 0.5f);

    x10 = (float) (p.getPosition().x
            + (((rangeVelocity.x * rangeVelocity.y) * 0.18F) + 16) * (Math.cos(ang3)));
    y10 = (float) (p.getPosition().y
            + (((rangeVelocity.x * rangeVelocity.y) * 0.18F) + 16) * (Math.sin(ang3)));
    g.shape.circle(x10, y10, 0.5f);

    x11 = (float) (p.getPosition().x
            + (((rangeVelocity.x * rangeVelocity.y) * 0.18F) + 16) * (Math.cos(ang4)));
    y11 = (float) (p.getPosition().y
            + (((rangeVelocity.x * rangeVelocity.y) * 0.18F) + 16) * (Math.sin(ang4)));
    g.shape.circle(x11, y11, 0.5f);

    // Each moving edge is drawn as a segment from r out to its outer point, 17.5 to 34 in the
    // example above.
    g.shape.line(x10, y10, x43, y43);
    g.shape.line(x11, y11, x44, y44);

    g.shape.end();
  }

  @Override
  public boolean isOutOfAmmo() {
    return isOutOfAmmo;
  }

  @Override
  public void setOutOfAmmo(final boolean outOfAmmo) {
    this.isOutOfAmmo = outOfAmmo;
  }
}
