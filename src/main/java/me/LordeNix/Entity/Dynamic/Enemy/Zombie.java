/*
 * Defines a zombie enemy whose level sets randomised speed, stun, power, health, score and tint,
 * and which spawns itself as it is built. Each update, while it is alive, steers it toward a point
 * near the player and scatters its heading when it overlaps another enemy. It also backs it off on
 * player contact before the base update runs. draw maps heading and speed onto a shared walk sheet
 * that init must have loaded first, or onto eight-way attack and death animations. kill and
 * setAlive(false) park its bounds and ping at -1000,-1000; kill also adds score and a kill and
 * drops the minimap ping.
 */
package me.LordeNix.Entity.Dynamic.Enemy;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Screens.World.UI.Ping;
import me.LordeNix.Screens.World.WorldScreen;
import me.LordeNix.Utils.ZAnimation;

public class Zombie extends Enemy {
	/**
	 * Walk animations shared by every zombie, read at index speed band * 16 + direction; filled by
	 * init, which must run before any draw.
	 */
	private static Array<Animation<TextureRegion>> aZombieMove;
	private static Texture tZombieMove;

	private boolean isAlive, isMeleed, isDead;
	private final int level;
	private float facing;

	/**
	 * Recentred on the zombie at each steering step; a player outside it is led by part of their
	 * velocity, one inside is chased directly. Its radius is rolled once per zombie, 30 to 120.
	 */
	private Circle turnBound;
	private float turnVariance;

	private final int score;
	private final Color color;

	/**
	 * Starts parked and not alive, so setAlive(false) runs while ping is still null; the spawn
	 * call at the end places the zombie and creates its ping.
	 */
	public Zombie (WorldScreen screen, int lvl) {
		super(-1000, -1000, 18, screen);
		setAlive(false);
		setDead(false);

		this.level = lvl;

		decay.set(0.9999f, 0.9999f);
		facing = 0;
		attackTime.set(0, 1f);
		deathTime.set(0, 1.5f);

		bounds.radius = 14f;
		attackBounds.radius = 18.1f;
		damageBounds.height = 50f;
		damageBounds.width = 30f;

		overlapTime.set(0, MathUtils.random(1.2f, 2.4f));

		turnBound = new Circle(0, 0, MathUtils.random(30, 120));
		turnVariance = 5f;

		// Level Properties
		switch(level) {
			// Levels 0 to 3 raise speed, stun time, power, health and score in turn, and
			// maxVelocity and maxSpeed share one rolled value per zombie. Any other level falls to
			// default, which also lengthens attackTime to 1.5.
			case 0:
				float vel0 = MathUtils.random(50f, 60f);
				float stun0 = MathUtils.random(0.5f, 0.9f);
				this.maxVelocity.set(vel0, vel0);
				this.maxSpeed.set(vel0, vel0);
				this.stunMod.set(stun0, stun0);
				this.stunTime.set(0, MathUtils.random(1.6f, 2.25f));
				this.power.set(3, 5.5f);
				this.health.set(0, MathUtils.random(2.3f, 2.5f));
				score = 10;
				this.expCash.set(score, MathUtils.random(-2, 7));

				color = new Color(0.8f, 0.8f, 0.8f, 1.0f);
			break;

			case 1:
				float vel = MathUtils.random(60f, 70f);
				float stun = MathUtils.random(0.5f, 0.9f);
				this.maxVelocity.set(vel, vel);
				this.maxSpeed.set(vel, vel);
				this.stunMod.set(stun, stun);
				this.stunTime.set(0, MathUtils.random(2.6f, 3.25f));
				this.power.set(6, 10.5f);
				this.health.set(0, MathUtils.random(4.6f, 6.5f));
				score = 35;
				this.expCash.set(score, MathUtils.random(1, 15));

				color = new Color(1.0f, 1.0f, 0.5f, 1.0f);
			break;

			case 2:
				float vel1 = MathUtils.random(75f, 85f);
				float stun1 = MathUtils.random(0.5f, 0.9f);
				this.maxVelocity.set(vel1, vel1);
				this.maxSpeed.set(vel1, vel1);
				this.stunMod.set(stun1, stun1);
				this.stunTime.set(0, MathUtils.random(3.6f, 4.25f));
				this.power.set(8, 15.5f);
				this.health.set(0, MathUtils.random(8.5f, 13.5f));
				score = 125;
				this.expCash.set(score, MathUtils.random(3, 30));

				color = new Color(0.7f, 0.5f, 0.5f, 1.0f);
			break;

			case 3:
				float vel2 = MathUtils.random(85f, 100f);
				float stun2 = MathUtils.random(0.5f, 0.9f);
				this.maxVelocity.set(vel2, vel2);
				this.maxSpeed.set(vel2, vel2);
				this.stunMod.set(stun2, stun2);
				this.stunTime.set(0, MathUtils.random(3.6f, 4.25f));
				this.power.set(9, 17.5f);
				this.health.set(0, MathUtils.random(11.5f, 16.5f));
				score = 175;
				this.expCash.set(score, MathUtils.random(5, 75));

				color = new Color(0.4f, 0.4f, 0.4f, 1.0f);
			break;

			default:
				float vel4 = MathUtils.random(35f, 50f);
				this.maxVelocity.set(vel4, vel4);
				this.maxSpeed.set(vel4, vel4);
				this.stunMod.set(0.575f, 0.575f);
				this.stunTime.set(0, 0.25f);
				this.power.set(1f, 2f);
				this.attackTime.set(0, 1.5f);
				this.health.set(0, MathUtils.random(2, 4));
				score = 25;
				this.expCash.set(score, MathUtils.random(-1, 2));

				color = new Color(1, 1, 1, 1);
			break;
		}

		spawn();
	}

