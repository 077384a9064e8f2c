/*
 * Runs the game's menu as a libGDX Screen: each render call first lays out touch rectangles for
 * the current menu position and then draws the matching text and sprites in a 640x400 y-down
 * camera view. One static position code selects both the layout and the drawing. It is shared by
 * all instances and can be set from outside through openArmory, and touchButtons moves it to a new
 * code when a touch lands inside a rectangle. Some codes are only passed through: the next
 * updateButtons pass acts on them by switching to a loading screen or opening leaderboards. Wave
 * selection reads the best completed wave from ZSave to decide which starting waves are unlocked,
 * and writes the chosen wave back before a new game starts.
 */
package me.LordeNix.Screens.Menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;
import me.LordeNix.Entity.Items.Weapons.Weapon;
import me.LordeNix.Screens.LoadingScreen;
import me.LordeNix.Screens.World.WorldScreen;
import me.LordeNix.Utils.ZSave;

public class MenuScreen implements Screen
{
	/**
	 * Static, so its value outlives any single MenuScreen and can be changed by openArmory; it
	 * holds one Menu code and is reset to _ENDLESS by the constructor and by hide.
	 */
	private static int position;
		// use These values for movement
	private class Menu {
		 /**
		  * Each submenu code appends a digit to its parent's code, e.g. _ENDLESS 3 leads to
		  * _ENDLESS_PLAY 31, then to _ENDLESS_PLAY_NEW 311 and _ENDLESS_PLAY_NEW_WAVESELECT 3111.
		  */
		 static final int _MAIN = 0;
		
		 static final int _SOLO = 1;
		static final int _MULTI = 2;
		static final int _ENDLESS = 3;
		
		static final int _ENDLESS_PLAY = 31;
		static final int _ENDLESS_PLAY_NEW = 311;
		/**
		 * 3111, 312, 32 and 33 are never displayed as menus: touchButtons sets them and
		 * updateButtons acts on them the next frame, then leaves them or the screen.
		 */
		static final int _ENDLESS_PLAY_NEW_WAVESELECT = 3111;
		static final int _ENDLESS_PLAY_LOAD = 312;
		static final int _ENDLESS_ARMORY = 32;
		public static final int _ENDLESS_LEADERBOARD = 33;
	}
	
	// This is where all of the graphical textures will be saved and defined
	private TextureRegion mainMenuBackground;
	/**
	 * Each Texture comes from g.assets and is wrapped in a vertically flipped TextureRegion,
	 * because the camera is y-down and an unflipped image would draw upside down.
	 */
	private Texture mainMenuBackgroundT;
	
	private TextureRegion gamesController;
	private Texture gamesControllerT;
	
	private TextureRegion settingsButton;
	private Texture settingsButtonT;
	
	private TextureRegion lightSq;
	private Texture lightSqT;
	
	private TextureRegion darkSq;
	private Texture darkSqT;
		// Main Menu Variables
	private boolean hidden;
	private LordeNixGame g;
	private OrthographicCamera camera;
	private MenuController input; // input controller
	private boolean screenIsSwitching;
		//Positional Variables
	private Rectangle buttonBounds1;
	private Rectangle buttonBounds2;
	private Rectangle buttonBounds3;
	private Rectangle buttonBounds4;
	private Rectangle buttonBounds5;
	private Rectangle buttonBounds6;
	private Rectangle buttonBounds7;
	private Rectangle buttonBounds8;
	private Rectangle buttonBounds9;
	private Rectangle buttonBounds11;
	private Rectangle buttonBounds12;
	private Rectangle buttonBounds13;
	private Rectangle buttonBounds14;
	private Rectangle buttonBounds15;
	private Rectangle buttonBounds16;
	private Rectangle buttonBounds17;
	private Rectangle buttonBounds18;
	private Rectangle buttonBounds19;
	private Rectangle buttonBounds10; 
	private Rectangle buttonBounds20;
	private Rectangle back;
	private Rectangle bSignOut;
	
	//Armory Screen Data
	private Texture blankWeaponT;
	/**
	 * Drawn by drawEquipped when a primary slot holds an id that matches no known weapon.
	 */
	private TextureRegion blankWeapon;
	
