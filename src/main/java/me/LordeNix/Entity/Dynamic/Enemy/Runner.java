package me.LordeNix.Entity.Dynamic.Enemy;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Screens.World.UI.Ping;
import me.LordeNix.Screens.World.WorldScreen;

public class Runner extends Enemy {

    // General members
    private boolean isAlive;
    private boolean isDead;
    private boolean isMeleed;
    private final int level;
    private float facing;
    private Vector2 turnTime;
    private Circle turnBound;
    private float turnVariance;


    // Properties
    private final int score;
    private final Color color;

    public Runner(WorldScreen screen, int lvl) {
        // The runner starts parked at -1000, -1000 until spawn places it.
        super(-1000, -1000, 18, screen);

        setAlive(false);
        setDead(false);

        level = lvl;

        // Decay is set just under 1 on both axes.
        this.decay.set(0.9999f, 0.9999f);

        this.facing = 0f;

        // Attack time holds a running clock in x and a duration in y. The default level overrides
        // this duration to 1.5.
        this.attackTime.set(0, 1f);

        this.deathTime.set(0, 1.5f);

        this.bounds.radius = 14f;

        this.attackBounds.radius = 18.1f;

        this.damageBounds.height = 50;
        this.damageBounds.width = 30;

        // x counts seconds since the last turn, and y is the threshold, drawn once per runner from
        // 1.25 to 1.75 seconds.
        turnTime = new Vector2(0, MathUtils.random(1.25f, 1.75f));

        // When the aim point is within this radius, drawn from 85 to 175 per runner, the runner
        // faces it directly. Outside it, the runner only re-aims with jitter when the turn timer
        // expires.
        turnBound = new Circle(0, 0, MathUtils.random(85, 175));

        // A random re-aim deviates up to 45 degrees either way.
        turnVariance = 45f;

        // Initialize the enemy based on level
        switch(level) {
            // Levels 0 to 3 grow faster, tougher and worth more score, from 25 at level 0 to 325
            // at level 3.
            case 0: {
                final float v = MathUtils.random(100f, 125f);
                final float s = MathUtils.random(0.300f, 0.600f);

                this.maxVelocity.set(v, v);
                this.maxSpeed.set(v, v);

                this.stunMod.set(s, s);
                this.stunTime.set(0, MathUtils.random(2.60f, 3.25f));

                this.power.set(1.5f, 4.5f);

                this.health.set(0, MathUtils.random(1.75f, 2.35f));

                this.score = 25;
                // The int overload of MathUtils.random includes both ends, so this second value
                // ranges from -1 to 19.
                this.expCash.set(this.score, MathUtils.random(-1, 19));
                this.color = new Color(1, 1, 1, 1);
                break;
            }

            case 1: {
                final float v = MathUtils.random(110f, 140f);
                final float s = MathUtils.random(0.600f, 0.800f);

                this.maxVelocity.set(v, v);
                this.maxSpeed.set(v, v);

                this.stunMod.set(s, s);
                this.stunTime.set(0, MathUtils.random(1.60f, 2.25f));

                this.power.set(2f, 6.5f);

                this.health.set(0, MathUtils.random(4.60f, 6.5f));

                this.score = 75;
                this.expCash.set(this.score, MathUtils.random(1, 40));
                this.color = new Color(1, 1, 0.5f, 1);
                break;
            }

            case 2: {
                final float v = MathUtils.random(145f, 170f);
                final float s = MathUtils.random(0.800f, 0.900f);

                this.maxVelocity.set(v, v);
                this.maxSpeed.set(v, v);

                this.stunMod.set(s, s);
                this.stunTime.set(0, MathUtils.random(1.60f, 2.25f));

                this.power.set(3.0f, 10.5f);

                this.health.set(0, MathUtils.random(6.50f, 11.5f));

                this.score = 225;
                this.expCash.set(this.score, MathUtils.random(3, 97));
                this.color = new Color(0.7f, 0.5f, 0.5f, 1);
                break;
            }

            case 3: {
                final float v = MathUtils.random(160f, 210f);
                final float s = MathUtils.random(0.800f, 0.900f);

                this.maxVelocity.set(v, v);
                this.maxSpeed.set(v, v);

                this.stunMod.set(s, s);
                this.stunTime.set(0, MathUtils.random(2.60f, 3.25f));

                this.power.set(5f, 13.5f);

                this.health.set(0, MathUtils.random(9.50f, 13.5f));

                this.score = 325;
                this.expCash.set(this.score, MathUtils.random(4, 210));
                this.color = new Color(0.4f, 0.4f, 0.4f, 1);
                break;
            }

            // Any level outside 0 to 3, including negative ones, gets a slow, weak runner with a
            // short fixed stun and a longer attack time.
            default: {
                final float v = MathUtils.random(35f, 50f);

                this.maxVelocity.set(v, v);
                this.maxSpeed.set(v, v);

                this.stunMod.set(0.575f, 0.575f);
                this.stunTime.set(0, 0.25f);

                this.power.set(1.00f, 2.00f);

                this.attackTime.set(0, 1.5f);

                // Health here is drawn with the int overload, so it is 2, 3 or 4.
                this.health.set(0, MathUtils.random(2, 4));

                this.score = 25;
                this.expCash.set(this.score, MathUtils.random(-1, 2));
                this.color = new Color(1, 1, 1, 1);
                break;
            }
        }

        // Spawn the enemy
        this.spawn();
    }