	/**
	 * Takes the walk sheet from the game's asset manager, so it must already be loaded there, and
	 * fills the shared array with 128 animations, which matches the 8 speed bands times 16
	 * directions that draw reads.
	 */
	public static void init(LordeNixGame g) {
		tZombieMove = g.assets.get("data/images/enemies/Zombie_Moving.png");
		aZombieMove = new Array<Animation<TextureRegion>>();
		aZombieMove.ensureCapacity(128);
		ZAnimation.loadArraySheet16(aZombieMove, tZombieMove, 128, ZAnimation.Speed.SLOW, 0.135f);
	}

	@Override
	protected boolean checkSpawn(Enemy e) {
		return super.checkSpawn(e);
	}

	@Override
	protected void kill() {
		// Clears isAlive directly instead of through setAlive, so position stays where the zombie
		// died and the death animation plays there; only the bounds and ping are moved away.
		isAlive = false;
		attackBounds.setPosition(-1000, -1000);
		damageBounds.setPosition(-1000, -1000);
		bounds.setPosition(-1000, -1000);
		ping.getPosition().set(-1000, -1000);
		screen.getWorld().setScore(screen.getWorld().getScore() + score);
		screen.getWorld().setKills(screen.getWorld().getKills() + 1);
		screen.getMinimap().getPings().removeValue(ping, true);
		setDead(true);
	}

	@Override
	protected void spawn() {
		// Tries a placement and places again if checkSpawn rejects it; the zombie becomes alive
		// only when the first placement passes.
		super.spawn();
		if(!checkSpawn(this)) {
			super.spawn();
		} else {
			setAlive(true);
		}

		// A new red ping is made on each spawn and parked at -1000,-1000 like the bounds.
		ping = new Ping(Color.RED, screen);
		ping.getPosition().set(-1000, -1000);
		screen.getMinimap().getPings().add(ping);
	}

