/*
 * A melee enemy that chases the player, steers away from other enemies and draws one of eight
 * facing-specific animations. The constructor picks a stat tier from the level and then calls
 * spawn, which places the tank and registers a minimap ping. While the tank is alive, each update
 * advances the overlap timer, steers with determineVelocity, lets offPlayer override the result on
 * contact, and then defers to the base update. kill moves every collision shape offscreen, credits
 * score and a kill, and sets the dead flag so draw switches to the death frames.
 */
package me.LordeNix.Entity.Dynamic.Enemy;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Screens.World.UI.Ping;
import me.LordeNix.Screens.World.WorldScreen;

public class Tank extends Enemy {

	/**
	 * Before spawn places the tank, neither flag is set. Update and steering only run while
	 * isAlive is true, and draw uses isDead to choose the death frames.
	 */
	private boolean isAlive;
	private boolean isDead;
	private boolean isMeleed;

	/**
	 * Levels 0 to 3 pick a named tier. Any other value, including a negative one, falls to the
	 * weak default branch.
	 */
	private final int level;
	/**
	 * Heading in degrees, kept in the range 0 to 360 by determineVelocity. The draw sectors assume
	 * that range.
	 */
	private float facing;
	/**
	 * Each time the tank steers, this circle is recentred on it. If the player is outside the
	 * circle, the tank aims ahead of the player.
	 */
	private Circle turnBound;
	private float turnVariance;
	private final int score;
	private final Color color;

	public Tank(WorldScreen screen, int level) {
		super(-1000, -1000, 18.f, screen);
		setAlive(false);
		setDead(false);
		// Set the level of the tank, and other values before performing tank
		// wide instructions
		this.level = level;
		decay.set(.9999f, .9999f);
		facing = 0;
		attackTime.set(0, 2);
		deathTime.set(0, 1.5f);

		// The round body bounds are radius 20, the attack circle is radius 38.1 and reaches past
		// the body, and the damage area is a 30 by 55 rectangle shifted down.
		bounds.y += 8;
		bounds.radius = 20f;
		attackBounds.radius = 38.1f;
		damageBounds.y -= 18;
		damageBounds.height = 55;
		damageBounds.width = 30;
		overlapTime.set(0, MathUtils.random(1.2f, 1.4f));

		turnBound = new Circle(0, 0, MathUtils.random(150, 160));
		turnVariance = 5.f;

		// Use some of the variables to determine which type or instance of this
		// enemy is.
		switch (level) {

		// The tier raises speed, power, health and score together. The chosen speed ends up as the
		// chase speed, because determineVelocity scales a unit heading by exactly maxVelocity.x; a
		// random vel of 55 gives a velocity 55 long.
		case 0:// Basic Tank
		{
			float vel = MathUtils.random(50.f, 60.f);
			float mod = MathUtils.random(0.700f, 0.900f);
			maxVelocity.set(vel, vel);
			maxSpeed.set(vel, vel);
			stunMod.set(mod, mod);
			stunTime.set(0, MathUtils.random(0.5f, 0.75f));
			power.set(10, 30);
			health.set(0, MathUtils.random(12.30f, 14.50f));
			// The score is also the x part of expCash, and kill adds it to the world score.
			score = 100;
			expCash.set(score, MathUtils.random(3, 112));
			color = new Color(1, 1, 1, 1);
		}
			break;
		case 1:// Medium Tank
		{
			float vel = MathUtils.random(80.f, 105.f);
			float mod = MathUtils.random(0.80f, 0.90f);
			maxVelocity.set(vel, vel);
			maxSpeed.set(vel, vel);
			stunMod.set(mod, mod);
			stunTime.set(0, MathUtils.random(0.5f, 0.75f));
			power.set(20, 55);
			health.set(0, MathUtils.random(20.60f, 40.50f));
			score = 350;
			expCash.set(score, MathUtils.random(6, 220));
			color = new Color(1, 1, .5f, 1);
		}
			break;
		case 2:// Heavy Tank
		{
			float vel = MathUtils.random(105.f, 125.f);
			float mod = MathUtils.random(0.80f, 0.90f);
			maxVelocity.set(vel, vel);
			maxSpeed.set(vel, vel);
			stunMod.set(mod, mod);
			stunTime.set(0, MathUtils.random(0.5f, 0.75f));
			power.set(30, 80);
			health.set(0, MathUtils.random(50.5f, 90.5f));
			score = 750;
			expCash.set(score, MathUtils.random(15, 454));
			color = new Color(.7f, .5f, .5f, 1);
		}
			break;
		case 3:// Extreme Tank
		{
			float vel = MathUtils.random(125.f, 145.f);
			float mod = MathUtils.random(0.80f, 0.90f);
			maxVelocity.set(vel, vel);
			maxSpeed.set(vel, vel);
			stunMod.set(mod, mod);
			stunTime.set(0, MathUtils.random(0.5f, 0.75f));
			power.set(50, 115);
			health.set(0, MathUtils.random(91.50f, 130.50f));
			score = 1000;
			expCash.set(score, MathUtils.random(30, 627));
			color = new Color(.4f, .4f, .4f, 1);
		}
			break;
		// This weaker branch also shortens attackTime to 1.5. Its expCash y can be -1.
		default:
		{
			float vel = MathUtils.random(35.f, 50.f);
			maxVelocity.set(vel, vel);
			maxSpeed.set(vel, vel);
			stunMod.set(0.575f, 0.575f);
			stunTime.set(0, 0.25f);
			power.set(1, 2);
			attackTime.set(0, 1.5f);
			health.set(0, MathUtils.random(2, 4));
			score = 25;
			expCash.set(score, MathUtils.random(-1, 2));
			color = new Color(1, 1, 1, 1);
		}
		}

		// All stats assigned, spawn the enemy
		spawn();

	}

