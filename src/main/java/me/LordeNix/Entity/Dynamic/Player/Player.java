/*
 * Player models the player character. Its health vector holds current health in x and maximum in
 * y, and it also holds a loadout of up to three weapons, several timers, and collision circles
 * that follow its position. Each update runs only in the RESUME or WAVE_END world state. An update
 * handles death, regeneration and firing first, then runs the inherited movement, clamps the
 * position to the map, moves the circles and minimap pings, advances the timers, and offers the
 * player to every pickup. The static sprites must be loaded by init before any draw, and setup or
 * resetNewGame must fill the equipped weapon before update, draw or drawUI use it.
 */
package me.LordeNix.Entity.Dynamic.Player;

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
import me.LordeNix.Entity.Dynamic.DynamicGameObject;
import me.LordeNix.Entity.Items.Pickups.Pickup;
import me.LordeNix.Entity.Items.Weapons.AutomaticShotgun;
import me.LordeNix.Entity.Items.Weapons.DualBarrelShotgun;
import me.LordeNix.Entity.Items.Weapons.LMG;
import me.LordeNix.Entity.Items.Weapons.ModifiedPistol;
import me.LordeNix.Entity.Items.Weapons.PDW;
import me.LordeNix.Entity.Items.Weapons.Pistol;
import me.LordeNix.Entity.Items.Weapons.PumpActionShotgun;
import me.LordeNix.Entity.Items.Weapons.SMG;
import me.LordeNix.Entity.Items.Weapons.Weapon;
import me.LordeNix.Screens.World.UI.Ping;
import me.LordeNix.Screens.World.World;
import me.LordeNix.Screens.World.WorldScreen;
import me.LordeNix.Utils.Logic.Wave;
import me.LordeNix.Utils.ZAnimation;
import me.LordeNix.Utils.ZSave;

public class Player extends DynamicGameObject
{
    /**
     * Static, so one set of textures and animations serves every player; all of them stay null
     * until init runs.
     */
    private static Texture playerLegs, playerLegsStill;
    private static Texture pistolAiming, pistolFiring, pistolUp,pistolReloading;
    private static TextureRegion torsoRegion, trLegsStill;
    /**
     * draw indexes aLegs by spd*16+traj, with spd 0 to 7 and traj 0 to 15, so it reads up to 128
     * entries. aPistolReload is indexed by traj alone.
     */
    private static Array<Animation<TextureRegion>> aLegs,aPistolReload;
    private boolean meleed,firing;
    private int equippedSlot;
    /**
     * lastShot counts seconds since the last shot. facing and trajectory are angles in degrees
     * that draw buckets into 22.5-degree sectors.
     */
    private float lastShot,facing,trajectory;
    private Circle spawnBound,meleeBound,pickupBound,dmgBound,meleeCircle;
    /**
     * Both vectors use x for the running value and y for its limit: health is current over max,
     * and meleeTimer is elapsed time over melee duration.
     */
    private Vector2 meleeTimer,health;
    private Ping ping;
    private Ping ping1,ping2,ping3,ping4;//firing indicators
    private Weapon equipped;
    private Array<Weapon> weapons;
    private boolean reloading;
    private WorldScreen screen;

    /**
     * The equipped field is left null here, so setup or resetNewGame must run before the first
     * update or draw.
     */
    public Player(float x,float y,float r,WorldScreen screen)
    {
        super(x, y, r);
        health = new Vector2(50f,50f);
        spawnBound = new Circle(0,0,100f);
        dmgBound = new Circle(0,0,14f);
        // The offset here is later replaced by updatePositions, which keeps bounds 36 units above
        // the position each frame.
        bounds.set(position.x, position.y+32, 12);
        meleeBound = new Circle();
        pickupBound = new Circle(0,0,30f);
        meleeTimer = new Vector2();
        meleeCircle = new Circle();
        decay.set(0.98f, 0.98f);
        maxAccel.set(500f, 500f);
        maxVelocity.set(250f,250f);
        maxSpeed.set(120f,120f);
        // A capacity of three matches switchWeapon, which cycles through slots 0 to 2 only.
        weapons = new Array<Weapon>(3);
        // The player's own minimap marker is green; the four magenta pings are created later by
        // updatePings.
        ping = new Ping(Color.GREEN,screen);
        
        firing = false;
        facing = 0;
        
        reloading = false;
        
        this.screen = screen;
    }
    
