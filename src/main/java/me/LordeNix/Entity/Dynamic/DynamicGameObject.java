/*
 * Moves a circular game object each step: acceleration is clamped per axis, velocity decays and
 * gains acceleration times delta, is capped in length, and then moves the position. Callers steer
 * by changing the vectors returned from the getters before calling update.
 */
package me.LordeNix.Entity.Dynamic;

import com.badlogic.gdx.math.Vector2;

import me.LordeNix.Entity.GameObject;

public abstract class DynamicGameObject extends GameObject {

    protected final Vector2 speed = new Vector2();
    protected final Vector2 maxSpeed = new Vector2();
    
    protected final Vector2 velocity = new Vector2();
    protected final Vector2 maxVelocity = new Vector2();
    
    protected final Vector2 accel = new Vector2();
    protected final Vector2 maxAccel = new Vector2();
    
    protected final Vector2 decay = new Vector2();

    public DynamicGameObject(float x, float y, float radius) {
        super(x, y, radius);
    }

    /**
     * Bounds are synced before moving, so after the call they hold the position from the start of
     * this step, one step behind position.
     */
    public void update(float delta) {

        // Set the bounds to the current position
        bounds.x = position.x;
        bounds.y = position.y;
        
        
        // Clamps each axis of accel into [-maxAccel, maxAccel]. For example, accel.x 5 with
        // maxAccel.x 3 becomes 3, and -5 becomes -3.
        if (accel.x > 0) {
        	if (accel.x > maxAccel.x)
        		accel.x = maxAccel.x;
        	} 
        
        if (accel.x < 0) {
        	if (accel.x < (maxAccel.x * -1))
        		accel.x = (maxAccel.x * -1);
        } 
        
        if (accel.y > 0) {
        	if (accel.y > maxAccel.y)
        		accel.y = maxAccel.y;
        } 
        
        if (accel.y < 0) {
        	if (accel.y < (maxAccel.y * -1))
        		accel.y = (maxAccel.y * -1);
        }
        
        // Decay multiplies velocity per axis once per call, whatever delta is. Accel is copied
        // before scaling, so the stored accel stays unscaled.
        velocity.scl(decay);
        velocity.add(accel.cpy().scl(delta));
        
        // Clamp the velocity magnitude to maxSpeed.x, keeping its direction
        if (velocity.dst(0, 0) > maxSpeed.x) {
        	// Rebuilds velocity from its angle in degrees, with length maxSpeed.x. For example,
        	// (6, 8) has length 10, and with maxSpeed.x 5 it becomes (3, 4).
        	double angle = velocity.angle();
        	float anglerad = (float) (angle * Math.PI / (180));
        	float moveX = (float) (maxSpeed.x * Math.cos(anglerad));
        	float moveY = (float) (maxSpeed.x * Math.sin(anglerad));
        	
        	velocity.set(moveX, moveY);
            position.add(velocity.cpy().scl(delta));
        } else {
            position.add(velocity.cpy().scl(delta));
        }
        
        this.speed.set(velocity);
        

    }

	public Vector2 getVelocity() {
		return velocity;
	}

	public Vector2 getMaxVelocity() {
		return maxVelocity;
	}

	public Vector2 getAccel() {
		return accel;
	}

	public Vector2 getDecay() {
		return decay;
	}
	
	public Vector2 getMaxAccel() {
		return maxAccel;
	}

	
	public Vector2 getSpeed() {
		return speed;
	}

	public Vector2 getMaxSpeed() {
		return maxSpeed;
	}

}