	@Override
	protected boolean checkSpawn(Enemy unit) {

		// Only passes the call to the base check.
		return super.checkSpawn(unit);
	}

	@Override
	protected void kill() {
		// The field is set directly rather than through setAlive, so position is left alone and
		// the death animation draws where the tank fell while its bounds leave play.
		isAlive = false;
		attackBounds.setPosition(-1000, -1000);
		damageBounds.setPosition(-1000, -1000);
		bounds.setPosition(-1000, -1000);
		ping.getPosition().set(-1000, -1000);
		screen.getWorld().setScore(screen.getWorld().getScore() + score);
		screen.getWorld().setKills(screen.getWorld().getKills() + 1);
		// The true flag removes this exact ping by identity.
		screen.getMinimap().getPings().removeValue(ping, true);
		setDead(true);
	}

	@Override
	protected void spawn() {

		// If the placement check fails, the tank is placed again without a second check and
		// isAlive stays false, so update skips it.
		super.spawn();
		if (!checkSpawn(this)) {
			super.spawn();
		} else {
			setAlive(true);
		}

		// The ping starts offscreen and is added to the minimap list that kill later removes it
		// from.
		ping = new Ping(Color.RED, screen);
		ping.getPosition().set(-1000, -1000);
		screen.getMinimap().getPings().add(ping);

	}