    /**
     * Checks if given enemy can spawn in this enemies starting position.
     *
     * @param e The enemy to check for
     * @return Whether the enemy can spawn or not
     */
    @Override
    protected boolean checkSpawn(Enemy e) {
        return super.checkSpawn(e);
    }


    /**
     * Kills the unit in the sense that it is no longer alive and
     * no longer furthers the game's progress.
     */
    @Override
    protected void kill() {
        // Do temporary cleanup
        this.isAlive = false;

        // Parking the bounds at -1000, -1000 keeps a killed runner from overlapping anything on
        // screen.
        this.attackBounds.setPosition(-1000, -1000);
        this.damageBounds.setPosition(-1000, -1000);
        this.bounds.setPosition(-1000, -1000);
        this.ping.getPosition().set(-1000, -1000);

        // Each kill adds this runner's score and exactly one kill to the world totals.
        screen.getWorld().setScore(screen.getWorld().getScore() + this.score);
        screen.getWorld().setKills(screen.getWorld().getKills() + 1);
        // The ping is removed by identity, so it must be the same instance that spawn added.
        screen.getMinimap().getPings().removeValue(this.ping, true);
        this.setDead(true);
    }


    /**
     * Spawns the enemy into the screen.
     */
    @Override
    protected void spawn() {
        // Move the enemy into position as well as assign bounds
        super.spawn();

        // Check if the enemy can spawn
        if (!this.checkSpawn(this)) super.spawn();
        else this.setAlive(true);

        // A new ping is created and added on every spawn. It starts at -1000, -1000, which keeps
        // it off the visible minimap until its position is set elsewhere.
        this.ping = new Ping(Color.RED, screen);
        ping.getPosition().set(-1000, -1000);
        screen.getMinimap().getPings().add(ping);
    }