    /**
     * Each cast assumes the asset manager has already loaded these paths as Textures.
     */
    public static void init(LordeNixGame g)
    {
        playerLegs = (Texture) g.assets.get("data/images/player/Player_Legs.png");
        playerLegsStill = (Texture) g.assets.get("data/images/player/Player_Legs_Still.png");
        pistolAiming = (Texture) g.assets.get("data/images/player/Pistol_Aiming.png");
        pistolUp = (Texture) g.assets.get("data/images/player/Pistol_Up.png");
        pistolFiring = (Texture) g.assets.get("data/images/player/Pistol_Firing.png");
        //these are the animation sheets.
        pistolReloading = (Texture) g.assets.get("data/images/player/Pistol_Reload.png");
        torsoRegion = new TextureRegion();
        trLegsStill = new TextureRegion();
        aLegs = new Array<Animation<TextureRegion>>();
        aLegs.ensureCapacity(128);
        ZAnimation.loadArraySheet16(aLegs,playerLegs,128, ZAnimation.Speed.FAST, 0.1f);
        aPistolReload = new Array<Animation<TextureRegion>>();
        aPistolReload.ensureCapacity(128);
        ZAnimation.loadAnimationSheet16(aPistolReload,pistolReloading,128, 1f);
    }
    
    /**
     * An empty loadout gets a pistol here, so slot 0 always has a weapon afterwards. Clearing the
     * minimap list leaves only the player ping; updatePings re-adds the four firing pings on the
     * next update because it checks contains first.
     */
    public void setup()
    {
        equippedSlot = 0;
        if(weapons.size <=0)
        {
            weapons.add(new Pistol());
        }
        equipped = weapons.get(equippedSlot);
        screen.getMinimap().getPings().clear();
        screen.getMinimap().getPings().add(ping);
    }
    
    /**
     * Order matters here. Health and speed get their defaults before applyAttributes so zero
     * attributes keep them. loadWeapons builds fresh weapons before applyAttributes scales them,
     * so scaling is never stacked. setup then reads the new list, and the save happens last.
     */
    public void resetNewGame()
    {
        equippedSlot=0;
        Wave.setCurrentWave(ZSave.lastEndlessGame.getInteger("startingWave"));
        health.set(50,50);
        meleeTimer.set(0,0);
        position.set(320f, 200f);
        maxSpeed.set(120f, 120f);
        reloading = false;
        firing = false;
        spawnBound.setPosition(position);
        loadWeapons();
        applyAttributes();
        setup();
        ZSave.savePlayer(this);
    }
    
    /**
     * Each attribute is applied only when positive, so a zero attribute keeps the default set by
     * resetNewGame or by the weapon itself.
     */
    private void applyAttributes()
    {
        if(PlayerSheet.getVitality() >0)
        {
            // Both current and max health take the generated value, so the player starts the game
            // at full health.
            health.set(PlayerSheet.generateHealthAttribute(PlayerSheet.getVitality()),PlayerSheet.generateHealthAttribute(PlayerSheet.getVitality()));
        }
        
        if(PlayerSheet.getSpeed() >0)
        {
            maxSpeed.set(PlayerSheet.generateSpeedAttribute(PlayerSheet.getSpeed()),PlayerSheet.generateSpeedAttribute(PlayerSheet.getSpeed()));
        }
        
        if(PlayerSheet.getDexterity() >0)
        {
            for(int i =0;i < weapons.size;i++)
            {
                // Only the reload duration in y is scaled; the elapsed part in x is multiplied by
                // 1 and left unchanged.
                weapons.get(i).getReload().scl(1, PlayerSheet.generateReloadAttribute(PlayerSheet.getDexterity()));
            }
        }
        
        if(PlayerSheet.getCapacity() >0)
        {
            // init rounds half the capacity up and max rounds it down. For example, capacity 3
            // gives init 2 and max 1, so the current ammo gains two clips and the ammo limit gains
            // one.
            int init = (PlayerSheet.getCapacity()+1)/2;
            int max = (PlayerSheet.getCapacity())/2;
            for(int i =0 ;i < weapons.size;i++)
            {
                // Weapons whose ammo limit is 0 get no extra clips.
                if( weapons.get(i).getAmmo().y == 0)continue;
                weapons.get(i).getAmmo().add(init*weapons.get(i).getClip().y,max*weapons.get(i).getClip().y);
            }
        }
    }
    