	@Override
	protected void determineVelocity(float deltaTime) {

		// Head toward the player; outside the turn bound, aim ahead of the
		// player's movement. Overlapping other enemies adds a random turn.
		if (!isMeleed && isAlive) {

			if (!isOverlapping) {
				turnBound.setPosition(position);
				// The target is the player's position moved 8 units down.
				Vector2 dBound = new Vector2(screen.getWorld().getPlayer()
						.getPosition().x, screen.getWorld().getPlayer()
						.getPosition().y - 8);
				if (!turnBound.contains(dBound)) {
					// Lead target: with the player's velocity at (100, 0), the aim point moves 130
					// units ahead of the player.
					dBound.add(screen.getWorld().getPlayer().getVelocity()
							.cpy().scl(1.30f));
				}
				// Vector2.angle() gives 0-360 counterclockwise from +x. The random turn below is
				// wrapped back into that range, which draw() relies on.
				facing = dBound.sub(position).angle();
				// Counts other enemies whose bounds overlap this one. The check against this skips
				// the tank's own entry, which always overlaps itself.
				int test = 0;
				for (int i = 0; i < screen.getWorld().getEnemies().size; i++) {
					if (bounds.overlaps(screen.getWorld().getEnemies().get(i)
							.getBounds())) {
						if (screen.getWorld().getEnemies().get(i) != this) {
							test++;
						}
					}
				}
				if (test > 0) {
					setOverlapping(true);
					// The detour is timed from here.
					overlapTime.set(0, overlapTime.y);
					// Adding 360 before the modulo keeps the result positive: a facing of 10 with
					// an offset of -40 gives -30 + 360 = 330.
					facing = (facing + MathUtils.random(-50f, 50f) + 360) % 360;
				}
			} else if (isOverlapping) {
				// While overlapping, the heading is held and not re-aimed. Update has already
				// added delta to this timer, so it grows twice per frame: at 60 fps the detour
				// ends after 31 frames, about 0.52 s.
				overlapTime.add(deltaTime, 0);
				if (overlapTime.x > 1) {
					overlapTime.set(0, 0);
					setOverlapping(false);
				}
			}

			// The offset is cos and sin times 2, which the scale by maxVelocity.x / 2 cancels, so
			// the velocity's length equals maxVelocity.x.
			float ang = (float) (facing * Math.PI / 180.d);
			float x2 = (float) (position.x + Math.cos(ang) * 2);
			float y2 = (float) (position.y + Math.sin(ang) * 2);
			Vector2 v2 = new Vector2(x2 - position.x, y2 - position.y)
					.scl(maxVelocity.x / 2);
			velocity.set(v2);
		}
	}

	@Override
	protected void offPlayer() {

		// When touching the player, push back slightly while the player is
		// alive, otherwise stop.
		if (isAlive) {
			// This runs after determineVelocity and replaces its result while the tank touches the
			// player. A velocity 55 long becomes 0.55 reversed, or zero once the player's health
			// reaches 0.
			if (bounds.overlaps(screen.getWorld().getPlayer().getBounds())) {
				if (screen.getWorld().getPlayer().getHealth().x > 0) {
					velocity.scl(-0.01f);
				} else {
					velocity.scl(0);
				}
			}
		}

	}

