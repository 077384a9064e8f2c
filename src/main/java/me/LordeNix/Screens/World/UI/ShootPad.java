package me.LordeNix.Screens.World.UI;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Entity.Dynamic.Player.Player;
import me.LordeNix.Screens.World.WorldScreen;

/**
 * On-screen shooting pad: a touch that starts inside boundMax claims the pad, and dragging that
 * pointer sets the player's facing and firing.
 */
public class ShootPad {
	private Vector2 position;
	private WorldScreen screen;

	/** Radius **/
	private float radius;
	private Vector2 accel;
	private Vector2 temp; 
	
	/**
	 * Holds the pointer that owns the pad. It starts at -999 so that no real pointer passes the
	 * drag filter until touchDown has claimed one.
	 */
	private int lastPointer;
	
	private Rectangle boundStop;
	private Circle boundMax;
	private Circle outerCircle;
	private Circle innerCircle;
	private Texture padBackT;
	private TextureRegion padBack;
	
	
	private Texture padFrontT;
	private TextureRegion padFront;
    
	public ShootPad(WorldScreen s, float x, float y, float radius) {
		position = new Vector2(x,y);
		screen = s;
		this.radius = radius;
		accel = new Vector2();
		temp = new Vector2();
		
		lastPointer = -999;
		
		boundStop = new Rectangle(screen.getX(320f), screen.getY(160f),320f,240f); // Bound for the player's position
		boundMax = new Circle(this.position, 100f); // Movable Boundry
		outerCircle = new Circle(this.position, radius); // Outer rim
		innerCircle = new Circle(this.position, radius*0.6f); // Center Knob
		padBackT = (Texture)screen.getGame().assets.get("data/images/ui/directionPad_Back.png"); // Back Of UI
		padBack = new TextureRegion(padBackT);
		// Both regions are flipped vertically so the images appear upright in the world coordinate
		// orientation used by the batch.
		padBack.flip(false, true);
		padFrontT =(Texture)screen.getGame().assets.get("data/images/ui/directionPad_Front.png"); // Front Of Ui
		padFront = new TextureRegion(padFrontT);
		padFront.flip(false, true);
	}
	
	public void drawDebug(LordeNixGame g) {
		g.shape.begin(ShapeRenderer.ShapeType.Line);
		g.shape.setColor(Color.RED);
		
		g.shape.rect(screen.getX(boundStop.x), screen.getY(boundStop.y), boundStop.width, boundStop.height);
		g.shape.setColor(Color.GREEN);
		g.shape.circle(screen.getX(boundMax.x), screen.getY(boundMax.y), boundMax.radius);
		g.shape.end();
	}
	
	public void drawPad(LordeNixGame g, Camera cam) {
		g.batch.begin();
		g.batch.enableBlending();
		// Offset by the camera so the pad stays fixed on screen
		g.batch.draw(padBack, outerCircle.x-64+(cam.position.x-320f) , outerCircle.y-64+(cam.position.y-200f) );
		g.batch.draw(padFront, innerCircle.x-32+(cam.position.x-320f), innerCircle.y-32+(cam.position.y-200f) );
		g.batch.disableBlending();
		g.batch.end();
	}
	
	public void touchDown(Vector2 pos, float x, float y, Player p, int pointer) {
		// A touch only takes ownership of the pad when it starts inside boundMax. Touches outside
		// it leave the current owner unchanged.
		if(boundMax.contains(pos)) {
			if(pointer!=lastPointer)
				setLastPointer(pointer);
		}
	}
	public void touchDrag(Vector2 pos, float x, float y, Player p, int pointer) {
		// Drags from any pointer other than the one claimed in touchDown are ignored.
		if(pointer==lastPointer) { // filter pointer
			if(pointer==lastPointer) { 
				if(boundMax.contains(pos)) { // Did I click inside of my boundry?
					// Yes, Set Positions To Pos
					accel.set(pos.cpy().sub(getPosition()).cpy().scl(5));
					// Subtracting a tenth of accel leaves the knob halfway between the centre and
					// the touch. With the numbers above, the knob sits at (120,100).
					getInnerCircle().setPosition(pos.cpy().sub(accel.cpy().scl(0.1f))); 
					
					temp.set(pos.cpy().sub(position));
					p.setFacing(temp.angle());
					// dst2 is the squared distance, so the player fires only when the touch is
					// more than about 17.3 units from the centre. This method only ever sets
					// firing to true; it never clears it.
					if(position.dst2(pos.x,pos.y)>300) {
						p.setFiring(true);
					}
				}else if(!boundMax.contains(pos)) { // Clicked out side of bounds?
					// Yes, Clamp To Circle
					float dX = 0f;
					float dY = 0f;
					
				    double angle = pos.cpy().sub(position).angle();
				    // Vector2.angle() returns degrees, but Math.cos and Math.sin need radians.
				    angle *= Math.PI; angle /=180d;
				    
				    // The knob is pinned 50 units from the centre along the drag direction. That
				    // is half of boundMax's radius of 100, the same place the midpoint rule puts a
				    // touch on the rim.
				    dX = (float) (boundMax.x + 50 * Math.cos((float) angle));
				    dY = (float) (boundMax.y + 50 * Math.sin((float) angle));
				    
					getInnerCircle().setPosition(dX, dY); 
					// accel still uses the raw touch position, so it keeps growing past the rim
					// even though the knob stays clamped.
					accel.set(pos.cpy().sub(getPosition()).cpy().scl(5));
					
					temp.set(pos.cpy().sub(position));
					p.setFacing(temp.angle());
					if(position.dst2(pos.x,pos.y)>300) {
						p.setFiring(true);
					}
				}
			}
		}
		
	}