    /**
     * The list fills in a fixed order: sidearm first, then primary 1, then primary 2. The sidearm
     * therefore lands in slot 0 when its id matches. An id of -99 marks an empty primary slot.
     */
    private void loadWeapons()
    {
        weapons.clear();

        if(PlayerSheet.getSidearm() == Weapon.idPISTOL)
        {
            getWeapons().add(new Pistol());
        }
        if(PlayerSheet.getSidearm() == Weapon.idMODIFIED_PISTOL)
        {
            getWeapons().add(new ModifiedPistol());
        }
        if(PlayerSheet.getPrimary1() != -99)
        {
            if(PlayerSheet.getPrimary1() == Weapon.idPDW)
            {
                weapons.add(new PDW());
            }
            if(PlayerSheet.getPrimary1() == Weapon.idLMG)
            {
                weapons.add(new LMG());
            }
            if(PlayerSheet.getPrimary1() == Weapon.idSMG)
            {
                weapons.add(new SMG());
            }
            if(PlayerSheet.getPrimary1() == Weapon.idAUTOMATIC_SHOTGUN)
            {
                weapons.add(new AutomaticShotgun());
            }
            if(PlayerSheet.getPrimary1() == Weapon.idDUAL_BARREL_SHOTGUN)
            {
                weapons.add(new DualBarrelShotgun());
            }
            if(PlayerSheet.getPrimary1() == Weapon.idPUMP_ACTION_SHOTGUN)
            {
                weapons.add(new PumpActionShotgun());
            }
            // This fallback runs only when primary 1 is set and neither the sidearm nor the
            // primary 1 id matched a weapon. It writes the pistol back to the sheet. If primary 1
            // is -99 the list can stay empty, and setup adds the pistol instead.
            if(weapons.size <=0)
            {
                weapons.add(new Pistol());
                PlayerSheet.setSidearm(Weapon.idPISTOL);
                PlayerSheet.save();
            }
        }
        if(PlayerSheet.getPrimary2() != -99)
        {
            if(PlayerSheet.getPrimary2() == Weapon.idPDW)
            {
                weapons.add(new PDW());
            }
            if(PlayerSheet.getPrimary2() == Weapon.idLMG)
            {
                weapons.add(new LMG());
            }
            if(PlayerSheet.getPrimary2() == Weapon.idSMG)
            {
                weapons.add(new SMG());
            }
            if(PlayerSheet.getPrimary2() == Weapon.idAUTOMATIC_SHOTGUN)
            {
                weapons.add(new AutomaticShotgun());
            }
            if(PlayerSheet.getPrimary2() == Weapon.idDUAL_BARREL_SHOTGUN)
            {
                weapons.add(new DualBarrelShotgun());
            }
            if(PlayerSheet.getPrimary2() == Weapon.idPUMP_ACTION_SHOTGUN)
            {
                weapons.add(new PumpActionShotgun());
            }
        }

    }
    
    @Override
    public void update(float delta)
    {
        // Any other world state returns at once, so movement, timers, firing and pickups all
        // freeze together.
        if(screen.getWorld().getState() != World.WorldState.RESUME && screen.getWorld().getState() != World.WorldState.WAVE_END)return;
        playerLoop(delta);
        super.update(delta);
        // The clamp runs after the inherited update has moved the player, and before
        // updatePositions, so every circle follows the clamped position.
        mapBorderCheck();
        
        updatePositions();
        
        updateTimers(delta);

        pickupCheck();
    }
    