	public MenuScreen (LordeNixGame game)
	{
		this.g = game;
		
		this.camera = new OrthographicCamera();
		// y-down with the origin at top left and a fixed 640x400 size, so every rectangle and draw
		// position in this class uses that space; resize does nothing.
		this.camera.setToOrtho(true, 640, 400);
		this.input = new MenuController (this);
		// Replaces whatever input processor was active with the MenuController built around this
		// screen.
		Gdx.input.setInputProcessor(input);
		
		this.screenIsSwitching = false;
		
		// The (position-order) rectangles. Nothing will be set at default... the position should control what rectangles get set
		this.buttonBounds1 = new Rectangle(); 
		this.buttonBounds2 = new Rectangle();
		this.buttonBounds3 = new Rectangle();
		this.buttonBounds4 = new Rectangle();
		this.buttonBounds5 = new Rectangle();
		this.buttonBounds6 = new Rectangle();
		this.buttonBounds7 = new Rectangle();
		this.buttonBounds8 = new Rectangle();
		this.buttonBounds9 = new Rectangle();
		this.buttonBounds11 = new Rectangle();
		this.buttonBounds12 = new Rectangle();
		this.buttonBounds13 = new Rectangle();
		this.buttonBounds14 = new Rectangle();
		this.buttonBounds15 = new Rectangle();
		this.buttonBounds16 = new Rectangle();
		this.buttonBounds17 = new Rectangle();
		this.buttonBounds18 = new Rectangle();
		this.buttonBounds19 = new Rectangle();
		this.buttonBounds10 = new Rectangle();
		this.buttonBounds20 = new Rectangle();
		this.back = new Rectangle();
		this.bSignOut = new Rectangle();
		
		// The menu opens on the Endless submenu, not on _MAIN.
		position = Menu._ENDLESS;
		
		// Armory textures
		blankWeaponT = game.assets.get("data/images/weapons/blankWeapon.png");
		blankWeapon = new TextureRegion(blankWeaponT);
		blankWeapon.flip(false, true);
		// Must run before drawEquipped reads Weapon's static weapon regions.
		Weapon.init(g);
		
		
		// Initialize the sprites
        	init();
	}
	
	/**
	 * Called once from the constructor; sets ad visibility, loads and flips the menu textures,
	 * then loads save data and, only if already connected, the scores.
	 */
	private void init()
	{
			//Show ads on main menu
		g.games.showTopAd(true);
		g.games.showBottomAd(false);
			
        mainMenuBackgroundT = g.assets.get("data/images/screens/mainMenuScreen.png", Texture.class);
        // Takes a 640x400 region from the texture's top-left corner, the same size as the camera
        // view, so drawing it at (0,0) fills the screen.
        mainMenuBackground  = new TextureRegion(mainMenuBackgroundT, 640, 400);
        mainMenuBackground.flip(false, true);
        
        gamesControllerT = g.assets.get("data/images/misc/games_controller.png", Texture.class);
    	gamesController = new TextureRegion(gamesControllerT, 32, 32);
    	gamesController.flip(false, true);
        	
    	settingsButtonT = g.assets.get("data/images/buttons/settingsButton.png", Texture.class);
    	settingsButton = new TextureRegion(settingsButtonT, 64, 64);
    	settingsButton.flip(false, true);
    	
    	lightSqT = g.assets.get("data/images/buttons/squareLight.png", Texture.class);
    	lightSq =  new TextureRegion(lightSqT, 64, 64);
    	lightSq.flip(false, true);
    	
    	darkSqT = g.assets.get("data/images/buttons/squareDark.png", Texture.class);
    	darkSq =  new TextureRegion(darkSqT, 64, 64);
    	darkSq.flip(false, true);
    	
    	// Load the saved game data
    	ZSave.loadInit();
    	if (g.games.isConnected()) { 
    		g.games.loadScores();
    	}
}

	/**
	 * updateButtons runs before draw so captions use this frame's rectangles; when updateButtons
	 * switches screens, draw still runs once more afterwards in the same call.
	 */
	@Override
	public void render(float delta) 
	{
		// Updating sprites positional data
            	updateButtons(delta);
				
		// Draws and renders all objects and elements
            	draw(delta);
    }