    /**
     * Determines the emenies velocity to be applied given the
     * time in seconds which has passed since the last frame.
     *
     * @param delta Time in seconds since the last frame
     */
    @SuppressWarnings("Duplicates")
    @Override
    protected void determineVelocity(float delta) {
        // While meleeing or not alive, velocity is left as it was rather than recomputed.
        if (!this.isMeleed && this.isAlive) {
            // Check for overlap with other enemies
            if (!this.isOverlapping) {
                // The runner aims at a point 8 units below the player's position rather than at
                // the position itself.
                final Vector2 dBound = new Vector2(screen.getWorld().getPlayer().getPosition().x,
                                                    screen.getWorld().getPlayer().getPosition().y - 8f);
                // turnBound follows the runner each frame, so contains() asks whether the aim
                // point lies within the turn radius of the runner.
                this.turnBound.setPosition(this.position);

                // Increment the turn tick
                this.turnTime.add(delta, 0);

                // Either turn towards because the player is in turning distance
                // or turn towards seemingly away based on the turn occurring yielded from turnTime
                if (this.turnBound.contains(dBound)) {
                    // Vector2.angle() returns degrees in 0 to 360 measured counterclockwise from
                    // the x axis. sub() changes dBound in place, but dBound is not used again in
                    // this pass.
                    this.facing = dBound.sub(this.position).angle();
                    // Seeing the player restarts the wander timer, so a random turn only happens
                    // after the player has been outside turnBound for a full turnTime.y.
                    this.turnTime.set(0, this.turnTime.y);
                } else if (this.turnTime.x > this.turnTime.y) {
                    // The random offset of up to plus or minus turnVariance is wrapped back into 0
                    // to 360, for example 350 + 30 = 20, so the draw branches pick the right sector.
                    this.facing = (dBound.sub(this.position).angle() + (MathUtils.random(-this.turnVariance,
                            this.turnVariance)) + 360) % 360;
                    this.turnTime.set(0, this.turnTime.y);
                }

                // Check for unit overlap
                int test = 0;

                // The enemy list includes this runner, which always overlaps its own bounds, so
                // the identity check leaves it out of the count.
                for (int i = 0; i < screen.getWorld().getEnemies().size; i++) {
                    if (this.bounds.overlaps(screen.getWorld().getEnemies().get(i).getBounds())
                            && screen.getWorld().getEnemies().get(i) != this) test++;
                }

                // Assign overlap
                if (test > 0) {
                    this.setOverlapping(true);
                    // The detour is timed from here.
                    this.overlapTime.set(0, this.overlapTime.y);
                    // Only at the moment an overlap is detected does the facing get this extra
                    // jitter of up to 35 degrees either way. It is wrapped into 0 to 360, like
                    // the turn offset above.
                    this.facing = (this.facing + MathUtils.random(-35f, 35f) + 360) % 360;
                }
            } else if (this.isOverlapping) {
                // Update if overlapping
                this.overlapTime.add(delta, 0);

                // Move out of overlap
                if (this.overlapTime.x > 0.25f) {
                    this.overlapTime.set(0, 0);
                    this.setOverlapping(false);
                }

                final Vector2 dBound = new Vector2(screen.getWorld().getPlayer().getPosition().x,
                                                    screen.getWorld().getPlayer().getPosition().y - 8f);

                // Either turn towards because the player is in turning distance
                // or turn towards seemingly away based on the turn occurring yielded from turnTime
                if (this.turnBound.contains(dBound)) {
                    this.facing = dBound.sub(this.position).angle();
                    this.turnTime.set(0, this.turnTime.y);
                } else if (this.turnTime.x > this.turnTime.y) {
                    this.facing = (dBound.sub(this.position).angle() + (MathUtils.random(-this.turnVariance,
                            this.turnVariance)) + 360) % 360;
                    this.turnTime.set(0, this.turnTime.y);
                }
            }

            // Declare the vector transformable coordinates

            final float ang = (float)((this.facing * Math.PI) / 180f);
            final float x2 = (float)(this.position.x + Math.cos(ang) * 2.0f);
            final float y2 = (float)(this.position.y + Math.sin(ang) * 2.0f);

            // The offset (x2, y2) is a 2-unit step along the facing, so scaling by maxVelocity.x /
            // 2 gives a velocity whose length is maxVelocity.x. For example, facing 90 with
            // maxVelocity.x 120 gives (0, 120).
            final Vector2 v2 = new Vector2(x2 - this.position.x, y2 - this.position.y)
                    .scl(this.maxVelocity.x / (2f));

            this.velocity.set(v2);
        }
    }