	@Override
	public void draw(LordeNixGame game, float time) {
		game.batch.setColor(color);
		// Speed divided by 15, clamped to 0..4 and truncated, picks one of five move animations. A
		// speed of 55 gives 3.67, which is index 3, and a speed of 80 is clamped to index 4.
		float animSpeedScl = 15;
		// Draw Texture
		if (!isDead) {
			// Move frames are keyed by spawnTime plus time, so tanks spawned at different times
			// animate out of step.
			if (attackTime.x <= 0) {
				// The cardinal sectors are 25 degrees wide and the diagonal ones 65. Together the
				// eight cover 0 to 360, with 270 labelled North, so every in-range facing draws
				// exactly one frame.
				if (facing > 167.5f && facing <= 192.5f) {
					// West
					game.batch.draw(tankMoveW.get((int) (MathUtils.clamp(
							speed.dst(0, 0) / animSpeedScl, 0, 4)))
							.getKeyFrame(spawnTime + time), position.x - 64,
							position.y - 48);
				} else if (facing > 192.5f && facing <= 257.5f) {
					// Northwest
					game.batch.draw(tankMoveNW.get((int) (MathUtils.clamp(
							speed.dst(0, 0) / animSpeedScl, 0, 4)))
							.getKeyFrame(spawnTime + time), position.x - 64,
							position.y - 48);
				} else if (facing > 257.5f && facing <= 282.5f) {
					// North
					game.batch.draw(tankMoveN.get((int) (MathUtils.clamp(speed
							.dst(0, 0) / animSpeedScl, 0, 4))).getKeyFrame(
							spawnTime + time), position.x - 64, position.y - 48);
				} else if (facing > 282.5f && facing <= 347.5f) {
					// Northeast
					game.batch.draw(tankMoveNE.get((int) (MathUtils.clamp(speed
							.dst(0, 0) / animSpeedScl, 0, 4))).getKeyFrame(
							spawnTime + time), position.x - 64, position.y - 48);
				} else if ((facing > 347.5f) || (facing <= 12.5f)) {
					// East
					game.batch.draw(tankMoveE.get((int) (MathUtils.clamp(speed
							.dst(0, 0) / animSpeedScl, 0, 4))).getKeyFrame(
							spawnTime + time), position.x - 64, position.y - 48);
				} else if (facing > 12.5f && facing <= 77.5f) {
					// Southeast
					game.batch.draw(tankMoveSE.get((int) (MathUtils.clamp(speed
							.dst(0, 0) / animSpeedScl, 0, 4))).getKeyFrame(
							spawnTime + time), position.x - 64, position.y - 48);
				} else if (facing > 77.5f && facing <= 102.5f) {
					// South
					game.batch.draw(tankMoveS.get((int) (MathUtils.clamp(speed
							.dst(0, 0) / animSpeedScl, 0, 4))).getKeyFrame(
							spawnTime + time), position.x - 64, position.y - 48);
				} else if (facing > 102.5f && facing <= 167.5f) {
					// Southwest
					game.batch.draw(tankMoveSW.get((int) (MathUtils.clamp(speed
							.dst(0, 0) / animSpeedScl, 0, 4))).getKeyFrame(
							spawnTime + time), position.x - 64, position.y - 48);
				}
			} else if (attackTime.x > 0) {
				// While attackTime.x is positive, the attack frames follow that timer rather than
				// the clock.
				if (facing > 167.5f && facing <= 192.5f) {
					// West
					game.batch.draw(tankAttackW.getKeyFrame(attackTime.x),
							position.x - 64, position.y - 48);
				} else if (facing > 192.5f && facing <= 257.5f) {
					// Northwest
					game.batch.draw(tankAttackNW.getKeyFrame(attackTime.x),
							position.x - 64, position.y - 48);
				} else if (facing > 257.5f && facing <= 282.5f) {
					// North
					game.batch.draw(tankAttackN.getKeyFrame(attackTime.x),
							position.x - 64, position.y - 48);
				} else if (facing > 282.5f && facing <= 347.5f) {
					// Northeast
					game.batch.draw(tankAttackNE.getKeyFrame(attackTime.x),
							position.x - 64, position.y - 48);
				} else if ((facing > 347.5f) || (facing <= 12.5f)) {
					// East
					game.batch.draw(tankAttackE.getKeyFrame(attackTime.x),
							position.x - 64, position.y - 48);
				} else if (facing > 12.5f && facing <= 77.5f) {
					// Southeast
					game.batch.draw(tankAttackSE.getKeyFrame(attackTime.x),
							position.x - 64, position.y - 48);
				} else if (facing > 77.5f && facing <= 102.5f) {
					// South
					game.batch.draw(tankAttackS.getKeyFrame(attackTime.x),
							position.x - 64, position.y - 48);
				} else if (facing > 102.5f && facing <= 167.5f) {
					// Southwest
					game.batch.draw(tankAttackSW.getKeyFrame(attackTime.x),
							position.x - 64, position.y - 48);
				}
			}
		} else if (isDead) {

			// Death frames follow deathTime.x and use the facing the tank had when it was killed.
			if (facing > 167.5f && facing <= 192.5f) {
				// West
				game.batch.draw(tankDeathW.getKeyFrame(deathTime.x),
						position.x - 64, position.y - 48);
			} else if (facing > 192.5f && facing <= 257.5f) {
				// Northwest
				game.batch.draw(tankDeathNW.getKeyFrame(deathTime.x),
						position.x - 64, position.y - 48);
			} else if (facing > 257.5f && facing <= 282.5f) {
				// North
				game.batch.draw(tankDeathN.getKeyFrame(deathTime.x),
						position.x - 64, position.y - 48);
			} else if (facing > 282.5f && facing <= 347.5f) {
				// Northeast
				game.batch.draw(tankDeathNE.getKeyFrame(deathTime.x),
						position.x - 64, position.y - 48);
			} else if ((facing > 347.5f) || (facing <= 12.5f)) {
				// East
				game.batch.draw(tankDeathE.getKeyFrame(deathTime.x),
						position.x - 64, position.y - 48);
			} else if (facing > 12.5f && facing <= 77.5f) {
				// Southeast
				game.batch.draw(tankDeathSE.getKeyFrame(deathTime.x),
						position.x - 64, position.y - 48);
			} else if (facing > 77.5f && facing <= 102.5f) {
				// South
				game.batch.draw(tankDeathS.getKeyFrame(deathTime.x),
						position.x - 64, position.y - 48);
			} else if (facing > 102.5f && facing <= 167.5f) {
				// Southwest
				game.batch.draw(tankDeathSW.getKeyFrame(deathTime.x),
						position.x - 64, position.y - 48);
			}

		}

	}

