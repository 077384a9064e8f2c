/*
 * Acts as a virtual joystick: a touch landing within 100 units of the pad centre claims its
 * pointer, and later drags from that pointer alone steer the player. Each drag sets the player's
 * acceleration to nine times the offset from the centre and its trajectory to the offset's angle.
 * It also moves the inner circle (the knob) toward the touch, pinned 50 units out once the touch
 * leaves the circle. Pad geometry is kept in unshifted view coordinates, and drawing adds the
 * camera's top-left offset.
 */
package me.LordeNix.Screens.World.UI;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Entity.Dynamic.Player.Player;
import me.LordeNix.Screens.World.WorldScreen;

public class MovePad {
    // VECTORS
    private Vector2 position;
    /**
     * Scratch vector reused for each drag's offset from the centre, so no new vector is needed for
     * the angle.
     */
    private Vector2 temp;

    // SHAPES
    private Rectangle boundStop;
    private Circle boundMax;
    private Circle outerCircle;
    private Circle innerCircle;
    private float radius;

    // GAME
    private WorldScreen screen;

    // TEXTURES
    private Texture padBackT;
    private Texture padFrontT;
    private TextureRegion padBack;
    private TextureRegion padFront;

    // OTHER
    private int lastPointer;

    public MovePad(WorldScreen screen, float x, float y, float radius) {
        this.position = new Vector2(x, y);
        this.screen = screen;
        this.radius = radius;
        temp = new Vector2();

        // -999 marks that no pointer has claimed the pad yet; here only touchDown inside boundMax
        // or setLastPointer assign it.
        lastPointer = -999;

        this.boundStop = new Rectangle(screen.getX(0), screen.getY(130), 320, 270);
        // Circle(Vector2, float) copies x and y, so these circles keep the constructor's centre
        // even if setPosition later swaps the vector.
        this.boundMax = new Circle(position, 100);
        this.outerCircle = new Circle(position, radius);
        this.innerCircle = new Circle(position, radius / 2);

        padBackT = screen.getGame().assets.get("data/images/ui/directionPad_Back.png");
        padBack = new TextureRegion(padBackT);
        padBack.flip(false, true);

        padFrontT = screen.getGame().assets.get("data/images/ui/directionPad_Front.png");
        padFront = new TextureRegion(padFrontT);
        padFront.flip(false, true);
    }

    /**
     * Debug outlines: boundStop in red, the 100-unit drag circle in green.
     */
    public void drawDebug(LordeNixGame g) {
        g.shape.begin(ShapeRenderer.ShapeType.Line);
        {
            g.shape.setColor(Color.RED);
            g.shape.rect(screen.getX(boundStop.x), screen.getY(boundStop.y), boundStop.width, boundStop.height);

            g.shape.setColor(Color.GREEN);
            g.shape.circle(screen.getX(boundMax.x), screen.getY(boundMax.y), boundMax.radius);
        }
        g.shape.end();
    }
    public void drawPad(LordeNixGame g, OrthographicCamera cam) {
        g.batch.begin();
        g.batch.enableBlending();
        {
            // Subtracting 64 and 32 from the circle centres gives each image's top-left corner;
            // adding the camera's top-left turns view coordinates into world coordinates, as
            // WorldScreen.getX/getY do.
            g.batch.draw(padBack, outerCircle.x - 64 + (cam.position.x - 320), outerCircle.y - 64 + (cam.position.y - 200));
            g.batch.draw(padFront, innerCircle.x - 32 + (cam.position.x - 320), innerCircle.y - 32 + (cam.position.y - 200));
        }
        g.batch.disableBlending();
        g.batch.end();
    }

    public void touchDown(Vector2 scaledPosition, float screenX, float screenY, Player p, int pointer) {
        if(boundMax.contains(scaledPosition)) {

            if(pointer != lastPointer)
                setLastPointer(pointer);
        }
    }