    private void playerLoop(float delta)
    {
        // A death while the screen's run time is under three seconds restarts the game instead of
        // ending it. Otherwise health is pinned at 0, the endless save is reset, and the world
        // switches to GAME_OVER.
        if(health.x <=0)
        {
            if(screen.getRunTime() < 3f)
            {
                resetNewGame();
            }
            else
            {
                health.set(0, health.y);
                ZSave.resetEndless(this);
                WorldScreen.setNewGame(true);
                screen.getWorld().setState(World.WorldState.GAME_OVER);
            }
        }
        if(PlayerSheet.getTenacity() >= 3)
        {
            if(health.x > 0 && screen.getWorld().getState() == World.WorldState.RESUME)
            {
                // For example, with max health 50 and delta 0.016, this adds about 0.0133 per
                // frame, or 50 over 60 seconds. Regeneration stops at zero health and outside the
                // RESUME state.
                health.add(health.cpy().y * (delta/60), 0);//regenerates the full max health over 60 seconds
                if(health.x > health.y)
                {
                    health.set(health.y,health.y);
                }
            }
        }
        // With fewer than two weapons, only slot 0 exists, so any other slot index is forced back
        // to it.
        if(weapons.size < 2)
        {
            equippedSlot = 0;
        }
        equipped = weapons.get(equippedSlot);
        if(equipped.isOutOfAmmo())
        {
            if(equipped.getAmmo().x>0)
            {
                equipped.setOutOfAmmo(false);
            }
        }

        // fire is called on every frame the trigger is held, so the weapon itself decides whether
        // a shot actually leaves.
        if(isFiring() && !reloading)
        {
            equipped.setOutOfAmmo(false);
                equipped.fire(this);
        }
        
        // After 1.5 seconds without a shot, and while not reloading, the torso facing snaps back
        // to the trajectory angle.
        if(lastShot > 1.5f)
        {
            if(!isReloading())
            {
                setFacing(trajectory);
            }
        }
    }
    
    private void updateTimers(float delta)
    {
        // lastShot keeps growing with no cap between shots; draw and playerLoop compare it only
        // against thresholds.
        lastShot+=delta;
        if(meleed)
        {
            meleeTimer.add(delta, 0);
            // Once elapsed melee time passes its duration, x is pinned to the duration and the
            // melee flag ends, which stops this timer.
            if(meleeTimer.x > meleeTimer.y)
            {
                meleeTimer.set(meleeTimer.y, meleeTimer.y);
                meleed = false;
            }
        }
        
        if(reloading)
        {
            // While reloading, the equipped weapon advances its own reload each frame through this
            // player.
            equipped.reloadTick(this,delta);
        }
    }
    
    /**
     * Each of the four pings is created lazily and re-added whenever the minimap list lacks it,
     * for example after setup cleared the list.
     */
    private void updatePings()
    {
        if(ping1 == null)
        {
            ping1 = new Ping(Color.MAGENTA,getScreen());
        }
        if(!getScreen().getRenderer().getMinimap().getPings().contains(ping1,true))
        {
            getScreen().getRenderer().getMinimap().getPings().add(ping1);
        }
        if(ping2 == null)
        {
            ping2 = new Ping(Color.MAGENTA,getScreen());
        }
        if(!getScreen().getRenderer().getMinimap().getPings().contains(ping2,true))
        {
            getScreen().getRenderer().getMinimap().getPings().add(ping2);
        }
        if(ping3 == null)
        {
            ping3 = new Ping(Color.MAGENTA,getScreen());
        }
        if(!getScreen().getRenderer().getMinimap().getPings().contains(ping3,true))
        {
            getScreen().getRenderer().getMinimap().getPings().add(ping3);
        }
        if(ping4 == null)
        {
            ping4 = new Ping(Color.MAGENTA,getScreen());
        }
        if(!getScreen().getRenderer().getMinimap().getPings().contains(ping4,true))
        {
            getScreen().getRenderer().getMinimap().getPings().add(ping4);
        }
        // The four pings form a cross 20 units wide around a point 70 units ahead along the facing
        // angle. For example, facing 90 puts the centre at position.y+70, with ping1 and ping2 at
        // x±20.
        float ang0 =(float) (getFacing()*Math.PI/180);
        float x0 = (float) (getPosition().x+Math.cos(ang0)*70.0);
        float y0 = (float) (getPosition().y+Math.sin(ang0)*70.0);
        ping1.getPosition().set(x0+20,y0);
        ping2.getPosition().set(x0-20,y0);
        ping3.getPosition().set(x0,y0+20);
        ping4.getPosition().set(x0,y0-20);
        ping.getPosition().set(position.x,position.y);
    }
    