	@Override
	public void drawDebug(LordeNixGame game) {
		// Tanks have three bounds, so draw them all here.
		game.shape.begin(ShapeRenderer.ShapeType.Line);
		// Red marks the attack circle, yellow the damage rectangle and blue the body bounds.
		game.shape.setColor(Color.RED);
		game.shape.circle(attackBounds.x, attackBounds.y, attackBounds.radius);
		game.shape.setColor(Color.YELLOW);
		game.shape.rect(damageBounds.x, damageBounds.y, damageBounds.width,
				damageBounds.height);
		game.shape.setColor(Color.BLUE);
		game.shape.circle(bounds.x, bounds.y, bounds.radius);
		game.shape.end();

	}

	@Override
	public void update(float delta) {
		// Dead or not-yet-placed tanks are not advanced here at all.
		if (isAlive) {
			overlapTime.add(delta, 0);
			determineVelocity(delta);
			offPlayer();
			// The base update runs last, so it sees the velocity that steering and player contact
			// produced.
			super.update(delta);
		}
	}

	@Override
	public float getFacing() {
		return facing;
	}

	@Override
	public boolean isAlive() {
		return isAlive;
	}

	@Override
	public boolean isMeleed() {
		return isMeleed;
	}

	@Override
	public void setAlive(boolean isAlive) {
		// Moving the position, the bounds and the ping offscreen keeps a non-living tank out of
		// collisions and off the minimap. The null check covers the constructor, which calls this
		// before spawn assigns a ping.
		if (!isAlive) {
			position.set(-1000, -1000);
			if (ping != null) {
				ping.getPosition().set(-1000, -1000);
			}
			bounds.setPosition(-1000, -1000);
			damageBounds.setPosition(-1000, -1000);
			attackBounds.setPosition(-1000, -1000);
		}
		this.isAlive = isAlive;
	}

	/**
	 * The value is stored unwrapped, and draw expects it to be in the range 0 to 360.
	 */
	public void setFacing(float facing) {
		this.facing = facing;
	}

	@Override
	public void setMeleed(boolean isMelee) {
		// While this is true, determineVelocity leaves the velocity unchanged instead of steering.
		isMeleed = isMelee;
	}

	@Override
	public boolean isDead() {
		return isDead;
	}

	@Override
	public void setDead(boolean isDead) {
		this.isDead = isDead;
	}

}