    	// Reposition buttons according to their controlling rectangles (made this method to keep things streamlined)
	private void updateButtons(float delta) 
	{
			//Hide all buttons if necessary
		hideAllButtons();
		
		// The "Sign Out" button
		if(g.games.isConnected())
		{
			// A 120x50 area at the top right, x 520 to 640, which drawText labels "Sign Out".
			bSignOut.set(520, 15, 120, 50);
			g.games.showLogin(false);
		}
		else if (!g.games.isConnected())
		{
			// Zero size at the origin while disconnected; touchButtons checks it only when
			// connected.
			bSignOut.set(0,0,0,0);
			g.games.showLogin(true);
		}

		// hideAllButtons has just run, so any rectangle a case does not set stays off-screen; this
		// is how the wave grid rectangles vanish after leaving _ENDLESS_PLAY_NEW.
		switch (position) // There can be (SHOULD be) only 1 main menu position active at a time
		{
			// MAIN MENU
			case Menu._MAIN:
				buttonBounds1.set(145, 95, 195, 50);
				buttonBounds2.set(183, 170, 120, 50);
				buttonBounds3.set(172, 245, 160, 50);
				break;
				
			// SOLO PLAY OPTIONS
			case Menu._SOLO:
                    		// _SOLO and _MULTI set no rectangles, so only the sign-out area can
                    		// react there.
                    		break;
                    
			case Menu._MULTI:
                   		break;
                    
			case Menu._ENDLESS:
				buttonBounds1.set(187, 95, 85, 50);
				buttonBounds2.set(160, 170, 148, 50);				
				buttonBounds3.set(97, 245, 244, 50);
				break;
				
			case Menu._ENDLESS_PLAY:
				buttonBounds1.set(81, 140, 185, 50);
				buttonBounds2.set(120, 220, 160, 50);
				buttonBounds3.set(0, 0, 0, 0);
				back.set(169, 310, 70, 40);
				break;
				
			//Wave Select
			case Menu._ENDLESS_PLAY_NEW:
				// The twenty grid rectangles are laid out again every frame, like all others.
				updateWaveSelect();
				back.set(172, 340, 70, 40);
				break;
			case Menu._ENDLESS_PLAY_NEW_WAVESELECT:
				// Reached the frame after touchWaveSelect has stored startingWave; flags a new
				// game and hands off to LoadingScreen with the WORLD target.
				screenIsSwitching = true;
				WorldScreen.setNewGame(true);
				g.setScreen(new LoadingScreen(g, LoadingScreen.NextScreen.WORLD));
				dispose();
				break;
			case Menu._ENDLESS_PLAY_LOAD:
				// A saved currentWave above 1 counts as a game to continue; otherwise position
				// drops back to _ENDLESS_PLAY, so Continue with no progress leaves the Play menu
				// in place.
				if (ZSave.lastEndlessGame.getInteger("currentWave") > 1)
				{
					screenIsSwitching = true;
					WorldScreen.setNewGame(false);
					g.setScreen(new LoadingScreen(g, LoadingScreen.NextScreen.WORLD));
					dispose();
				}
				else
					position = Menu._ENDLESS_PLAY;
				break;
				
			// ARMORY (Weapons Management Screen)
			case Menu._ENDLESS_ARMORY:
				// Entered by the Armory touch or by openArmory.
				screenIsSwitching = true;
				g.setScreen(new LoadingScreen(g, LoadingScreen.NextScreen.ARMORY));
				dispose();
				break;
				
			case Menu._ENDLESS_LEADERBOARD:
				// The leaderboard acts only once: it shows scores or starts a login, and position
				// returns to _ENDLESS at once, so this does not repeat every frame.
				hidden = false;
				if (g.games.isConnected())
					g.games.showScores();
				else
					g.games.Login();
				position = Menu._ENDLESS;
				break;
		}
	}

	/**
	 * Moves every rectangle to zero size outside the 640x400 view so areas from the previous
	 * position cannot catch touches; bSignOut is repositioned right after by updateButtons.
	 */
	private void hideAllButtons() {
		this.bSignOut.set(-100,-100,0,0);
		this.buttonBounds1.set(-300,-100,0,0);
		this.buttonBounds2.set(-300,-100,0,0);
		this.buttonBounds3.set(-300,-100,0,0);
		this.buttonBounds4.set(-300,-100,0,0);
		this.buttonBounds5.set(-300,-100,0,0);
		this.buttonBounds6.set(-300,-100,0,0);
		this.buttonBounds7.set(-300,-100,0,0);
		this.buttonBounds8.set(-300,-100,0,0);
		this.buttonBounds9.set(-300,-100,0,0);
		this.buttonBounds10.set(-300,-100,0,0);
		this.buttonBounds20.set(-300,-100,0,0);
		this.buttonBounds11.set(-300,-100,0,0);
		this.buttonBounds12.set(-300,-100,0,0);
		this.buttonBounds13.set(-300,-100,0,0);
		this.buttonBounds14.set(-300,-100,0,0);
		this.buttonBounds15.set(-300,-100,0,0);
		this.buttonBounds16.set(-300,-100,0,0);
		this.buttonBounds17.set(-300,-100,0,0);
		this.buttonBounds18.set(-300,-100,0,0);
		this.buttonBounds19.set(-300,-100,0,0);
		this.back.set(-300,-100,0,0);
	}
	