    /**
     * Keeps the zombie from running into the player.
     * Will do this by seeing if it's currently overlapping with
     * the player and then will invert velocity if it's true
     * or set velocity to zero if the player is dead.
     */
    @Override
    protected void offPlayer() {
        if (this.isAlive && this.bounds.overlaps(screen.getWorld().getPlayer().getBounds())) {
            // Make the zombie not run into player by just scalarizing the velocity heavily
            // when they collide

            if (screen.getWorld().getPlayer().getHealth().x > 0) {
                // Multiplying by -0.01 reverses the velocity and shrinks it to 1 percent, for
                // example 120 becomes -1.2. The runner backs off the player slightly instead of
                // pushing through.
                this.velocity.scl(-0.01f);
            } else {
                // Once the player's health is 0 or less, the runner stops entirely while touching
                // the player.
                this.velocity.scl(0);
            }
        }
    }


    /**
     * Draws the entity to the screen.
     *
     * @param g Game instance
     * @param runTime the time which has passed since the last frame
     */
    @SuppressWarnings("Duplicates")
    @Override
    public void draw(LordeNixGame g, float runTime) {

        g.batch.setColor(this.color);

        final float animSpeedScl = 33f;

        if (!this.isDead) {
            // A positive attackTime.x means an attack is in progress and also serves as the attack
            // animation's clock.
            if (this.attackTime.x <= 0) {
                // The move animation is picked by speed: the speed length divided by 33, clamped
                // to 0 to 4 and truncated. For example, speed 100 gives 3.03, so index 3, and
                // speed 150 gives 4.5, which is clamped to index 4. The five move animations per
                // direction must exist at indices 0 to 4.
                if (this.facing > 167.5f && this.facing <= 192.5f) {
                    // West
                    g.batch.draw(this.runnerMoveW.get((int) MathUtils.
                                    clamp(this.speed.dst(0, 0) / animSpeedScl,
                                          0, 4)).
                                    getKeyFrame(this.spawnTime + runTime),
                            this.position.x - 64, this.position.y - 48);

                } else if (this.facing > 192.5f && this.facing <= 257.5f) {
                    // North West
                    g.batch.draw(this.runnerMoveNW.get((int) MathUtils.
                                    clamp(this.speed.dst(0, 0) / animSpeedScl,
                                          0, 4)).
                                    getKeyFrame(this.spawnTime + runTime),
                            this.position.x - 64, this.position.y - 48);

                } else if (this.facing > 257.5f && this.facing <= 282.5f) {
                    // North
                    g.batch.draw(this.runnerMoveN.get((int) MathUtils.
                                    clamp(this.speed.dst(0, 0) / animSpeedScl,
                                          0, 4)).
                                    getKeyFrame(this.spawnTime + runTime),
                            this.position.x - 64, this.position.y - 48);

                } else if (this.facing > 282.5f && this.facing <= 347.5f) {
                    // North east
                    g.batch.draw(this.runnerMoveNE.get((int) MathUtils.
                                    clamp(this.speed.dst(0, 0) / animSpeedScl,
                                         0, 4)).
                                    getKeyFrame(this.spawnTime + runTime),
                            this.position.x - 64, this.position.y - 48);

                } else if (this.facing > 347.5f || this.facing <= 12.5f) {
                    // East
                    g.batch.draw(this.runnerMoveE.get((int) MathUtils.
                                    clamp(this.speed.dst(0, 0) / animSpeedScl,
                                          0, 4)).
                                    getKeyFrame(this.spawnTime + runTime),
                            this.position.x - 64, this.position.y - 48);

                } else if (this.facing > 12.5f && this.facing <= 77.5f) {
                    // South east
                    g.batch.draw(this.runnerMoveSE.get((int) MathUtils.
                                    clamp(this.speed.dst(0, 0) / animSpeedScl,
                                          0, 4)).
                                    getKeyFrame(this.spawnTime + runTime),
                            this.position.x - 64, this.position.y - 48);

                } else if (this.facing > 77.5f && this.facing <= 102.5f) {
                    // South
                    g.batch.draw(this.runnerMoveS.get((int) MathUtils.
                                    clamp(this.speed.dst(0, 0) / animSpeedScl,
                                          0, 4)).
                                    getKeyFrame(this.spawnTime + runTime),
                            this.position.x - 64, this.position.y - 48);

                } else if (this.facing > 102.5f && this.facing <= 167.5f) {
                    // South west
                    g.batch.draw(this.runnerMoveSW.get((int) MathUtils.
                                    clamp(this.speed.dst(0, 0) / animSpeedScl,
                                          0, 4)).
                                    getKeyFrame(this.spawnTime + runTime),
                            this.position.x - 64, this.position.y - 48);
                }
            } else {
                // Draw the animation based on the facing direction

                if (this.facing > 167.5f && this.facing <= 192.5f) {
                    // W
                    g.batch.draw(this.runnerAttackW.getKeyFrame(this.attackTime.x),
                            this.position.x - 64, this.position.y - 48);

                } else if (this.facing > 192.5f && this.facing <= 257.5f) {
                    // NW
                    g.batch.draw(this.runnerAttackNW.getKeyFrame(this.attackTime.x),
                            this.position.x - 64, this.position.y - 48);

                } else if (this.facing > 257.5f && this.facing <= 282.5f) {
                    // N
                    g.batch.draw(this.runnerAttackN.getKeyFrame(this.attackTime.x),
                            this.position.x - 64, this.position.y - 48);

                } else if (this.facing > 282.5f && this.facing <= 347.5f) {
                    // NE
                    g.batch.draw(this.runnerAttackNE.getKeyFrame(this.attackTime.x),
                            this.position.x - 64, this.position.y - 48);

                } else if (this.facing > 347.5f || this.facing <= 12.5f) {
                    // E
                    g.batch.draw(this.runnerAttackE.getKeyFrame(this.attackTime.x),
                            this.position.x - 64, this.position.y - 48);

                } else if (this.facing > 12.5f && this.facing <= 77.5f) {
                    // SE
                    g.batch.draw(this.runnerAttackSE.getKeyFrame(this.attackTime.x),
                            this.position.x - 64, this.position.y - 48);

                } else if (this.facing > 77.5f && this.facing <= 102.5f) {
                    // S
                    g.batch.draw(this.runnerAttackS.getKeyFrame(this.attackTime.x),
                            this.position.x - 64, this.position.y - 48);

                } else if (this.facing > 102.5f && this.facing <= 167.5f) {
                    // SW
                    g.batch.draw(this.runnerAttackSW.getKeyFrame(this.attackTime.x),
                            this.position.x - 64, this.position.y - 48);
                }
            }
        } else if (this.isDead) {
            // The death animation is driven by deathTime.x and uses the same eight direction
            // sectors as movement.
            if (this.facing > 167.5f && this.facing <= 192.5f) {
                // W
                g.batch.draw(this.runnerDeathW.getKeyFrame(this.deathTime.x),
                        this.position.x - 64, this.position.y - 48);

            } else if (this.facing > 192.5f && this.facing <= 257.5f) {
                // NW
                g.batch.draw(this.runnerDeathNW.getKeyFrame(this.deathTime.x),
                        this.position.x - 64, this.position.y - 48);

            } else if (this.facing > 257.5f && this.facing <= 282.5f) {
                // N
                g.batch.draw(this.runnerDeathN.getKeyFrame(this.deathTime.x),
                        this.position.x - 64, this.position.y - 48);

            } else if (this.facing > 282.5f && this.facing <= 347.5f) {
                // NE
                g.batch.draw(this.runnerDeathNE.getKeyFrame(this.deathTime.x),
                        this.position.x - 64, this.position.y - 48);

            } else if (this.facing > 347.5f || this.facing <= 12.5f) {
                // E
                g.batch.draw(this.runnerDeathE.getKeyFrame(this.deathTime.x),
                        this.position.x - 64, this.position.y - 48);

            } else if (this.facing > 12.5f && this.facing <= 77.5f) {
                // SE
                g.batch.draw(this.runnerDeathSE.getKeyFrame(this.deathTime.x),
                        this.position.x - 64, this.position.y - 48);

            } else if (this.facing > 77.5f && this.facing <= 102.5f) {
                // S
                g.batch.draw(this.runnerDeathS.getKeyFrame(this.deathTime.x),
                        this.position.x - 64, this.position.y - 48);

            } else if (this.facing > 102.5f && this.facing <= 167.5f) {
                // SW
                g.batch.draw(this.runnerDeathSW.getKeyFrame(this.deathTime.x),
                        this.position.x - 64, this.position.y - 48);
            }
        }
    }