	/**
	 * @return the screen
	 */
	public WorldScreen getScreen() {
		return screen;
	}
	/**
	 * @return the boundMax
	 */
	public Circle getBoundMax() {
		return boundMax;
	}
	/**
	 * @return the outerCircle
	 */
	public Circle getOuterCircle() {
		return outerCircle;
	}

	/**
	 * @return the innerCircle
	 */
	public Circle getInnerCircle() {
		return innerCircle;
	}

	/**
	 * @return the radius
	 */
	public float getRadius() {
		return radius;
	}

	/**
	 * @return the position
	 */
	public Vector2 getPosition() {
		return position;
	}
	
	/**
	 * @return the boundStop
	 */
	public Rectangle getBoundStop() {
		return boundStop;
	}

	/**
	 * @param screen the screen to set
	 */
	public void setScreen(WorldScreen screen) {
		this.screen = screen;
	}
	/**
	 * @param boundMax the boundMax to set
	 */
	public void setBoundMax(Circle boundMax) {
		this.boundMax = boundMax;
	}

	/**
	 * @param outerCircle the outerCircle to set
	 */
	public void setOuterCircle(Circle outerCircle) {
		this.outerCircle = outerCircle;
	}

	/**
	 * @param innerCircle the innerCircle to set
	 */
	public void setInnerCircle(Circle innerCircle) {
		this.innerCircle = innerCircle;
	}

	/**
	 * @param radius the radius to set
	 */
	public void setRadius(float radius) {
		this.radius = radius;
	}

	/**
	 * @param position the position to set
	 */
	public void setPosition(Vector2 position) {
		this.position = position;
	}
	
	/**
	 * @param boundStop the boundStop to set
	 */
	public void setBoundStop(Rectangle boundStop) {
		this.boundStop = boundStop;
	}

	/**
	 * @return the accel
	 */
	public Vector2 getAccel() {
		return accel;
	}

	/**
	 * @return the temp
	 */
	public Vector2 getTemp() {
		return temp;
	}

	/**
	 * @return the padBackT
	 */
	public Texture getPadBackT() {
		return padBackT;
	}

	/**
	 * @return the padFrontT
	 */
	public Texture getPadFrontT() {
		return padFrontT;
	}

	/**
	 * @return the padBack
	 */
	public TextureRegion getPadBack() {
		return padBack;
	}

	/**
	 * @return the padFront
	 */
	public TextureRegion getPadFront() {
		return padFront;
	}

	/**
	 * @return the lastPointer
	 */
	public int getLastPointer() {
		return lastPointer;
	}

	/**
	 * @param accel the accel to set
	 */
	public void setAccel(Vector2 accel) {
		this.accel = accel;
	}

	/**
	 * @param temp the temp to set
	 */
	public void setTemp(Vector2 temp) {
		this.temp = temp;
	}

	/**
	 * @param padBackT the padBackT to set
	 */
	public void setPadBackT(Texture padBackT) {
		this.padBackT = padBackT;
	}

	/**
	 * @param padFrontT the padFrontT to set
	 */
	public void setPadFrontT(Texture padFrontT) {
		this.padFrontT = padFrontT;
	}

	/**
	 * @param padBack the padBack to set
	 */
	public void setPadBack(TextureRegion padBack) {
		this.padBack = padBack;
	}

	/**
	 * @param padFront the padFront to set
	 */
	public void setPadFront(TextureRegion padFront) {
		this.padFront = padFront;
	}

	/**
	 * @param lastPointer the lastPointer to set
	 */
	public void setLastPointer(int lastPointer) {
		this.lastPointer = lastPointer;
	}
	
}
