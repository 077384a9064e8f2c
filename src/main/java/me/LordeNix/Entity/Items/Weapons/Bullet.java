/*
 * Models a pooled projectile that is reused, not created per shot. setAlive(true) resets its life,
 * raises its speed caps and adds its pink minimap ping once. setAlive(false) parks the bullet and
 * its ping at (-1000, -1000) with zero speed caps. update moves it through DynamicGameObject and
 * keeps the ping on its position.
 */
package me.LordeNix.Entity.Items.Weapons;

import com.badlogic.gdx.graphics.Color;

import me.LordeNix.Entity.Dynamic.DynamicGameObject;
import me.LordeNix.Entity.Dynamic.Player.Player;
import me.LordeNix.Screens.World.UI.Ping;

public class Bullet extends DynamicGameObject {
    private float facing;
    private boolean isAlive;
    private float life;
    private final Ping ping2;
    private final Player player;
    public Bullet(float X, float Y, float radius,Player p) {
        super(X, Y,radius);
        accel.set(0f,0f);
        maxAccel.set(0,0);
        maxSpeed.set(5000f,5000f);
        decay.set(.9999f,.9999f);
        ping2 = new Ping(Color.PINK,p.getScreen());
        player = p;
        // A new bullet starts dead and parked until a weapon revives it.
        setAlive(false);
    }

    public boolean isAlive() {
        return isAlive;
    }

    public void setAlive(boolean alive) {
        isAlive = alive;
        if(isAlive) {
            setLife(0);
            maxVelocity.set(3500f,3500f);
            maxSpeed.set(3500f,3500f);
            // The identity check (true) stops each revival from adding the same ping again.
            if(!player.getScreen().getRenderer().getMinimap().getPings().contains(ping2,true))
                player.getScreen().getRenderer().getMinimap().getPings().add(ping2);
        } else {
            ping2.getPosition().set(-1000f,-1000f);
            maxVelocity.set(0f,0f);
            maxSpeed.set(0f,0f);
            position.set(-1000f,-1000f);
        }
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        if(ping2 != null)
            ping2.getPosition().set(position);
    }

    public float getFacing() {
        return facing;
    }

    public void setFacing(float facing) {
        this.facing = facing;
    }

    public float getLife() {
        return life;
    }

    public void setLife(float life) {
        this.life = life;
    }
}