	/**
	 * Draws 20 squares over a 3x7 loop, with index counting squares. A square is light when index
	 * <= highestWaveCompleted/5: for 12, 12/5 = 2, so indices 0 to 2 (waves 1, 6, 11) are light,
	 * which matches touchWaveSelect's thresholds of 0, 5 and 10.
	 */
	private void drawWaveSelect()
	{
		g.batch.setColor(Color.WHITE);
			//If given either 5 or more per row, the seperation will need to be increased (the "margin" constant here)
		int margin = 75;

			int i,j;
			int index = -1;
		for (j = 0; j < 3; j++)
		{
			for (i = 0; i < 7; i++)
			{
					index++;
					float x2 = 50;
					// The middle row shifts right by 50*1.75 = 87.5, matching buttonBounds8 to 13.
					if (j == 1 && i != 6)
						x2 *= 1.75;
					// Bumping i skips column 0 of the bottom row, which gives six passes (i = 1 to
					// 6) and ends index at 19; the bottom-left slot is filled by the middle row's
					// seventh square instead.
					if (j == 2 && i == 0)
						i++;
					//the last square of the middle row is drawn differently
					if (j == 1 && i == 6)
					{	
						// The middle row's last pass (index 13) is drawn at x 50, y 255, the
						// bottom-left slot, and labeled 66 (13*5+1); buttonBounds14 at x 50
						// matches it in touchWaveSelect.
						if (index <= ZSave.highscores.getInteger("highestWaveCompleted")/5)
							g.batch.draw(lightSq, 0 + x2, 255);
						else if (index <= 19)
							g.batch.draw(darkSq, 0 + x2, 255);
						g.crispSmall.setColor(Color.RED);
						// The label sits 12 pixels into the square, at x 62.
						g.crispSmall.draw(g.batch, ""+66, 0 * (margin + 5.2f) + x2 + 12, 268);
					}
					else
					{
						// Squares sit at i*80+x2 and j*85+85: index 9 (j 1, i 2) lands at x 247.5,
						// y 170.
						if (index <= ZSave.highscores.getInteger("highestWaveCompleted")/5)
							g.batch.draw(lightSq, i*80 + x2, j*85 + 85);
						else if (index <= 19)
							g.batch.draw(darkSq, i*80 + x2, j*85 +85);

						g.crispSmall.setColor(Color.RED);
						// Each label is the first wave of its five-wave block, index*5+1, e.g.
						// index 19 gives 96; the first two are zero-padded to "01" and "06".
						if(index == 0)
							g.crispSmall.draw(g.batch, "01", (margin + 5.2f) * i + x2 + 12, j * 85 + 98);
						else if(index == 1)
							g.crispSmall.draw(g.batch, "06", (margin + 5.2f) * i + x2 + 12, j * 85 + 98);
						else if(index < 10)
							g.crispSmall.draw(g.batch, ""+(index * 5 + 1), (margin + 5.2f) * i + x2 + 12, j * 85 + 98);
						else if(index < 20)
							g.crispSmall.draw(g.batch, ""+(index * 5 + 1), (margin + 5.2f) * i + x2 + 12, j * 85 + 98);
				    }
			}
		}
	}
	
	/**
	 * Draws the captions for the current position at the rectangles updateButtons set this frame;
	 * positions with no case draw only the sign-out text.
	 */
	private void drawText() {
				g.crispSmall.setColor(Color.ORANGE);
			if (g.games.isConnected())
				g.crispSmall.draw(g.batch, "Sign Out", bSignOut.x + 5, bSignOut.y + 10);
			switch (position)
			{
				case Menu._MAIN:
					// Campaign and Online are drawn in a dim olive and Arcade in yellow; in _MAIN,
					// touchButtons reacts only to Arcade's rectangle.
					g.block2Huge.setColor(new Color(0.3f, 0.3f, 0.0f, 1));
					g.block2Huge.draw(g.batch, "Campaign", buttonBounds1.x, buttonBounds1.y);
					g.block2Huge.draw(g.batch, "Online", buttonBounds2.x, buttonBounds2.y);
					g.block2Huge.setColor(Color.YELLOW);
					g.block2Huge.draw(g.batch, "Arcade", buttonBounds3.x, buttonBounds3.y);
					break;
					
				case Menu._ENDLESS:
					g.block2Huge.setColor(Color.YELLOW);
					g.block2Huge.draw(g.batch, "Play", buttonBounds1.x + 3, buttonBounds1.y);
					g.block2Huge.draw(g.batch, "Armory", buttonBounds2.x + 4, buttonBounds2.y);
						//Draw the gamecontroller drawable and leaderboards text
					g.batch.draw(gamesController, buttonBounds3.x + buttonBounds3.width/2, buttonBounds3.y + buttonBounds3.height + 5);
					g.block2Huge.draw(g.batch, "Leaderboards", buttonBounds3.x + 7, buttonBounds3.y );
					break;
				
				case Menu._ENDLESS_PLAY:
					drawEquipped();
						g.crispMedium.setColor(Color.ORANGE);
					g.crispMedium.draw(g.batch, "- Play", 5, 30);
					//Wave Select Button (which leads to a new game button)
					g.block2Huge.setColor(Color.YELLOW);
					g.block2Huge.draw(g.batch, "Wave Select", buttonBounds1.x, buttonBounds1.y);
					//Continue button
					g.block2Huge.setColor(new Color(0.25f,0.25f,0, 1));
					// The same currentWave > 1 rule that updateButtons uses for
					// _ENDLESS_PLAY_LOAD; it turns Continue yellow and adds the wave number below
					// it, at (154, 270).
					if (ZSave.lastEndlessGame.getInteger("currentWave") > 1)
					{
						g.block2Huge.setColor(Color.YELLOW);
						g.typeMedium.setColor(Color.LIGHT_GRAY);
						g.typeMedium.draw(g.batch, "(Wave " + ZSave.lastEndlessGame.getInteger("currentWave") + ")", buttonBounds2.x + 34, buttonBounds2.y + 50);
					}
					g.block2Huge.draw(g.batch, "Continue", buttonBounds2.x, buttonBounds2.y);
					// block2Huge is shared, so its color is set back to yellow after the dim
					// Continue color.
					g.block2Huge.setColor(Color.YELLOW);
				    g.block2Large.setColor(new Color(0.7f,0,0, 1));
				    g.block2Large.draw(g.batch, "Back", back.x, back.y);
					break;
					
				case Menu._ENDLESS_LEADERBOARD:
					break;
					
				case Menu._ENDLESS_PLAY_NEW:
					g.crispMedium.setColor(Color.ORANGE);
					g.crispMedium.draw(g.batch, "- Play", 5, 30);
					g.crispMedium.draw(g.batch, "- Wave Select", 5, 60);
					drawWaveSelect();
					g.block2Large.setColor(new Color(0.7f,0,0, 1));
				    g.block2Large.draw(g.batch, "Back", back.x, back.y);
					break;
					
				case Menu._ENDLESS_PLAY_LOAD:
					break;
					
				case 313:
					break;
			}
	}

