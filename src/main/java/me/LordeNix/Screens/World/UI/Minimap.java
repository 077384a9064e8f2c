/*
 * Draws a minimap near the top-right of the camera view, with a yellow outline of the visible area
 * and one-pixel dots for pings. Each draw first recomputes positions from the camera. It then
 * renders the map texture with the sprite batch, and the outline and dots with the shape renderer.
 * The view box and the pings share one mapping: world coordinates shifted by (180, 300) and scaled
 * by a tenth.
 */
package me.LordeNix.Screens.World.UI;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import me.LordeNix.LordeNixGame;

public class Minimap {

    // LOCAL
    private final Vector2 mapPosition;
    /**
     * World-space top-left of the minimap: the screen offset in mapPosition plus the view's
     * top-left corner.
     */
    private final Vector2 position;

    /**
     * Centre of the view box in minimap space; draw clamps it, so after a draw it can differ from
     * the raw mapped value.
     */
    private final Vector2 boxPos;
    private final Vector2 boxSize;

    private Array<Ping> pings;

    // GAME
    private final OrthographicCamera cam;
    private final LordeNixGame g;

    // TEXTURES
    private Texture minimapT;
    private TextureRegion minimap;


    public Minimap(LordeNixGame g, OrthographicCamera cam) {
        mapPosition = new Vector2(532, 4);
        position = new Vector2();

        boxPos = new Vector2();
        boxSize = new Vector2();

        pings = new Array<Ping>();

        this.cam = cam;
        this.g = g;


        minimapT = g.assets.get("data/images/ui/minimap.png");
        minimap = new TextureRegion(minimapT);
        minimap.flip(false, true);
    }

    public void update() {
        // Camera position minus (320, 200) is the top-left of the 640x400 view; e.g. a camera at
        // (500, 300) gives (712, 104).
        position.set((mapPosition.x + ((cam.position.x - 320))),
                (mapPosition.y + ((cam.position.y - 200))));

        // Same tenth-scale mapping as Ping.update, applied to the camera centre: camera x 500
        // gives (180 + 500) / 10 = 68 units into the map.
        boxPos.set((180 + cam.position.x) / 10 + mapPosition.x + (cam.position.x - 320),
                (300 + cam.position.y) / 10 + mapPosition.y + (cam.position.y - 200));
    }

    public void draw() {
        update();

        g.batch.begin();
        g.batch.enableBlending();
        {
            // 70% alpha for the map, then opaque white again so later batch draws are not faded.
            g.batch.setColor(new Color(1, 1, 1, 0.7f));

            g.batch.draw(minimap, position.x - 5, position.y - 5);

            g.batch.setColor(new Color(1, 1, 1, 1));
        }
        g.batch.disableBlending();
        g.batch.end();

        g.shape.begin(ShapeRenderer.ShapeType.Line);
        {
            g.shape.setColor(Color.YELLOW);

            // Clip the 64x40 box (the view at a tenth) to the map's 101-unit span, keeping the
            // edge that is still inside; e.g. map x 600 and centre 610 give width 42, running from
            // 600 to 642.
            if(boxPos.x - 32 < position.x + 1) {
                boxSize.set(boxPos.x - position.x + 32, 0);
                boxPos.set(position.x + 32, boxPos.y);
            } else if (boxPos.x + 32 > position.x + 101) {
                boxSize.set((64 - ((boxPos.x + 32) - (position.x + 101))), 0);
            } else {
                boxSize.set(64, boxSize.y);
            }

            if(boxPos.y - 20 < position.y) {
                boxSize.set(boxSize.x, boxPos.y - position.y + 20);
                boxPos.set(boxPos.x, position.y + 20);
            } else if(boxPos.y + 20 > position.y + 101) {
                boxSize.set(boxSize.x, (40 - ((boxPos.y + 20) - (position.y + 101))));
            } else {
                boxSize.set(boxSize.x, 40);
            }

            g.shape.rect(boxPos.x - 32, boxPos.y - 20, boxSize.x, boxSize.y);
        }
        g.shape.end();

        if(pings.size > 0) {
            g.shape.begin(ShapeRenderer.ShapeType.Filled);
            {
                for(int i = 0; i < pings.size; i++) {
                    Ping ping = pings.get(i);

                    // update rewrites the ping's own position into minimap coordinates and reports
                    // whether it was in range.
                    if(ping.update()) {
                        g.shape.setColor(pings.get(i).getColor());
                        if(ping != null)
                            g.shape.rect(ping.getPosition().x, ping.getPosition().y, 1, 1);
                    }
                }
            }
            g.shape.end();
        }
    }

    public Vector2 getPosition() {
        return position;
    }

    public Array<Ping> getPings() {
        return pings;
    }

    public LordeNixGame getG() {
        return g;
    }

    public Camera getCam() {
        return cam;
    }

    public Vector2 getBoxPos() {
        return boxPos;
    }
}
