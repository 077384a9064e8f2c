/*
 * Turns raw touches into game actions by scaling screen pixels to a 640x400 game area and routing
 * on the World's current state. In RESUME and WAVE_END, touches and drags go to the move and shoot
 * pads, and a lift releases only the pad holding that pointer. In PAUSE and PERK, a lift resets
 * both pads and then goes to the pause menu or perk picker. After game over, a lift restarts the
 * world. Gesture taps go to WorldButtons, and keys, mouse and other gestures are not handled.
 */
package me.LordeNix.Screens.World;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;

import me.LordeNix.Entity.Dynamic.Player.Player;
import me.LordeNix.Entity.Items.Perks.Perk;
import me.LordeNix.Screens.World.UI.MovePad;
import me.LordeNix.Screens.World.UI.PauseMenu;
import me.LordeNix.Screens.World.UI.ShootPad;
import me.LordeNix.Screens.World.UI.WorldButtons;

public class WorldController implements InputProcessor, GestureDetector.GestureListener {
    /**
     * Pixel-to-game factors set once in the constructor; on a 1280x800 screen both are 0.5, so a
     * touch at (1280, 800) maps to (640, 400).
     */
    private final float scaleX;
    private final float scaleY;
    /**
     * One vector reused for every event, and the same instance is handed to the pads and buttons.
     */
    private final Vector2 scaledPosition;

    private final WorldScreen screen;

    private final Player player;
    private final MovePad move;
    private final ShootPad shoot;