    public void touchDrag(Vector2 scaledPosition, float screenX, float screenY, Player p, int pointer) {
        // Drags from any other pointer are ignored, so a second finger elsewhere cannot steer.
        if (pointer == lastPointer) {
            if (pointer == lastPointer) {
                if (boundMax.contains(scaledPosition)) {

                    // Inside the circle the knob lands at touch - accel * 0.05 = centre + 0.55 *
                    // offset; e.g. a touch 40 units right gives accel.x = 360 and the knob 22
                    // units right.
                    p.getAccel().set(scaledPosition.cpy().sub(getPosition()).cpy().scl(9f));
                    getInnerCircle().setPosition(scaledPosition.cpy().sub(p.getAccel().cpy().scl(0.05f)));

                    temp.set(scaledPosition.cpy().sub(position));
                    // Vector2.angle gives degrees in [0, 360) from the positive x axis; with the
                    // y-down camera, positive angles turn clockwise on screen.
                    p.setTrajectory(temp.angle());
                } else {
                    if (!boundMax.contains(scaledPosition)) {

                        // Clamp the inner circle to a fixed distance from the pad centre
                        float ang = scaledPosition.cpy().sub(position).angle();

                        // Degrees to radians for Math.cos/sin, placing the knob 50 units from the
                        // centre along the touch direction.
                        float ang2 = (float) ((ang * Math.PI) / 180);

                        float x2 = (float) (boundMax.x + (50 * Math.cos(ang2)));
                        float y2 = (float) (boundMax.y + (50 * Math.sin(ang2)));

                        getInnerCircle().setPosition(x2, y2);


                    // Acceleration still uses the full unclamped offset, so a touch 150 units
                    // right yields accel.x = 1350 while the knob stays at 50.
                    p.getAccel().set(scaledPosition.cpy().sub(getPosition()).cpy().scl(9f));

                    temp.set(scaledPosition.cpy().sub(position));
                    p.setTrajectory(temp.angle());
                    }
                }
            }
        }
    }


    // ############ Getters & Setters #####################
    public WorldScreen getScreen() {
        return screen;
    }

    public Rectangle getBoundStop() {
        return boundStop;
    }

    public Circle getBoundMax() {
        return boundMax;
    }

    public Circle getOuterCircle() {
        return outerCircle;
    }

    public Circle getInnerCircle() {
        return innerCircle;
    }

    public float getRadius() {
        return radius;
    }

    public Vector2 getPosition() {
        return position;
    }

    public void setScreen(WorldScreen screen) {
        this.screen = screen;
    }

    public void setBoundStop(Rectangle boundStop) {
        this.boundStop = boundStop;
    }

    public void setBoundMax(Circle boundMax) {
        this.boundMax = boundMax;
    }

    public void setOuterCircle(Circle outerCircle) {
        this.outerCircle = outerCircle;
    }

    public void setInnerCircle(Circle innerCircle) {
        this.innerCircle = innerCircle;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /**
     * Replaces only the stored vector; the circles keep their own copied centres.
     */
    public void setPosition(Vector2 position) {
        this.position = position;
    }

    public void setLastPointer(int num) { this.lastPointer = num; }

    public Vector2 getTemp() {
        return temp;
    }

    public Texture getPadBackT() {
        return padBackT;
    }

    public Texture getPadFrontT() {
        return padFrontT;
    }

    public TextureRegion getPadBack() {
        return padBack;
    }

    public TextureRegion getPadFront() {
        return padFront;
    }

    public int getLastPointer() {
        return lastPointer;
    }

    public void setTemp(Vector2 temp) {
        this.temp = temp;
    }

    public void setPadBackT(Texture padBackT) {
        this.padBackT = padBackT;
    }

    public void setPadFrontT(Texture padFrontT) {
        this.padFrontT = padFrontT;
    }

    public void setPadBack(TextureRegion padBack) {
        this.padBack = padBack;
    }

    public void setPadFront(TextureRegion padFront) {
        this.padFront = padFront;
    }
}