    /**
     * Every pickup is given the player each frame; each pickup's own pickup method decides from
     * the player whether anything happens.
     */
    private void pickupCheck()
    {
        Array<Pickup> pickup = screen.getWorld().getPickup();
        for(int i =0;i < pickup.size;i++)
        {
            pickup.get(i).pickup(this);
        }
    }
    
    private void updatePositions()
    {
        // The pickup circle sits 32 units above the position, the body and damage circles 36
        // above, and the melee and spawn circles at the position itself.
        pickupBound.setPosition(position.x,position.y+32);
        meleeBound.setPosition(position);
        meleeCircle.setPosition(position);
        spawnBound.setPosition(position);
        bounds.setPosition(position.x, position.y+36);
        dmgBound.setPosition(position.x, position.y+36);//for hit checks
        updatePings();
    }
    
    private void mapBorderCheck()//keeps the player inside the map edges
    {
        if(position.x < -178)
        {
            position.x =-178;
        }
        if(position.x > 818)
        {
            position.x = 818;
        }
        if(position.y < -330)
        {
            position.y = -330;
        }
        if(position.y > 655)
        {
            position.y = 655;
        }
    }
    
    /**
     * traj and face first round an angle to the nearest 22.5-degree sector, then remap it to a
     * sheet index from 0 to 15. Values up to 8 become 8 minus the value and higher ones become 24
     * minus it. For example, 0 degrees gives 8, 90 gives 4, 180 gives 0, 270 gives 12 and 350
     * gives 8 again.
     */
    public void draw(LordeNixGame g,float runTime)
    {
        int traj = (int) ((trajectory+11.25f)/22.5f);
        int face = (int) ((facing+11.25f)/22.5f);
        // Speed is bucketed in steps of 25 and capped at 7; for example, a speed of 120 gives
        // bucket 4.
        int spd = MathUtils.clamp((int) (speed.dst(0, 0)/25f),0,7);
        if(traj <=8)
        {
            traj-=8;
            traj*=-1;
        }
        else if(traj > 8)
        {
            traj -= 24;
            traj *= -1;
        }
        //to convert the trajectory in degrees to the sprite sheet. 
        if(face <=8)
        {
            face-=8;
            face*=-1;
            // For facing indices 1, 2, 6 and 7, the index is nudged one step toward 4: 1 and 2
            // become 2 and 3, while 6 and 7 become 5 and 6. For example, facing 45 rounds to
            // sector 2, maps to 6 and ends as 5.
            if(face > 5 && face != 8)
            {
                face--;
            }
            else if(face < 3 && face != 0)
            {
                face++;
            }
        }
        else if(face > 8)
        {
            face -= 24;
            face *= -1;
        }
        //the facing picks the column of the torso sheets
        
        int trajY = (traj/4) * 128;
        // For example, traj 6 on a sheet with four frames per row gives row 1 (y 128) and column 2
        // (x 256).
        int trajX = (traj%4) * 128;
        //row and column of the trajectory on sheets laid out four frames per row.
        
        
        if(lastShot < 0.04f && !isReloading())//briefly show the firing sprite right after a shot.
        {
            torsoRegion.setTexture(pistolFiring);
            // The firing and aiming sheets use rows for trajectory and columns for facing.
            torsoRegion.setRegion(face*128, traj*128,128 , 128);
        }
        else if(isReloading())//play the reloading animation in three phases of the reload timer.
        {
            // Reload x is elapsed time and y is duration. The first 27.5% of the reload plays
            // frames 0 to 10, the middle plays frames 4 to 10, and the last 30% plays frames 10 to
            // 16. For example, with a duration of 2 and elapsed 0.3, the first branch gives
            // 0.3/0.55*10, which truncates to frame 5.
            if(equipped.getReload().x <= (equipped.getReload().cpy().scl(0.275f).y))
            {
                torsoRegion.setRegion(aPistolReload.get(traj).getKeyFrame((int)((equipped.getReload().cpy().x/(equipped.getReload().cpy().scl(0.275f).y))*10f)));
            }
            else if(equipped.getReload().x >= (equipped.getReload().cpy().scl(0.7f).y))
            {
                torsoRegion.setRegion(aPistolReload.get(traj).getKeyFrame((int)((((equipped.getReload().cpy().x-equipped.getReload().cpy().scl(0.7f).y)/(equipped.getReload().cpy().y-(equipped.getReload().cpy().scl(0.7f).y)))*6f)+10)));
            }
            else
            {
                torsoRegion.setRegion(aPistolReload.get(traj).getKeyFrame((int)((((equipped.getReload().cpy().x-equipped.getReload().cpy().scl(0.275f).y)/(equipped.getReload().cpy().y-equipped.getReload().cpy().scl(0.275f).y))*6f)+4)));
            }
        }
        else if(lastShot > 1f && speed.dst(0, 0) < 5f)
        {
            torsoRegion.setTexture(pistolUp);
            torsoRegion.setRegion(trajX, trajY, 128, 128);
            //if you haven't done anything for awhile and you're completely stopped and your legs are not moving. Don't adjust for player orientation.
        }
        else
        {
            torsoRegion.setTexture(pistolAiming);
            torsoRegion.setRegion(face*128, traj*128,128 , 128);
            //just standard rotation, if you're doing something then you have to either be facing in the direction you are traveling, or towards your cursor.
        }
        // The non-reload branches reset the region's coordinates each frame, so this single
        // vertical flip never accumulates. The reload branch copies a whole frame from the
        // animation.
        if(!isReloading())
            torsoRegion.flip(false, true);//reloading is already oriented the right way.
        
        if(screen.getWorld().getState() != World.WorldState.GAME_OVER)
        {
            g.batch.setColor(Color.WHITE);
            if(speed.dst(0, 0)> 12f)
            {
                // Above a speed of 12 the walking legs play for the current speed bucket and
                // trajectory. Below it, the still sheet shows the trajectory frame.
                g.batch.draw(aLegs.get((spd*16)+traj).getKeyFrame(runTime), position.x-64, position.y-48);
            }
            else
            {
               
                // The first setRegion sets the still-legs texture; the second one selects the
                // 128x128 trajectory frame within it.
                trLegsStill.setRegion(playerLegsStill);
                trLegsStill.setRegion(trajX,trajY,128,128);
                trLegsStill.flip(false, true);
                g.batch.draw(trLegsStill, position.x-64, position.y-48);
            }
            
            // The offsets centre the 128-pixel sprite horizontally on the position and draw it 48
            // units below it.
            g.batch.draw(torsoRegion, position.x-64, position.y-48);//all sprites here are 128x128. 
            
        }
    }
    