	@Override
	protected void determineVelocity(float delta) {
		if(!isMeleed && isAlive) {
			if(!isOverlapping) {
				turnBound.setPosition(position);
				// Aim point is the player's position 8 units lower in y.
				Vector2 dBound = new Vector2(screen.getWorld().getPlayer().getPosition().x, screen.getWorld().getPlayer().getPosition().y - 8);
				if(!turnBound.contains(dBound)) {
					// Leads the player by a fifth of their velocity: a player moving at 100 along
					// x shifts the aim point 20 units ahead.
					dBound.add(screen.getWorld().getPlayer().getVelocity().cpy().scl(0.2f));
				}

				// Facing is in degrees, 0 to 360, as returned by Vector2.angle(); the draw ranges
				// rely on that range, so the scatter turn below is wrapped back into it.
				this.facing = dBound.sub(position).angle();

				// Counts other enemies whose bounds overlap this one; the zombie itself is skipped
				// by identity.
				int test = 0;
				for(int i = 0; i < screen.getWorld().getEnemies().size; i++) {
					if(bounds.overlaps(screen.getWorld().getEnemies().get(i).getBounds())) {
						if(screen.getWorld().getEnemies().get(i) != this) {
							++test;
						}
					}
				}

				if(test > 0) {
					setOverlapping(true);
					// Scatters up to 80 degrees either way; adding 360 before the modulo keeps the
					// result positive, so 10 - 60 becomes 310.
					facing = (facing + MathUtils.random(-80f, 80f) + 360) % 360;
				}
			} else if(isOverlapping) {
				overlapTime.add(delta, 0);
				// The overlap timer resets here, so a zombie keeps its scattered heading for its
				// own overlap time, 1.2 to 2.4 seconds.
				if(overlapTime.x > overlapTime.y) {
					overlapTime.set(0, overlapTime.y);
					setOverlapping(false);
				}
			}

			// cos and sin times 2 give a vector of length 2, so scaling by half of maxVelocity.x
			// yields a speed of maxVelocity.x: facing 90 with maxVelocity 60 gives (0, 60).
			float ang = (float)(facing * Math.PI / 180.0);
			float x2 = (float) (position.x + Math.cos(ang) * 2.0);
			float y2  = (float) (position.y + Math.sin(ang) * 2.0);
			final Vector2 v2 = new Vector2(x2 - position.x, y2 - position.y).scl(maxVelocity.x / 2);
			velocity.set(v2);
		}
	}

	@Override
	protected void offPlayer() {
		// While touching the player, velocity turns into a hundredth of itself pointing backwards,
		// easing the zombie off; once the player's health is 0 it stops instead.
		if(isAlive && bounds.overlaps(screen.getWorld().getPlayer().getBounds())) {
			if(screen.getWorld().getPlayer().getHealth().x > 0) {
				velocity.scl(-0.01f);
			} else {
				velocity.scl(0);
			}
		}
	}

	@Override
	public void draw(LordeNixGame g, float runTime) {
		g.batch.setColor(color);
		// Rounds the heading to one of 16 sectors of 22.5 degrees; a heading near 360 rounds to
		// 16, which the remap below sends to the same frame as 0.
		int face = (int)((facing + 11.25f) / 22.5f);
		// Speed band is the length of speed in steps of 25, clamped to 0 to 7; a speed of 60 gives
		// band 2.
		int spd = MathUtils.clamp((int)(speed.dst(0, 0) / 25f), 0, 7);

		// Remaps sectors to sheet order, 8 - face up to 8 and 24 - face above, giving 0 to 15:
		// facing 0 gives 8, 90 gives 4, 180 gives 0 and 270 gives 12.
		if(face <= 8) {
			face -= 8;
			face *= -1;
		} else if(face > 8) {
			face -= 24;
			face *= -1;
		}

		int row = face / 4 * 128;
		int col = face % 4 * 128;

		if(!isDead) {
			// A running attack timer switches to the attack animation, picked by 25-degree
			// cardinal and 65-degree diagonal ranges that together cover the whole circle.
			if(attackTime.x <= 0) {
				g.batch.draw(aZombieMove.get(spd * 16 + face).getKeyFrame(spawnTime + runTime), position.x - 64, position.y - 48);
			} else {
				if(facing > 167.5f && facing <= 192.5f) {
					g.batch.draw(zombieAttackW.getKeyFrame(attackTime.x), position.x - 64, position.y - 48);
				} else if (facing > 192.5f && facing <= 257.5f) {
					g.batch.draw(zombieAttackNW.getKeyFrame(attackTime.x), position.x - 64, position.y - 48);
				} else if (facing > 257.5f && facing <= 282.5f) {
					g.batch.draw(zombieAttackN.getKeyFrame(attackTime.x), position.x - 64, position.y - 48);
				} else if (facing > 282.5f && facing <= 347.5f) {
					g.batch.draw(zombieAttackNE.getKeyFrame(attackTime.x), position.x - 64, position.y - 48);
				} else if (facing > 347.5f || facing <= 12.5f) {
					g.batch.draw(zombieAttackE.getKeyFrame(attackTime.x), position.x - 64, position.y - 48);
				} else if (facing > 12.5f && facing <= 77.5f) {
					g.batch.draw(zombieAttackSE.getKeyFrame(attackTime.x), position.x - 64, position.y - 48);
				} else if (facing > 77.5f && facing <= 102.5f) {
					g.batch.draw(zombieAttackS.getKeyFrame(attackTime.x), position.x - 64, position.y - 48);
				} else if (facing > 102.5f && facing <= 167.5f) {
					g.batch.draw(zombieAttackSW.getKeyFrame(attackTime.x), position.x - 64, position.y - 48);
				}
			}
		} else if(isDead) {
			// Dead zombies play the death animation at deathTime, picked by the same direction
			// ranges as the attack.
			if(facing > 167.5f && facing <= 192.5f) {
				g.batch.draw(zombieDeathW.getKeyFrame(deathTime.x), position.x - 64, position.y - 48);
			} else if (facing > 192.5f && facing <= 257.5f) {
				g.batch.draw(zombieDeathNW.getKeyFrame(deathTime.x), position.x - 64, position.y - 48);
			} else if (facing > 257.5f && facing <= 282.5f) {
				g.batch.draw(zombieDeathN.getKeyFrame(deathTime.x), position.x - 64, position.y - 48);
			} else if (facing > 282.5f && facing <= 347.5f) {
				g.batch.draw(zombieDeathNE.getKeyFrame(deathTime.x), position.x - 64, position.y - 48);
			} else if (facing > 347.5f || facing <= 12.5f) {
				g.batch.draw(zombieDeathE.getKeyFrame(deathTime.x), position.x - 64, position.y - 48);
			} else if (facing > 12.5f && facing <= 77.5f) {
				g.batch.draw(zombieDeathSE.getKeyFrame(deathTime.x), position.x - 64, position.y - 48);
			} else if (facing > 77.5f && facing <= 102.5f) {
				g.batch.draw(zombieDeathS.getKeyFrame(deathTime.x), position.x - 64, position.y - 48);
			} else if (facing > 102.5f && facing <= 167.5f) {
				g.batch.draw(zombieDeathSW.getKeyFrame(deathTime.x), position.x - 64, position.y - 48);
			}
		}
	}