	/**
	 * Three slots: the first primary at (340, 120), the second 150 to the right at (490, 120), and
	 * the sidearm between and below them at (415, 210). An unknown id draws blankWeapon for a
	 * primary slot but the pistol for the sidearm.
	 */
	private void drawEquipped() {
			int x = 340; int y = 120;
			//The Primary Weapons		
		switch (PlayerSheet.getPrimary1())
		{
		case Weapon.idPDW:
			g.batch.draw(Weapon.pdw, x, y);
			break;
		case Weapon.idDUAL_BARREL_SHOTGUN:
			g.batch.draw(Weapon.dualsg, x, y);
			break;
		case Weapon.idMODIFIED_PISTOL:
			g.batch.draw(Weapon.modifiedPistol, x, y);
			break;
		case Weapon.idAUTOMATIC_SHOTGUN:
			g.batch.draw(Weapon.autosg, x, y);
			break;
		case Weapon.idLMG:
			g.batch.draw(Weapon.lmg, x, y);
			break;
		case Weapon.idSMG:
			g.batch.draw(Weapon.smg, x, y);
			break;
		case Weapon.idPUMP_ACTION_SHOTGUN:
			g.batch.draw(Weapon.pumpsg, x, y);
			break;
		case Weapon.idPISTOL:
			g.batch.draw(Weapon.pistol, x, y);
			break;
		default:
			g.batch.draw(blankWeapon, x, y);
			break;
		}
		x += 150; y+= 0;
		switch (PlayerSheet.getPrimary2())
		{
		case Weapon.idPDW:
			g.batch.draw(Weapon.pdw, x, y);
			break;
		case Weapon.idDUAL_BARREL_SHOTGUN:
			g.batch.draw(Weapon.dualsg, x, y);
			break;
		case Weapon.idMODIFIED_PISTOL:
			g.batch.draw(Weapon.modifiedPistol, x, y);
			break;
		case Weapon.idAUTOMATIC_SHOTGUN:
			g.batch.draw(Weapon.autosg, x, y);
			break;
		case Weapon.idLMG:
			g.batch.draw(Weapon.lmg, x, y);
			break;
		case Weapon.idSMG: 
			g.batch.draw(Weapon.smg, x, y);
			break;
		case Weapon.idPUMP_ACTION_SHOTGUN:
			g.batch.draw(Weapon.pumpsg, x, y);
			break;
		case Weapon.idPISTOL:
			g.batch.draw(Weapon.pistol, x, y);
			break;
		default:
			g.batch.draw(blankWeapon, x, y);
			break;
		}
		// Back 75 and down 90 from (490, 120) gives the sidearm position (415, 210).
		x -= 75; y += 90;
		g.block1Medium.setColor(Color.CYAN);
		g.block1Medium.draw(g.batch, "Equipped", 395, 80);
		switch (PlayerSheet.getSidearm())
		{
		case Weapon.idPDW:
			g.batch.draw(Weapon.pdw, x, y);
			break;
		case Weapon.idDUAL_BARREL_SHOTGUN:
			g.batch.draw(Weapon.dualsg, x, y);
			break;
		case Weapon.idMODIFIED_PISTOL:
			g.batch.draw(Weapon.modifiedPistol, x, y);
			break;
		case Weapon.idAUTOMATIC_SHOTGUN:
			g.batch.draw(Weapon.autosg, x, y);
			break;
		case Weapon.idLMG:
			g.batch.draw(Weapon.lmg, x, y);
			break;
		case Weapon.idSMG: 
			g.batch.draw(Weapon.smg, x, y);
			break;
		case Weapon.idPUMP_ACTION_SHOTGUN:
			g.batch.draw(Weapon.pumpsg, x, y);
			break;
		case Weapon.idPISTOL:
			g.batch.draw(Weapon.pistol, x, y);
			break;
		default:
			g.batch.draw(Weapon.pistol, x, y);
			break;
		}
	}