    public void drawUI(LordeNixGame g)//draw reticle and health bar.
    {
        equipped.drawReticle(g,this);
        drawHealthBar(g);
    }
    
    /**
     * The bar scale rises by one for every 50 max health above 100, so the bar width,
     * max/scale*0.5, stays bounded. For example, max 50 gives scale 1 and a 25-unit bar; max 120
     * gives scale 2 and a 30-unit bar.
     */
    public void drawHealthBar(LordeNixGame g)
    {
        int healthScale = 1;
        if(health.y >100)
        {
            healthScale = 2;
        }
        if(health.y >150)
        {
            healthScale = 3;
        }
        if(health.y >200)
        {
            healthScale = 4;
        }
        if(health.y >250)
        {
            healthScale = 5;
        }
        if(health.y >300)
        {
            healthScale = 6;
        }
        if(health.y >350)
        {
            healthScale = 7;
        }
        if(health.y >400)
        {
            healthScale = 8;
        }
        g.shape.begin(ShapeRenderer.ShapeType.Filled);
        g.shape.setColor(Color.BLACK);
        // The black background spans the full max width; the coloured fill drawn over it is
        // proportional to current health.
        g.shape.rect(position.x-((health.y/healthScale)*0.25f), position.y-32, ((health.y/healthScale)*0.5f), healthScale+3);
        // The colour moves from red to green in 10% steps of current over max health. Zero health
        // gives pure red and exactly full health pure green.
        Color color = Color.GREEN;//colors by thresholds
        
        if(health.x/health.y >= 0.0f)
        {
            color = new Color(1f,0f,0f,1f);
        }
        if(health.x/health.y > 0.1f)
        {
            color = new Color(0.9f,0.1f,0.0f,1f);
        }
        if(health.x/health.y > 0.2f)
        {
            color = new Color(0.8f,0.2f,0.f,1f);
        }
        if(health.x/health.y > 0.3f)
        {
            color = new Color(0.7f,0.3f,0.0f,1f);
        }
        if(health.x/health.y > 0.4f)
        {
            color = new Color(0.6f,0.4f,0f,1f);
        }
        if(health.x/health.y > 0.5f)
        {
            color = new Color(0.5f,0.5f,0f,1f);
        }
        if(health.x/health.y > 0.6f)
        {
            color = new Color(0.4f,0.6f,0.f,1f);
        }
        if(health.x/health.y > 0.7f)
        {
            color = new Color(0.3f,0.7f,0.f,1f);
        }
        if(health.x/health.y > 0.8f)
        {
            color = new Color(0.2f,0.8f,0.f,1f);
        }
        if(health.x/health.y > 0.9f)
        {
            color = new Color(0.1f,0.9f,0.f,1f);
        }
        // A ratio at or above 1 always shows pure green.
        if(health.x/health.y >= 1f)
        {
            color = Color.GREEN;
        }
        g.shape.setColor(color);
        if(health.x <= 0)
        {

        }
        g.shape.rect(position.x-((health.y/healthScale)*0.25f), position.y-32, ((health.x/healthScale)*0.5f), healthScale+3);
        g.shape.end();
        // The shape renderer is ended before the batch begins because the two cannot draw at the
        // same time. The batch is left with blending disabled when this finishes.
        g.batch.begin();
        g.batch.enableBlending();
        g.crispTiny.setColor(color);
        g.crispTiny.draw(g.batch, ""+(int)health.x, position.x-((health.y/healthScale)*0.25f), position.y-47);
        g.batch.disableBlending();
        g.batch.end();
        if(reloading)
        {
            g.shape.begin(ShapeRenderer.ShapeType.Filled);
            g.shape.setColor(Color.BLUE);
            // Reload progress is scaled into health units so it shares the bar's width. For
            // example, with max 50 and a reload half done, xz is 25 and the blue strip covers half
            // the bar, at 65% of its height.
            float yz = health.y/equipped.getReload().y;
            float xz = equipped.getReload().x*yz;
            g.shape.rect(position.x-((health.y/healthScale)*0.25f), position.y-32, ((xz/healthScale)*0.5f),(healthScale+3)*0.65f);
            g.shape.end();
        }
        // The white outline is drawn last so it frames both the fill and the reload strip.
        g.shape.begin(ShapeRenderer.ShapeType.Line);
        g.shape.setColor(Color.WHITE);
        g.shape.rect(position.x-((health.y/healthScale)*0.25f), position.y-32, ((health.y/healthScale)*0.5f), healthScale+3);
        g.shape.end();
    }
    