	@Override
	public void drawDebug(LordeNixGame g) {
		// Opens and closes its own line batch, so it must be called outside any other begin/end on
		// this ShapeRenderer; red is the attack circle, yellow the damage rectangle, blue the body
		// circle.
		g.shape.begin(ShapeRenderer.ShapeType.Line);
		g.shape.setColor(Color.RED);
		g.shape.circle(attackBounds.x, attackBounds.y, attackBounds.radius);
		g.shape.setColor(Color.YELLOW);
		g.shape.rect(damageBounds.x, damageBounds.y, damageBounds.width, damageBounds.height);
		g.shape.setColor(Color.BLUE);
		g.shape.circle(bounds.x, bounds.y, bounds.radius);
		g.shape.end();
	}

	@Override
	public void update(float delta) {
		// Overlap timing, steering, player contact and the base update all run only while alive.
		// The overlap timer stays at 0 until an overlap starts, and then counts in determineVelocity.
		if(isAlive) {
			if(!isOverlapping) overlapTime.set(0, overlapTime.y);
			determineVelocity(delta);
			offPlayer();
			super.update(delta);
		}
	}

	@Override
	public float getFacing() { return facing; }

	@Override
	public boolean isAlive() { return isAlive; }

	@Override
	public boolean isMeleed() { return isMeleed; }

	@Override
	public void setAlive(boolean alive) {
		// Parking position, ping and every bound at -1000,-1000 takes a non-living zombie off the
		// field; ping is checked for null because the constructor calls this before spawn creates
		// it.
		if(!alive) {
			position.set(-1000, -1000);
			if(ping != null) {
				ping.getPosition().set(-1000, -1000);
			}
			bounds.setPosition(-1000, -1000);
			damageBounds.setPosition(-1000, -1000);
			attackBounds.setPosition(-1000, -1000);
		}

		isAlive = alive;
	}

	public void setFacing(float facing) { this.facing = facing; }

	@Override
	public void setMeleed(boolean isMelee) { this.isMeleed = isMelee; }

	@Override
	public boolean isDead() { return isDead; }

	/**
	 * Only flips the flag; draw reads it to choose the death animation over walking or attacking.
	 */
	@Override
	public void setDead(boolean dead) { isDead = dead; }
}