    /**
     * Draw shape-rendered debug data.
     *
     * @param g Game instance
     */
    @Override
    public void drawDebug(LordeNixGame g) {
        g.shape.begin(ShapeRenderer.ShapeType.Line);
        g.shape.setColor(Color.RED);
        g.shape.circle(this.attackBounds.x, this.attackBounds.y,
                this.attackBounds.radius);
        g.shape.setColor(Color.YELLOW);
        g.shape.rect(this.damageBounds.x, this.damageBounds.y,
                this.damageBounds.width, this.damageBounds.height);
        g.shape.setColor(Color.BLUE);
        g.shape.circle(this.bounds.x, this.bounds.y, this.bounds.radius);
        g.shape.end();
    }


    /**
     * Updates the runner's overlap timer and velocity while it is alive.
     *
     * @param delta Time in seconds since the last frame
     */
    @Override
    public void update(float delta) {
        // Velocity is computed first and then corrected by offPlayer before super.update, so a
        // collision with the player changes this frame's velocity. Nothing updates while not
        // alive.
        if (this.isAlive) {
            this.overlapTime.add(delta, 0);
            this.determineVelocity(delta);
            this.offPlayer();
            super.update(delta);
        }
    }


    /**
     * @return Zombies current facing angle in degrees | 0f starts due East counter clockwise
     */
    @Override
    public float getFacing() {
        // The returned angle is kept within 0 to 360, also after a random turn or overlap jitter.
        return this.facing;
    }