    /**
     * The slot advances 0, 1, 2 and wraps to 0, skipping slot 2 when only two weapons exist. For
     * example, with two weapons, slot 1 becomes 2 and is reset to 0. Switching is ignored with a
     * single weapon.
     */
    public void switchWeapon()//switch weapon if not currently reloading
    {
        if(!reloading)
        {
            if(weapons.size>1)
            {
            equippedSlot++;
            if(weapons.size <3 &&equippedSlot == 2)
            {
                equippedSlot = 0;
            }

            if(equippedSlot > 2)
            {
                equippedSlot = 0;
            }
            
            equipped = weapons.get(equippedSlot);
        }
        }
    }

    public Weapon getEquipped(){return equipped;}
    public float getFacing(){return facing;}
    public void setEquipped(Weapon equipped){this.equipped = equipped;}
    public void setFacing(float facing){this.facing = facing;}
    public void setFiring(boolean firing){this.firing = firing;}
    public boolean isFiring(){return firing;}
    public float getLastShot() {return lastShot;}
    public WorldScreen getScreen() {return screen;}
    public void setLastShot(float lastShot) {this.lastShot = lastShot;}
    public void setScreen(WorldScreen screen) {this.screen = screen;}

    public Circle getSpawnBound(){return spawnBound;}
    public void setSpawnBound(Circle spawnBound){this.spawnBound = spawnBound;}
    