	/**
	 * Expects coordinates in the same 640x400 y-down space as the rectangles. The sign-out check
	 * runs before the switch, so it works on every menu while connected. The separate ifs in each
	 * case are safe because that case's rectangles do not overlap, so at most one matches.
	 */
	public void touchButtons(float x, float y) 
	{
		
        // Sign out when the sign out button is touched
        if (g.games.isConnected()) { 
        	if (bSignOut.contains(x,y)) 
        		g.games.LogOut();
        } 
	
		switch (position)
		{
			case Menu._MAIN:
				if (buttonBounds3.contains(x, y))
					position = Menu._ENDLESS;
				break;
				
			case Menu._SOLO:
				break;
				
                    
			case Menu._MULTI:
				break;
				
			case Menu._ENDLESS:
				if (buttonBounds1.contains(x, y)) 
                     position = Menu._ENDLESS_PLAY;
				if (buttonBounds2.contains(x, y)) 
                		position = Menu._ENDLESS_ARMORY;
				if (buttonBounds3.contains(x, y)) 
    				position = Menu._ENDLESS_LEADERBOARD;
				break;
				
			case Menu._ENDLESS_PLAY:
				if (buttonBounds1.contains(x, y))
					position = Menu._ENDLESS_PLAY_NEW;
				if (buttonBounds2.contains(x, y))
					position = Menu._ENDLESS_PLAY_LOAD;
				
				if (back.contains(x,y))
					position = Menu._ENDLESS;
				break;
				
			case Menu._ENDLESS_ARMORY:
				break;
				
			case Menu._ENDLESS_PLAY_NEW:
				// The back rectangle (172, 340, 70, 40) lies below the grid, whose lowest row ends
				// at y 325, so a touch cannot hit both.
				touchWaveSelect(x, y);
				
				if (back.contains(x,y))
					position = Menu._ENDLESS_PLAY;
				break;
				
			case Menu._ENDLESS_PLAY_LOAD:
				break;
		}
	}
	// The Amount of rectangle areas should be equal to the amount of "level select level sprites"

	private void updateWaveSelect() {

        // Top row at y 105 with 80 between columns from x 50. Each area is 50x50 and starts 20
        // pixels below the top edge of its drawn square.
        this.buttonBounds1.set( 50, 105, 50, 50); 
		this.buttonBounds2.set( 130, 105, 50, 50);
		this.buttonBounds3.set( 210, 105, 50, 50);
		this.buttonBounds4.set( 290, 105, 50, 50);
		this.buttonBounds5.set( 370, 105, 50, 50);
		this.buttonBounds6.set( 450, 105, 50, 50);
		this.buttonBounds7.set( 530, 105, 50, 50);
		//middle row (shifted to the right)
		this.buttonBounds8.set( 87.5f, 190, 50, 50);
		this.buttonBounds9.set( 167.5f, 190, 50, 50);
		this.buttonBounds10.set( 247.5f, 190, 50, 50);
		this.buttonBounds11.set( 327.5f, 190, 50, 50);
		this.buttonBounds12.set( 407.5f, 190, 50, 50);
		this.buttonBounds13.set( 487.5f, 190, 50, 50);
		//bottom row
		this.buttonBounds14.set( 50, 275, 50, 50);
		this.buttonBounds15.set( 130, 275, 50, 50);
		this.buttonBounds16.set( 210, 275, 50, 50);
		this.buttonBounds17.set( 290, 275, 50, 50);
		this.buttonBounds18.set( 370, 275, 50, 50);
		this.buttonBounds19.set( 450, 275, 50, 50);
		this.buttonBounds20.set( 530, 275, 50, 50);
	}
	