    /**
     * @return If the entity is alive or not
     */
    @Override
    public boolean isAlive() {
        return this.isAlive;
    }


    /**
     * Checks if the entity is currently performing melee attack.
     *
     * @return Whether the entity is meleeing or not
     */
    @Override
    public boolean isMeleed() {
        return this.isMeleed;
    }


    /**
     * Sets current alive status.
     *
     * @param b Whether entitiy is alive or not
     */
    @Override
    public void setAlive(boolean b) {

        // Clearing the alive flag also parks the position and all bounds at -1000, -1000. The ping
        // is skipped when null because setAlive(false) runs in the constructor before spawn
        // creates it.
        if (!b) {
            this.position.set(-1000, -1000);
            if (this.ping != null) this.ping.getPosition().set(-1000, -1000);
            this.bounds.setPosition(-1000, -1000);
            this.damageBounds.setPosition(-1000, -1000);
            this.attackBounds.setPosition(-1000, -1000);
        }

        this.isAlive = b;
    }


    /**
     * Sets the facing angle of the entity in degrees.
     *
     * @param facing The angle that the entity will be facing in degrees
     */
    public void setFacing(float facing) {
        this.facing = facing;
    }


    /**
     * Sets whether or not the entity is currently meleeing.
     *
     * @param isMelee The entity's current melee state
     */
    @Override
    public void setMeleed(boolean isMelee) {
        this.isMeleed = isMelee;
    }


    /**
     * @return Whether the entity is dead
     */
    @Override
    public boolean isDead() {
        return this.isDead;
    }


    /**
     * Toggles whether the entity is dead or not.
     *
     * @param b The new dead flag
     */
    @Override
    public void setDead(boolean b) {
        this.isDead = b;
    }
}