    /**
     * The player is captured once here, so this must run after the screen's World is built.
     */
    public WorldController(WorldScreen gameScreen){
        float screenHeight = Gdx.graphics.getHeight();
        float screenWidth = Gdx.graphics.getWidth();
        float gameHeight = 400;
        float gameWidth = 640;
        scaleX = gameWidth / screenWidth;
        scaleY = gameHeight / screenHeight;

        scaledPosition = new Vector2();

        screen = gameScreen;
        player = screen.getWorld().getPlayer();
        // x 98 and 542 sit symmetrically in the 640-wide area (640 - 98 = 542), and y 312 of 400
        // is in the lower part, since touch y grows downward.
        move = new MovePad(screen, 98, 312, 64);
        shoot = new ShootPad(screen, 542, 312, 64);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        float x = screenX * scaleX;
        float y = screenY * scaleY;
        scaledPosition.set(x,y);

        System.out.println("Touch @ " + x + "," + y);
        // Buttons see every touch first, in every state.
        WorldButtons.touchDown(scaledPosition, pointer, screen.getWorld());

        switch(screen.getWorld().getState()) {
            case GAME_OVER:
                break;
            case START_OVER:
                break;
            case PAUSE:
                break;
            case RESUME:
            case WAVE_END:
                // Both pads receive the same touch together with its pointer id.
                move.touchDown(scaledPosition, x, y, player, pointer);
                shoot.touchDown(scaledPosition, x, y, player, pointer);
                break;
            case PERK:
                break;
            case NEW_WEAPON:
                break;
            case UPGRADE:
                break;
            default:
            case INIT:
                break;
        }
        // Returning true marks the event as handled for any input chain this processor sits in.
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        float x = screenX * scaleX;
        float y = screenY * scaleY;
        scaledPosition.set(x,y);

        switch(screen.getWorld().getState()) {
            case GAME_OVER:
            case START_OVER:
                // A lift restarts only if more than 1.25 s has passed since the state change, or
                // if the recorded change time is 0. For example, game over at run time 30.0
                // ignores a lift at 31.0 but restarts at 31.3.
                if(screen.getWorld().getPrevStateTime() + 1.25f < screen.getRunTime() || screen.getWorld().getPrevStateTime() == 0)
                    screen.getWorld().reset();
                break;
            case PAUSE:
                // -999 marks the pad as holding no pointer, so later pointer comparisons cannot
                // match it.
                shoot.setLastPointer(-999);
                shoot.getInnerCircle().setPosition(shoot.getPosition());
                player.setFiring(false);

                move.setLastPointer(-999);
                move.getInnerCircle().setPosition(move.getPosition());
                player.getAccel().set(0,0);

                PauseMenu.touch(scaledPosition);
                break;
            case RESUME:
                //check which finger lifted
                if(shoot.getLastPointer() == pointer){
                    shoot.setLastPointer(-999);
                    shoot.getInnerCircle().setPosition(shoot.getPosition());
                    player.setFiring(false);
                }
                if(move.getLastPointer() == pointer){
                    move.setLastPointer(-999);
                    move.getInnerCircle().setPosition(move.getPosition());
                    player.getAccel().set(0,0);
                }
                break;
            case PERK:
                shoot.setLastPointer(-999);
                shoot.getInnerCircle().setPosition(shoot.getPosition());
                player.setFiring(false);

                move.setLastPointer(-999);
                move.getInnerCircle().setPosition(move.getPosition());
                player.getAccel().set(0,0);
                // Perk choices use the same 1.25 s delay after entering PERK.
                if(screen.getWorld().getPrevStateTime() + 1.25f < screen.getRunTime() || screen.getWorld().getPrevStateTime() == 0)
                    Perk.checkPerks(scaledPosition);
                break;
            case NEW_WEAPON:
                break;
            case WAVE_END:
                if(shoot.getLastPointer() == pointer){
                    shoot.setLastPointer(-999);
                    shoot.getInnerCircle().setPosition(shoot.getPosition());
                    player.setFiring(false);
                }
                if(move.getLastPointer() == pointer){
                    move.setLastPointer(-999);
                    move.getInnerCircle().setPosition(move.getPosition());
                    player.getAccel().set(0,0);
                }
                break;
            case UPGRADE:
                break;
            default:
            // NEW_WEAPON and UPGRADE have their own cases, so in practice this branch handles
            // INIT, where a lift starts the world.
            case INIT:
                screen.getWorld().init();
                break;
        }
        return true;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        float x = screenX * scaleX;
        float y = screenY * scaleY;
        scaledPosition.set(x,y);

        System.out.println("Touch @ " + x + "," + y);

        switch(screen.getWorld().getState()) {
            case RESUME:
            case WAVE_END:
                move.touchDrag(scaledPosition, x, y, player, pointer);
                shoot.touchDrag(scaledPosition, x, y, player, pointer);
                break;
        }
        return true;
    }

    /**
     * Cancelled touches are reported as unhandled, and the pads are not released here.
     */
    @Override
    public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    public MovePad getMove() {
        return move;
    }

    public ShootPad getShoot() {
        return shoot;
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean tap(float screenX, float screenY, int count, int button) {
        // Tap coordinates are scaled to game units, as in the other handlers.
        scaledPosition.set(screenX * scaleX, screenY * scaleY);
        // Buttons are checked against the world's current state, so the same spot can act
        // differently in each state.
        WorldButtons.worldCheck(scaledPosition, screen.getWorld().getState(), screen.getWorld());
        return true;
    }

    /**
     * Only refreshes the shared scaled position and reports the press as handled.
     */
    @Override
    public boolean longPress(float x, float y) {
        float scrX = x * scaleX;
        float scrY = y * scaleY;
        scaledPosition.set(scrX, scrY);
        return true;
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        return false;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        return false;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        return false;
    }

    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        return false;
    }

    @Override
    public void pinchStop() {
    }

    /**
     * Recentres both pads, stops firing and zeroes acceleration, but leaves each pad's lastPointer
     * unchanged. World's state setters call screen.getInput().clearUp() on every real state
     * change.
     */
    public void clearUp() {
        shoot.getInnerCircle().setPosition(shoot.getPosition());
        player.setFiring(false);
        move.getInnerCircle().setPosition(move.getPosition());
        player.getAccel().set(0,0);
    }
}