	/**
	 * Button k needs highestWaveCompleted >= 5*(k-1) and starts at wave 5*(k-1)+1: with 12,
	 * buttons 1 to 3 accept and button 4 needs 15. Each hit calls resetEndless, then writes
	 * startingWave and flushes it before setting position, so the value is stored before the next
	 * frame hands off to the world.
	 */
	private void touchWaveSelect(float x, float y)
	{
		//Default Waves

		if (buttonBounds1.contains(x, y))
		    {
				ZSave.resetEndless();
				ZSave.lastEndlessGame.putInteger("startingWave", 1);
				ZSave.lastEndlessGame.flush();
				position = Menu._ENDLESS_PLAY_NEW_WAVESELECT;
		    }
		if (buttonBounds2.contains(x, y) && ZSave.highscores.getInteger("highestWaveCompleted") >= 5)
		{
				ZSave.resetEndless();
				ZSave.lastEndlessGame.putInteger("startingWave", 6);
				ZSave.lastEndlessGame.flush();
				position = Menu._ENDLESS_PLAY_NEW_WAVESELECT;
		}
		if (buttonBounds3.contains(x, y) && ZSave.highscores.getInteger("highestWaveCompleted") >= 10)
		{
				ZSave.resetEndless();
				ZSave.lastEndlessGame.putInteger("startingWave", 11);
				ZSave.lastEndlessGame.flush();
				position = Menu._ENDLESS_PLAY_NEW_WAVESELECT;
		}
		if (buttonBounds4.contains(x, y) && ZSave.highscores.getInteger("highestWaveCompleted") >= 15)
		{
				ZSave.resetEndless();
				ZSave.lastEndlessGame.putInteger("startingWave", 16);
				ZSave.lastEndlessGame.flush();
				position = Menu._ENDLESS_PLAY_NEW_WAVESELECT;
		}
		if (buttonBounds5.contains(x, y) && ZSave.highscores.getInteger("highestWaveCompleted") >= 20)
		{
				ZSave.resetEndless();
				ZSave.lastEndlessGame.putInteger("startingWave", 21);
				ZSave.lastEndlessGame.flush();
				position = Menu._ENDLESS_PLAY_NEW_WAVESELECT;
		}
		if (buttonBounds6.contains(x, y) && ZSave.highscores.getInteger("highestWaveCompleted") >= 25)
		{
				ZSave.resetEndless();
				ZSave.lastEndlessGame.putInteger("startingWave", 26);
				ZSave.lastEndlessGame.flush();
				position = Menu._ENDLESS_PLAY_NEW_WAVESELECT;
		}
		if (buttonBounds7.contains(x, y) && ZSave.highscores.getInteger("highestWaveCompleted") >= 30)
		{
				ZSave.resetEndless();
				ZSave.lastEndlessGame.putInteger("startingWave", 31);
				ZSave.lastEndlessGame.flush();
				position = Menu._ENDLESS_PLAY_NEW_WAVESELECT;
		}
		if (buttonBounds8.contains(x, y) && ZSave.highscores.getInteger("highestWaveCompleted") >= 35)
		{
				ZSave.resetEndless();
				ZSave.lastEndlessGame.putInteger("startingWave", 36);
				ZSave.lastEndlessGame.flush();
				position = Menu._ENDLESS_PLAY_NEW_WAVESELECT;
		}
		if (buttonBounds9.contains(x, y) && ZSave.highscores.getInteger("highestWaveCompleted") >= 40)
		{
				ZSave.resetEndless();
				ZSave.lastEndlessGame.putInteger("startingWave", 41);
				ZSave.lastEndlessGame.flush();
				position = Menu._ENDLESS_PLAY_NEW_WAVESELECT;
		}
		if (buttonBounds10.contains(x, y) && ZSave.highscores.getInteger("highestWaveCompleted") >= 45)
		{
				ZSave.resetEndless();
				ZSave.lastEndlessGame.putInteger("startingWave", 46);
				ZSave.lastEndlessGame.flush();
				position = Menu._ENDLESS_PLAY_NEW_WAVESELECT;
		}
		if (buttonBounds11.contains(x, y) && ZSave.highscores.getInteger("highestWaveCompleted") >= 50)
		{
				ZSave.resetEndless();
				ZSave.lastEndlessGame.putInteger("startingWave", 51);
				ZSave.lastEndlessGame.flush();
				position = Menu._ENDLESS_PLAY_NEW_WAVESELECT;
		}
		if (buttonBounds12.contains(x, y) && ZSave.highscores.getInteger("highestWaveCompleted") >= 55)
		{
				ZSave.resetEndless();
				ZSave.lastEndlessGame.putInteger("startingWave", 56);
				ZSave.lastEndlessGame.flush();
				position = Menu._ENDLESS_PLAY_NEW_WAVESELECT;
		}
		if (buttonBounds13.contains(x, y) && ZSave.highscores.getInteger("highestWaveCompleted") >= 60)
		{
				ZSave.resetEndless();
				ZSave.lastEndlessGame.putInteger("startingWave", 61);
				ZSave.lastEndlessGame.flush();
				position = Menu._ENDLESS_PLAY_NEW_WAVESELECT;
		}
		if (buttonBounds14.contains(x, y) && ZSave.highscores.getInteger("highestWaveCompleted") >= 65)
		{
				ZSave.resetEndless();
				ZSave.lastEndlessGame.putInteger("startingWave", 66);
				ZSave.lastEndlessGame.flush();
				position = Menu._ENDLESS_PLAY_NEW_WAVESELECT;
		}
		if (buttonBounds15.contains(x, y) && ZSave.highscores.getInteger("highestWaveCompleted") >= 70)
		{
				ZSave.resetEndless();
				ZSave.lastEndlessGame.putInteger("startingWave", 71);
				ZSave.lastEndlessGame.flush();
				position = Menu._ENDLESS_PLAY_NEW_WAVESELECT;
		}
		if (buttonBounds16.contains(x, y) && ZSave.highscores.getInteger("highestWaveCompleted") >= 75)
		{
				ZSave.resetEndless();
				ZSave.lastEndlessGame.putInteger("startingWave", 76);
				ZSave.lastEndlessGame.flush();
				position = Menu._ENDLESS_PLAY_NEW_WAVESELECT;
		}
		if (buttonBounds17.contains(x, y) && ZSave.highscores.getInteger("highestWaveCompleted") >= 80)
		{
				ZSave.resetEndless();
				ZSave.lastEndlessGame.putInteger("startingWave", 81);
				ZSave.lastEndlessGame.flush();
				position = Menu._ENDLESS_PLAY_NEW_WAVESELECT;
		}
		if (buttonBounds18.contains(x, y) && ZSave.highscores.getInteger("highestWaveCompleted") >= 85)
		{
				ZSave.resetEndless();
				ZSave.lastEndlessGame.putInteger("startingWave", 86);
				ZSave.lastEndlessGame.flush();
				position = Menu._ENDLESS_PLAY_NEW_WAVESELECT;
		}
		if (buttonBounds19.contains(x, y) && ZSave.highscores.getInteger("highestWaveCompleted") >= 90)
		{
				ZSave.resetEndless();
				ZSave.lastEndlessGame.putInteger("startingWave", 91);
				ZSave.lastEndlessGame.flush();
				position = Menu._ENDLESS_PLAY_NEW_WAVESELECT;
		}
		if (buttonBounds20.contains(x, y) && ZSave.highscores.getInteger("highestWaveCompleted") >= 95)
		{
				ZSave.resetEndless();
				ZSave.lastEndlessGame.putInteger("startingWave", 96);
				ZSave.lastEndlessGame.flush();
				position = Menu._ENDLESS_PLAY_NEW_WAVESELECT;
		}
	}