    public Array<Weapon> getWeapons() {return weapons;}
    public int getEquippedSlot() {return equippedSlot;}
    public void setWeapons(Array<Weapon> weapons) {this.weapons = weapons;}
    public void setEquippedSlot(int equippedSlot){this.equippedSlot = equippedSlot;}
    public void setReloading(boolean reloading){this.reloading = reloading;}
    public boolean isReloading(){return reloading;}

    public Vector2 getMeleeTimer() {return meleeTimer;}
    public boolean isMelee() {return meleed;}
    public Vector2 getHealth() {return health;}
    public Ping getPing() {return ping;}
    public Circle getDmgBound() {return dmgBound;}
    public Circle getMeleeBound() {return meleeBound;}
    public void setMeleeTimer(Vector2 meleeTimer) {this.meleeTimer = meleeTimer;}
    public void setMelee(boolean melee) {this.meleed = melee;}
    public void setHealth(Vector2 health) {this.health = health;}
    public void setPing(Ping ping) {this.ping = ping;}
    public void setDmgBound(Circle dmgBound) {this.dmgBound = dmgBound;}
    public void setMeleeBound(Circle meleeBound) {this.meleeBound = meleeBound;}
    public Circle getMeleeCircle() {return meleeCircle;}
    public void setMeleeCircle(Circle meleeCircle) {this.meleeCircle = meleeCircle;}
    /**
     * getPickupBounds and getPickupBound return the same circle.
     */
    public Circle getPickupBounds(){return pickupBound;}
    public float getTrajectory() {return trajectory;}
    /**
     * draw reads this angle for the torso row and legs, and playerLoop copies it into facing after
     * 1.5 seconds without a shot.
     */
    public void setTrajectory(float tragetory) {this.trajectory = tragetory;}
    public boolean isMeleed(){return meleed;}
    public Circle getPickupBound() {return pickupBound;}
    public void setMeleed(boolean meleed) {this.meleed = meleed;}
    public void setPickupBound(Circle pickupBound) {this.pickupBound = pickupBound;}
    public Ping getPing1() {return ping1;}
    public Ping getPing2() {return ping2;}
    public Ping getPing3() {return ping3;}
    public Ping getPing4() {return ping4;}
    public void setPing1(Ping ping1) {this.ping1 = ping1;}
    public void setPing2(Ping ping2) {this.ping2 = ping2;}
    public void setPing3(Ping ping3) {this.ping3 = ping3;}
    public void setPing4(Ping ping4) {this.ping4 = ping4;}
}