	/**
	 * Clears to black, updates the camera, and gives both shape and batch its matrix so the
	 * 640x400 coordinates map to the screen. Blending is enabled so transparent images layer over
	 * the background, which is drawn first.
	 */
	private void draw(float deltaTime) 
	{
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// Set camera
        this.camera.update();

	    g.shape.setProjectionMatrix(camera.combined);
	    g.batch.setProjectionMatrix(camera.combined);
	    
	    // Draw sprites
		g.batch.begin();
		
		// Necessary for drawing graphics
		g.batch.enableBlending();
		g.batch.draw(mainMenuBackground, 0, 0);
		// Game Title
		g.wonderlandLarge.setColor(Color.LIGHT_GRAY);
		g.wonderlandLarge.draw(g.batch, "Requiem", 440, 340);
		g.wonderlandLarge.setColor(new Color(0.7f, 0,  0, 1));
		g.wonderlandLarge.draw(g.batch, "Endless", 410, 300);
		g.crispTiny.setColor(Color.LIGHT_GRAY);
		
		// Draw Texts
		drawText();
		
		//Game Version
		g.crispTiny.draw(g.batch, "Version 0.9.0", 3, 386);
		
		// Blending is turned off again before end, leaving g.batch non-blending for its next user.
		g.batch.disableBlending();

		g.batch.end();

	}

	@Override
	public void resize(int width, int height) 
	{

	}

	@Override
	public void show() 
	{
        hidden = false;
	} 

	/**
	 * Resetting position here means the next time this menu is shown it starts on _ENDLESS.
	 */
	@Override
	public void hide() 
	{
		hidden = true;
		
		//reset the position
		position = Menu._ENDLESS;
	}

	@Override
	public void pause() 
	{
		
	}

	/**
	 * Applies the same ad visibility as init.
	 */
	@Override
	public void resume() 
	{
		//Set ads on resume back to menu
		g.games.showTopAd(true);
		g.games.showBottomAd(false);
	}

	@Override
	public void dispose() 
	{
		
	}
	
	public OrthographicCamera getCamera() { return camera; }
	public LordeNixGame getG() { return g; }
	public void setG(LordeNixGame g) { this.g = g; }

	/**
	 * The next updateButtons of a live MenuScreen acts on this and switches to the armory loading
	 * screen. The constructor and hide overwrite position with _ENDLESS, so a call made before
	 * either is lost.
	 */
	public static void openArmory() 
	{
		position = Menu._ENDLESS_ARMORY;
	}
}
