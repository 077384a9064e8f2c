/*
 * Runs the armory menus, where the player spends experience on attributes and maxims, spends cash
 * on weapons and weapon upgrades, and picks the equipped primaries and sidearm. Each frame, render
 * calls update, then drawMain, then draw. update places the shared button and label rectangles for
 * the page held in position. drawMain clears the screen and draws the background and the cash and
 * experience header. draw then draws that page's text and icons at those rectangles. Taps arrive
 * in touchUp, which tests the same rectangles and either changes position or calls a page handler.
 * The handlers change the static PlayerSheet and save after each change, while the draw methods
 * read PlayerSheet and the wave record in ZSave.highscores to choose colours and texts.
 */
package me.LordeNix.Screens.Armory;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;

import me.LordeNix.LordeNixGame;
import me.LordeNix.Entity.Dynamic.Player.PlayerSheet;
import me.LordeNix.Entity.Items.Weapons.AutomaticShotgun;
import me.LordeNix.Entity.Items.Weapons.DualBarrelShotgun;
import me.LordeNix.Entity.Items.Weapons.LMG;
import me.LordeNix.Entity.Items.Weapons.ModifiedPistol;
import me.LordeNix.Entity.Items.Weapons.PDW;
import me.LordeNix.Entity.Items.Weapons.Pistol;
import me.LordeNix.Entity.Items.Weapons.PumpActionShotgun;
import me.LordeNix.Entity.Items.Weapons.SMG;
import me.LordeNix.Entity.Items.Weapons.Weapon;
import me.LordeNix.Screens.LoadingScreen;
import me.LordeNix.Utils.ZSave;

/**
 * One set of rectangles is reused by every page. A rectangle that update does not place for the
 * current page keeps whatever bounds an earlier page gave it, so each touch handler tests only the
 * rectangles its own page sets. The shared state between pages is position, upgradeWeapon, which
 * the store sets and the upgrade page reads, and equipSlot2, which carries across equip taps.
 */
public class ArmoryScreen implements Screen {
	
	/**
	 * Page ids kept in position. A sub-page id is its parent id times ten plus an index, so 11 and
	 * 12 sit under Training (1) and 21 to 23 sit under Weapons (2). touchUp's Back handling sends
	 * each sub-page to its parent, except the upgrade page, which returns to the store.
	 */
	private class Menu {
		final static int _MAIN = 0;
		final static int _CHAR = 1;
		final static int _WEAP = 2;
		final static int _CHAR_ATT = 11;
		final static int _CHAR_MAX = 12;
		/**
		 * The store (21) and equip (23) pages are reached from the Weapons page. The upgrade page
		 * (22) is reached only from a store tile, after upgradeWeapon has been set.
		 */
		final static int _WEAP_STO = 21;
		final static int _WEAP_UPG = 22;
		final static int _WEAP_EQ = 23;
		
	}
	
	/**
	 * Game object that supplies the asset manager, the shared SpriteBatch and ShapeRenderer, and
	 * every font used here. This screen calls begin and end on both the batch and the shape
	 * renderer itself, so neither may already be drawing when render runs, because libGDX rejects
	 * a nested begin.
	 */
	private LordeNixGame g;
	
	private OrthographicCamera camera;
	private ArmoryController input;
	
	private Texture armoryBackgroundT;
	private TextureRegion armoryBackground;
	/**
	 * Current page id, taken from Menu. update, draw and touchUp all switch on it. An id that no
	 * case handles gets only the header from drawMain, and touchUp ignores taps on it.
	 */
	private int position;
	/**
	 * Levels and maximums of the three upgrade tracks drawn last on the upgrade page. drawUpgrade
	 * rewrites them every frame for each weapon except the basic pistol, and the getT1 to getT3max
	 * accessors return them.
	 */
	private int upgradeLevel1;
	private int upgradeLevel2;
	private int upgradeLevel3;
	private int upgradeMax1;
	private int upgradeMax2;
	private int upgradeMax3;
	
	/**
	 * The buttonN rectangles play a different role on each page: menu entries on the top pages,
	 * the five tap strips on the attribute and maxim pages, the eight weapon tiles on the store
	 * and equip pages, and the three upgrade rows. Of these, init creates only button1 to button8.
	 */
	private Rectangle button1;
	private Rectangle button2;
	private Rectangle button3;
	private Rectangle button4;
	private Rectangle button5;
	private Rectangle button6;
	private Rectangle button7;
	private Rectangle button8;
	private Rectangle button9;
	private Rectangle button10;
	private Rectangle button11;
	private Rectangle button12;
	private Rectangle button13;
	private Rectangle button14;
	private Rectangle button15;
	private Rectangle button16;
	private Rectangle button17;
	private Rectangle button18;
	private Rectangle button19;
	private Rectangle button20;
	/**
	 * Back is placed at 540,345 with size 100x55 on every page, and each touchUp case tests it.
	 */
	private Rectangle bBack;
	private Rectangle bHeader;
	private Rectangle lblExp;
	private Rectangle lblCash;
	private Rectangle lblExp2;
	private Rectangle lblCash2;
	/**
	 * Spot where the upgrade page draws the selected weapon's icon. The stat lines are placed
	 * relative to its right edge.
	 */
	private Rectangle lblGun;
	/**
	 * Headings of the five attributes or maxims. On those pages a tap on a heading counts the same
	 * as a tap on the strip under it.
	 */
	private Rectangle lblAtt1;
	private Rectangle lblAtt2;
	private Rectangle lblAtt3;
	private Rectangle lblAtt4;
	private Rectangle lblAtt5;
	
	/**
	 * Weapon id shown on the upgrade page. The ids are Weapon's id constants, the same ones passed
	 * to equip and setSidearm: 1 pdw, 2 dual, 3 modified pistol, 4 auto, 5 lmg, 6 smg, 7 pump, 8
	 * pistol. -99 means nothing has been picked yet.
	 */
	private int upgradeWeapon;
	/**
	 * Slot that the next equip call fills: false fills primary 1 and true fills primary 2. init
	 * starts it at false, and every equip call flips it, so successive primary taps alternate
	 * slots.
	 */
	private boolean equipSlot2;
	
	public ArmoryScreen(LordeNixGame gam) {
		g = gam;
		camera = new OrthographicCamera();
		// Y-down view of 640x400 with its origin at the top-left, so every rectangle below uses
		// screen-style coordinates with y growing downward. This is also why init flips the
		// background region.
		camera.setToOrtho(true, 640, 400);
		
		// The controller receives this screen and is installed as the global input processor, so
		// touches can arrive once this constructor returns.
		input = new ArmoryController(this);
		Gdx.input.setInputProcessor(input);
		
		position = Menu._MAIN;
		
		// Weapon.init receives the game before any drawing happens. drawStore, drawEquip and
		// drawUpgrade draw the static Weapon textures such as Weapon.pdw and Weapon.smg.
		Weapon.init(g);
		
		init();
		
		// Loaded before the first render, because every draw method and touch handler reads the
		// static PlayerSheet values.
		PlayerSheet.load();
	}
	
	/* INIT */
	private void init() {
		// Reset the selection state for each visit: primary slot 1 takes the first equip, and no
		// weapon is chosen for upgrading until a store tile opens one.
		equipSlot2 = false;
		upgradeWeapon = -99;
		
		// get returns an asset that has already been loaded and does not load it, so this image
		// must be in g.assets before the screen is built.
		armoryBackgroundT = g.assets.get("data/images/screens/armoryScreen.png", Texture.class);
		// Region of the top-left 640x400 texels. It matches the view size, so drawMain can draw it
		// at 0,0 without scaling.
		armoryBackground = new TextureRegion(armoryBackgroundT, 640, 400);
		// Flipped vertically to match the y-down camera, which would otherwise show the image
		// upside down.
		armoryBackground.flip(false, true);
		
		// The rectangles start empty. update gives them bounds every frame before draw or a later
		// tap uses them.
		bHeader = new Rectangle();
		button1 = new Rectangle();
		button2 = new Rectangle();
		button3 = new Rectangle();
		button4 = new Rectangle();
		button5 = new Rectangle();
		button6 = new Rectangle();
		button7 = new Rectangle();
		button8 = new Rectangle();
		bBack = new Rectangle();
		lblGun = new Rectangle();
		lblAtt1 = new Rectangle();
		lblAtt2 = new Rectangle();
		lblAtt3 = new Rectangle();
		lblAtt4 = new Rectangle();
		lblAtt5 = new Rectangle();
		lblCash = new Rectangle();
		lblCash2 = new Rectangle();
		lblExp = new Rectangle();
		lblExp2 = new Rectangle();
	}
	
	/* RENDER */
	@Override
	public void render(float delta) {
		// The order matters. update places the rectangles that the draw calls use, drawMain clears
		// the screen and draws the background under everything, and draw then lays the page on
		// top. delta is passed down, but neither update nor draw reads it.
		update(delta);
		drawMain();
		draw(delta);
	}
	
	/* UPDATE */
	public void touchUp(float x, float y) {
		// x and y must be in the same y-down 640x400 space the rectangles use. The tests in each
		// case are plain ifs, not else-ifs, so they all run even after position changes. They test
		// the bounds of the page being left, because update only moves the rectangles on the next
		// frame.
		switch(position) {
			case Menu._MAIN:
				// On the top page, button1 opens Training and button2 opens Weapons. The two do
				// not overlap (y 60 to 110 and y 120 to 170), so one tap picks at most one.
				if(button1.contains(x, y)) {
					position = Menu._CHAR;
				}
				if(button2.contains(x, y)) {
					position = Menu._WEAP; 
				}
				// Leaving the armory hands the game a LoadingScreen bound for the menu. dispose
				// has an empty body here, so this call frees nothing.
				if(bBack.contains(x, y)) {
					g.setScreen(new LoadingScreen(g, LoadingScreen.NextScreen.MENU));
					dispose();
				}
			break;
			case Menu._CHAR:
				if(button1.contains(x, y)) {
					position = Menu._CHAR_ATT;
				}
				if(button2.contains(x, y)) {
					position = Menu._CHAR_MAX;
				}
				if(bBack.contains(x, y)) {
					position = Menu._MAIN;
				}
			break;
			case Menu._WEAP:
				if(button1.contains(x, y)) {
					position = Menu._WEAP_STO;
				}
				if(button2.contains(x, y)) {
					position = Menu._WEAP_EQ;
				}
				if(bBack.contains(x, y)) {
					position = Menu._MAIN;
				}
			break;
			case Menu._CHAR_ATT:
				// The page handler runs before the Back test. Back lies well to the right of the
				// five attribute rows, which end at x 150, so one tap does at most one of the two.
				touchAttributes(x, y);
				if(bBack.contains(x, y)) {
					position = Menu._CHAR;
				}
			break;
			case Menu._CHAR_MAX:
				touchMaxims(x, y);
				if(bBack.contains(x, y)) {
					position = Menu._CHAR;
				}
			break;
			case Menu._WEAP_STO:
				touchStore(x, y);
				if(bBack.contains(x, y)) {
					position = Menu._WEAP;
				}
			break;
			case Menu._WEAP_UPG:
				touchUpgrade(x, y);
				if(bBack.contains(x, y)) {
					// Back from the upgrade page returns to the store and keeps upgradeWeapon, so
					// the next store tap sets it again.
					position = Menu._WEAP_STO;
				}
			break;
			case Menu._WEAP_EQ:
				touchEquip(x, y);
				if(bBack.contains(x, y)) {
					position = Menu._WEAP;
				}
			break;
		default:
		break;
		}
	}
	
	/**
	 * Tile numbering matches the store: 1 pdw, 2 modified pistol, 3 pump, 4 dual, 5 smg, 6 auto, 7
	 * lmg, 8 pistol. Primary weapons go through equip, which alternates slots. The two sidearms
	 * replace the single sidearm directly and save at once. Every tile except the basic pistol
	 * needs the owned flag.
	 */
	private void touchEquip(float x, float y) {
		if(button1.contains(x, y) && PlayerSheet.isPdwOwn()){ //pdw
			equip(Weapon.idPDW);
		}
		if(button2.contains(x, y) && PlayerSheet.isModifiedPistolOwn()){ //modifiedpistol
			PlayerSheet.setSidearm(Weapon.idMODIFIED_PISTOL);
			PlayerSheet.save();
		}
		if(button3.contains(x, y) && PlayerSheet.isPumpSGOwn()){ //pump
			equip(Weapon.idPUMP_ACTION_SHOTGUN);
		}
		if(button4.contains(x, y) && PlayerSheet.isDualSGOwn()){ //dual
			equip(Weapon.idDUAL_BARREL_SHOTGUN);
		}
		if(button5.contains(x, y) && PlayerSheet.isSmgOwn()){ //smg
			equip(Weapon.idSMG);
		}
		if(button6.contains(x, y) && PlayerSheet.isAutoSGOwn()){ //auto
			equip(Weapon.idAUTOMATIC_SHOTGUN);
		}
		if(button7.contains(x, y) && PlayerSheet.isLmgOwn()){ //lmg
			equip(Weapon.idLMG);
		}
		// The basic pistol has no owned flag to check, so it can always be chosen as sidearm.
		// Choosing it replaces the modified pistol if that was equipped.
		if(button8.contains(x, y)){ //pistol
			PlayerSheet.setSidearm(Weapon.idPISTOL);
			PlayerSheet.save();
		}
	}
	
	/**
	 * Puts primary weapon id w into the slot chosen by equipSlot2, flips equipSlot2, and saves;
	 * -99 marks an empty slot. Example from two empty slots with equipSlot2 false: a PDW tap sets
	 * primary1 to PDW and flips to slot 2, an SMG tap sets primary2 to SMG and flips back, and an
	 * LMG tap then replaces PDW in slot 1. With PDW in slot 1, SMG in slot 2 and equipSlot2 true,
	 * a PDW tap moves it: primary2 becomes PDW and primary1 is emptied.
	 */
	private void equip(int w) {
		//Equip into the current primary slot, removing it from the other slot
		if(!equipSlot2 && PlayerSheet.getPrimary1() != w) { 
			// If the chosen slot already holds w, neither branch assigns anything, yet the flag
			// below still flips. Tapping a weapon already in that slot therefore only moves the
			// next equip to the other slot.
			PlayerSheet.setPrimary1(w);
			if(PlayerSheet.getPrimary2() == w) { PlayerSheet.setPrimary2(-99); }
		}
		else if(equipSlot2 && PlayerSheet.getPrimary2() != w) { 
			PlayerSheet.setPrimary2(w);
			if(PlayerSheet.getPrimary1() == w) { PlayerSheet.setPrimary1(-99); }
		}
		//Switch the slot used for the next equip
		if(equipSlot2) {
			// Flipped on every call, even when nothing was assigned, so the slot sequence depends
			// on the number of primary taps and not on the weapons tapped.
			equipSlot2 = false;
		}
		else if(!equipSlot2) {
			equipSlot2 = true;
		}
		//Double unequip if the same weapon is equipped 2x
		if(PlayerSheet.getPrimary1() == PlayerSheet.getPrimary2()) {
			// Reached only when both slots held the same id before this call, including both being
			// -99, where the clear changes nothing. After an assignment above, the other slot
			// never holds w, because each branch empties it.
			PlayerSheet.setPrimary1(-99);
			PlayerSheet.setPrimary2(-99);
		}
		// One save writes whatever changed above, including when nothing changed.
		PlayerSheet.save();
	}
	
	/**
	 * Store taps. An owned weapon opens its upgrade page. An unowned one is bought only if the
	 * highest completed wave and the cash both reach its price row. Wave needed and cost: pdw 5 /
	 * 425, modified pistol 10 / 825, pump 15 / 1750, dual 20 / 5250, smg 25 / 8275, auto 35 /
	 * 11200, lmg 50 / 14200, the costs being each weapon's cost. drawStore also shows these numbers
	 * as text, so a change must be mirrored there.
	 */
	private void touchStore(float x, float y) {
		//pdw
		if(button1.contains(x, y)){
			// An owned weapon's tile opens its upgrade page instead of buying. touchUpgrade and
			// drawUpgrade read the upgradeWeapon value set here on the next frame and on later
			// taps.
			if(PlayerSheet.isPdwOwn()) {
				upgradeWeapon = Weapon.idPDW;
				position = Menu._WEAP_UPG;
			}
			else {
				// On failure the tap does nothing and shows no message. drawStore shows "Touch to
				// Buy" only when the same wave and cash tests pass, so that text signals that a
				// tap will succeed. Cash is deducted and the owned flag set before one save writes
				// both.
				if(ZSave.highscores.getInteger("highestWaveCompleted") >= 5 && !PlayerSheet.isPdwOwn() && PlayerSheet.getCash() >= PDW.cost) {
					PlayerSheet.addCash(-PDW.cost);
					PlayerSheet.setPdwOwn(true);
					PlayerSheet.save();
				}
			}
		}
		//modifiedpistol
		if(button2.contains(x, y)){ 
			if(PlayerSheet.isModifiedPistolOwn()) {
				upgradeWeapon = Weapon.idMODIFIED_PISTOL;
				position = Menu._WEAP_UPG;
			}
			else {
				if(ZSave.highscores.getInteger("highestWaveCompleted") >= 10 && !PlayerSheet.isModifiedPistolOwn() && PlayerSheet.getCash() >= ModifiedPistol.cost) {
					PlayerSheet.addCash(-ModifiedPistol.cost);
					PlayerSheet.setModifiedPistolOwn(true);
					PlayerSheet.save();
				}
			}
		}
		//pump
		if(button3.contains(x, y)){
			if(PlayerSheet.isPumpSGOwn()) {
				upgradeWeapon = Weapon.idPUMP_ACTION_SHOTGUN;
				position = Menu._WEAP_UPG;
			}
			else {
				if(ZSave.highscores.getInteger("highestWaveCompleted") >= 15 && !PlayerSheet.isPumpSGOwn() && PlayerSheet.getCash() >= PumpActionShotgun.cost) {
					PlayerSheet.addCash(-PumpActionShotgun.cost);
					PlayerSheet.setPumpSGOwn(true);
					PlayerSheet.save();
				}
			}
		}
		//dual
		if(button4.contains(x, y)){
			if(PlayerSheet.isDualSGOwn()) {
				upgradeWeapon = Weapon.idDUAL_BARREL_SHOTGUN;
				position = Menu._WEAP_UPG;
			}
			else {
				if(ZSave.highscores.getInteger("highestWaveCompleted") >= 20 && !PlayerSheet.isDualSGOwn() && PlayerSheet.getCash() >= DualBarrelShotgun.cost) {
					PlayerSheet.addCash(-DualBarrelShotgun.cost);
					PlayerSheet.setDualSGOwn(true);
					PlayerSheet.save();
				}
			}
		}
		//smg
		if(button5.contains(x, y)){
			if(PlayerSheet.isSmgOwn()) {
				upgradeWeapon = Weapon.idSMG;
				position = Menu._WEAP_UPG;
			}
			else {
				if(ZSave.highscores.getInteger("highestWaveCompleted") >= 25 && !PlayerSheet.isSmgOwn() && PlayerSheet.getCash() >= SMG.cost) {
					PlayerSheet.addCash(-SMG.cost);
					PlayerSheet.setSmgOwn(true);
					PlayerSheet.save();
				}
			}
		}
		//auto
		if(button6.contains(x, y)){ 
			if(PlayerSheet.isAutoSGOwn()) {
				upgradeWeapon = Weapon.idAUTOMATIC_SHOTGUN;
				position = Menu._WEAP_UPG;
			}
			else {
				if(ZSave.highscores.getInteger("highestWaveCompleted") >= 35 && !PlayerSheet.isAutoSGOwn() && PlayerSheet.getCash() >= AutomaticShotgun.cost) {
					PlayerSheet.addCash(-AutomaticShotgun.cost);
					PlayerSheet.setAutoSGOwn(true);
					PlayerSheet.save();
				}
			}
		}
		//lmg
		if(button7.contains(x, y)){
			if(PlayerSheet.isLmgOwn()) {
				upgradeWeapon = Weapon.idLMG;
				position = Menu._WEAP_UPG;
			}
			else {
				if(ZSave.highscores.getInteger("highestWaveCompleted") >= 50 && !PlayerSheet.isLmgOwn() && PlayerSheet.getCash() >= LMG.cost) {
					PlayerSheet.addCash(-LMG.cost);
					PlayerSheet.setLmgOwn(true);
					PlayerSheet.save();
				}
			}
		}
		//pistol
		if(button8.contains(x, y)){ 
			// The basic pistol has no purchase step, so its tile always opens the upgrade page.
			upgradeWeapon = Weapon.idPISTOL;
			position = Menu._WEAP_UPG;		
		}
	}
	
	/**
	 * Each maxim is tied to one attribute: Focus to Dexterity, Luck to Potential, Resolve to
	 * Speed, Steel to Capacity, Tenacity to Vitality. Maxim ranks run from 0 to 3. Reaching rank
	 * r+1 needs that attribute at 15 times (r+1), so 15, 30 or 45, plus experience of at least
	 * generateMaximRequirement(r+1), which is then spent. Example: Focus 1 with Dexterity 32 and
	 * enough experience rises to 2, while Dexterity 29 leaves it at 1.
	 */
	private void touchMaxims(float x, float y) {
		//focus
		if((button1.contains(x, y) || lblAtt1.contains(x, y)) && PlayerSheet.getFocus() < 3) {
			// The outer test caps the rank below 3, and this list only has rows for ranks 0 to 2,
			// so a rank of 3 can never pass.
			if((PlayerSheet.getFocus() == 0 && PlayerSheet.getDexterity() >= 15) ||
					(PlayerSheet.getFocus() == 1 && PlayerSheet.getDexterity() >= 30) ||
					(PlayerSheet.getFocus() == 2 && PlayerSheet.getDexterity() >= 45)){
				if(PlayerSheet.getExp() >= PlayerSheet.generateMaximRequirement(PlayerSheet.getFocus()+1)) {
					// The rank is raised first, so the deduction below reads
					// generateMaximRequirement at the new rank, which is the amount checked one
					// line up. Swapping these two lines would charge the price of the old rank
					// instead.
					PlayerSheet.setFocus(PlayerSheet.getFocus()+1);
					PlayerSheet.addExp(-PlayerSheet.generateMaximRequirement(PlayerSheet.getFocus()));
					PlayerSheet.save();
				}
			}
		}
		//luck
		if((button2.contains(x, y) || lblAtt2.contains(x, y)) && PlayerSheet.getLuck() < 3) {
			// Same pattern for Luck, gated on Potential.
			if((PlayerSheet.getLuck() == 0 && PlayerSheet.getPotential() >= 15) ||
					(PlayerSheet.getLuck() == 1 && PlayerSheet.getPotential() >= 30) ||
					(PlayerSheet.getLuck() == 2 && PlayerSheet.getPotential() >= 45)) {
				if(PlayerSheet.getExp() >= PlayerSheet.generateMaximRequirement(PlayerSheet.getLuck()+1)) {
					PlayerSheet.setLuck(PlayerSheet.getLuck()+1);
					PlayerSheet.addExp(-PlayerSheet.generateMaximRequirement(PlayerSheet.getLuck()));
					PlayerSheet.save();
				}
			}
		}
		//resolve
		if((button3.contains(x, y) || lblAtt3.contains(x, y)) && PlayerSheet.getResolve() < 3) {
			// Same pattern for Resolve, gated on Speed.
			if((PlayerSheet.getResolve() == 0 && PlayerSheet.getSpeed() >= 15) ||
					(PlayerSheet.getResolve() == 1 && PlayerSheet.getSpeed() >= 30) ||
					(PlayerSheet.getResolve() == 2 && PlayerSheet.getSpeed() >= 45)) {
				if(PlayerSheet.getExp() >= PlayerSheet.generateMaximRequirement(PlayerSheet.getResolve()+1)) {
					PlayerSheet.setResolve(PlayerSheet.getResolve()+1);
					PlayerSheet.addExp(-PlayerSheet.generateMaximRequirement(PlayerSheet.getResolve()));
					PlayerSheet.save();
				}
			}
		}
		//steel
		if((button4.contains(x, y) || lblAtt4.contains(x, y)) && PlayerSheet.getSteel() < 3) {
			// Same pattern for Steel, gated on Capacity.
			if((PlayerSheet.getSteel() == 0 && PlayerSheet.getCapacity() >= 15) ||
					(PlayerSheet.getSteel() == 1 && PlayerSheet.getCapacity() >= 30) ||
					(PlayerSheet.getSteel() == 2 && PlayerSheet.getCapacity() >= 45)) {
				if(PlayerSheet.getExp() >= PlayerSheet.generateMaximRequirement(PlayerSheet.getSteel()+1)) {
					PlayerSheet.setSteel(PlayerSheet.getSteel()+1);
					PlayerSheet.addExp(-PlayerSheet.generateMaximRequirement(PlayerSheet.getSteel()));
					PlayerSheet.save();
				}
			}
		}
		//tenacity
		if((button5.contains(x, y) || lblAtt5.contains(x, y)) && PlayerSheet.getTenacity() < 3) {
			// Same pattern for Tenacity, gated on Vitality.
			if((PlayerSheet.getTenacity() == 0 && PlayerSheet.getVitality() >= 15) ||
					(PlayerSheet.getTenacity() == 1 && PlayerSheet.getVitality() >= 30) ||
					(PlayerSheet.getTenacity() == 2 && PlayerSheet.getVitality() >= 45)) {
				if(PlayerSheet.getExp() >= PlayerSheet.generateMaximRequirement(PlayerSheet.getTenacity()+1)) {
					PlayerSheet.setTenacity(PlayerSheet.getTenacity()+1);
					PlayerSheet.addExp(-PlayerSheet.generateMaximRequirement(PlayerSheet.getTenacity()));
					PlayerSheet.save();
				}
			}
		}
	}
	
	/**
	 * Raises one attribute by one level, up to 50, when experience covers
	 * generateLevelRequirement(level+1). Rows 1 to 5 are Capacity, Dexterity, Potential, Speed and
	 * Vitality, with the heading and strip of a row both active. Example: Capacity 12 rises to 13
	 * only if experience is at least generateLevelRequirement(13), and that same amount is
	 * subtracted. The five tests are separate ifs, but update keeps the rows 70 px apart, so one
	 * tap raises at most one attribute.
	 */
	private void touchAttributes(float x, float y) {
		if((button1.contains(x, y) || lblAtt1.contains(x, y)) && PlayerSheet.getCapacity() < 50) {
			if(PlayerSheet.getExp() >= PlayerSheet.generateLevelRequirement(PlayerSheet.getCapacity()+1)) {
				// Raised before the deduction, so generateLevelRequirement(getCapacity()) below
				// uses the new level and matches the price checked above. Each row below keeps
				// this same order.
				PlayerSheet.setCapacity(PlayerSheet.getCapacity()+1);
				PlayerSheet.addExp(-PlayerSheet.generateLevelRequirement(PlayerSheet.getCapacity()));
				PlayerSheet.save();
			}
		}
		if((button2.contains(x, y) || lblAtt2.contains(x, y)) && PlayerSheet.getDexterity() < 50) {
			if(PlayerSheet.getExp() >= PlayerSheet.generateLevelRequirement(PlayerSheet.getDexterity()+1)) {
				PlayerSheet.setDexterity(PlayerSheet.getDexterity()+1);
				PlayerSheet.addExp(-PlayerSheet.generateLevelRequirement(PlayerSheet.getDexterity()));
				PlayerSheet.save();
			}
		}
		if((button3.contains(x, y) || lblAtt3.contains(x, y)) && PlayerSheet.getPotential() < 50) {
			if(PlayerSheet.getExp() >= PlayerSheet.generateLevelRequirement(PlayerSheet.getPotential()+1)) {
				PlayerSheet.setPotential(PlayerSheet.getPotential()+1);
				PlayerSheet.addExp(-PlayerSheet.generateLevelRequirement(PlayerSheet.getPotential()));
				PlayerSheet.save();
			}
		}
		if((button4.contains(x, y) || lblAtt4.contains(x, y)) && PlayerSheet.getSpeed() < 50) {
			if(PlayerSheet.getExp() >= PlayerSheet.generateLevelRequirement(PlayerSheet.getSpeed()+1)){
				PlayerSheet.setSpeed(PlayerSheet.getSpeed()+1);
				PlayerSheet.addExp(-PlayerSheet.generateLevelRequirement(PlayerSheet.getSpeed()));
				PlayerSheet.save();
			}
		}
		if((button5.contains(x, y) || lblAtt5.contains(x, y)) && PlayerSheet.getVitality() < 50) {
			if(PlayerSheet.getExp() >= PlayerSheet.generateLevelRequirement(PlayerSheet.getVitality()+1)) {
				PlayerSheet.setVitality(PlayerSheet.getVitality()+1);
				PlayerSheet.addExp(-PlayerSheet.generateLevelRequirement(PlayerSheet.getVitality()));
				PlayerSheet.save();
			}
		}
	}
	
	/**
	 * Spends cash on one of three tracks of the weapon in upgradeWeapon. A track at level L rises
	 * to L+1 when L is below its cap and cash covers generateUpgradeRequirement(L+1), the same
	 * price drawUpgrade prints. Here the price is taken before the level rises, so both calls use
	 * L+1. Row 1 is always power; rows 2 and 3 differ by weapon and match drawUpgrade's labels.
	 * Each cap is a literal that drawUpgrade repeats for its bar outline, so both must change
	 * together.
	 */
	private void touchUpgrade(float x, float y) {
		//Upgrade the selected weapon
		switch(upgradeWeapon) {
			case Weapon.idPDW: //pdw
				// Example: PDW power 2 with cash at least generateUpgradeRequirement(3) pays that
				// amount and becomes 3, and the power bar grows from 100 to 150 px.
				if(button1.contains(x, y) && PlayerSheet.getPdwPower() < 7 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPdwPower()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPdwPower()+1));
					PlayerSheet.setPdwPower(PlayerSheet.getPdwPower()+1);
					PlayerSheet.save();
				}	
				if(button2.contains(x, y) && PlayerSheet.getPdwScatter() < 7 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPdwScatter()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPdwScatter()+1));
					PlayerSheet.setPdwScatter(PlayerSheet.getPdwScatter()+1);
					PlayerSheet.save();
				}
				if(button3.contains(x, y) && PlayerSheet.getPdwSize() < 5 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPdwSize()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPdwSize()+1));
					PlayerSheet.setPdwSize(PlayerSheet.getPdwSize()+1);
					PlayerSheet.save();
				}
			break;
			case Weapon.idMODIFIED_PISTOL: //modifiedpistol
				if(button1.contains(x, y) && PlayerSheet.getModifiedPistolPower() < 7 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getModifiedPistolPower()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getModifiedPistolPower()+1));
					PlayerSheet.setModifiedPistolPower(PlayerSheet.getModifiedPistolPower()+1);
					PlayerSheet.save();
				}
				if(button2.contains(x, y) && PlayerSheet.getModifiedPistolRange() < 4 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getModifiedPistolRange()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getModifiedPistolRange()+1));
					PlayerSheet.setModifiedPistolRange(PlayerSheet.getModifiedPistolRange()+1);
					PlayerSheet.save();
				}
				if(button3.contains(x, y) && PlayerSheet.getModifiedPistolSize() < 7 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getModifiedPistolSize()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getModifiedPistolSize()+1));
					PlayerSheet.setModifiedPistolSize(PlayerSheet.getModifiedPistolSize()+1);
					PlayerSheet.save();
				}
			break;
			case Weapon.idPUMP_ACTION_SHOTGUN: //pump
				if(button1.contains(x, y) && PlayerSheet.getPumpSGPower() < 7 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPumpSGPower()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPumpSGPower()+1));
					PlayerSheet.setPumpSGPower(PlayerSheet.getPumpSGPower()+1);
					PlayerSheet.save();
				}
				if(button2.contains(x, y) && PlayerSheet.getPumpSGRange() < 7 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPumpSGRange()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPumpSGRange()+1));
					PlayerSheet.setPumpSGRange(PlayerSheet.getPumpSGRange()+1);
					PlayerSheet.save();
				}
				if(button3.contains(x, y) && PlayerSheet.getPumpSGScatter() < 7 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPumpSGScatter()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPumpSGScatter()+1));
					PlayerSheet.setPumpSGScatter(PlayerSheet.getPumpSGScatter()+1);
					PlayerSheet.save();
				}
			break;
			case Weapon.idDUAL_BARREL_SHOTGUN: //dual
				if(button1.contains(x, y) && PlayerSheet.getDualSGPower() < 5 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getDualSGPower()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getDualSGPower()+1));
					PlayerSheet.setDualSGPower(PlayerSheet.getDualSGPower()+1);
					PlayerSheet.save();
				}
				if(button2.contains(x, y) && PlayerSheet.getDualSGSize() < 7 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getDualSGSize()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getDualSGSize()+1));
					PlayerSheet.setDualSGSize(PlayerSheet.getDualSGSize()+1);
					PlayerSheet.save();
				}
				if(button3.contains(x, y) && PlayerSheet.getDualSGScatter() < 4 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getDualSGScatter()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getDualSGScatter()+1));
					PlayerSheet.setDualSGScatter(PlayerSheet.getDualSGScatter()+1);
					PlayerSheet.save();
				}
			break;
			case Weapon.idSMG: //smg
				if(button1.contains(x, y) && PlayerSheet.getSmgPower() < 7 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getSmgPower()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getSmgPower()+1));
					PlayerSheet.setSmgPower(PlayerSheet.getSmgPower()+1);
					PlayerSheet.save();
				}
				if(button2.contains(x, y) && PlayerSheet.getSmgRate() < 7 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getSmgRate()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getSmgRate()+1));
					PlayerSheet.setSmgRate(PlayerSheet.getSmgRate()+1);
					PlayerSheet.save();
				}
				if(button3.contains(x, y) && PlayerSheet.getSmgReload() < 6 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getSmgReload()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getSmgReload()+1));
					PlayerSheet.setSmgReload(PlayerSheet.getSmgReload()+1);
					PlayerSheet.save();
				}
			break;
			case Weapon.idAUTOMATIC_SHOTGUN: //auto
				if(button1.contains(x, y) && PlayerSheet.getAutoSGPower() < 5 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getAutoSGPower()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getAutoSGPower()+1));
					PlayerSheet.setAutoSGPower(PlayerSheet.getAutoSGPower()+1);
					PlayerSheet.save();
				}
				if(button2.contains(x, y) && PlayerSheet.getAutoSGRange() < 7 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getAutoSGRange()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getAutoSGRange()+1));
					PlayerSheet.setAutoSGRange(PlayerSheet.getAutoSGRange()+1);
					PlayerSheet.save();
				}
				if(button3.contains(x, y) && PlayerSheet.getAutoSGSize() < 7 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getAutoSGSize()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getAutoSGSize()+1));
					PlayerSheet.setAutoSGSize(PlayerSheet.getAutoSGSize()+1);
					PlayerSheet.save();
				}
			break;
			case Weapon.idLMG: //lmg
				if(button1.contains(x, y) && PlayerSheet.getLmgPower() < 7 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getLmgPower()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getLmgPower()+1));
					PlayerSheet.setLmgPower(PlayerSheet.getLmgPower()+1);
					PlayerSheet.save();
				}
				// The LMG tests row 3 (reload) before row 2 (scatter). Rows are 20 px apart (y 140
				// to 180, 200 to 240 and 260 to 300), so the order never matters for a single tap.
				if(button3.contains(x, y) && PlayerSheet.getLmgReload() < 7 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getLmgReload()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getLmgReload()+1));
					PlayerSheet.setLmgReload(PlayerSheet.getLmgReload()+1);
					PlayerSheet.save();
				}
				if(button2.contains(x, y) && PlayerSheet.getLmgScatter() < 3 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getLmgScatter()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getLmgScatter()+1));
					PlayerSheet.setLmgScatter(PlayerSheet.getLmgScatter()+1);
					PlayerSheet.save();
				}
			break;
			case Weapon.idPISTOL: //pistol
				// The basic pistol caps power and range at 7 and reload at 3. drawUpgrade's pistol
				// case repeats these as literals.
				if(button1.contains(x, y) && PlayerSheet.getPistolPower() < 7 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPistolPower()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPistolPower()+1));
					PlayerSheet.setPistolPower(PlayerSheet.getPistolPower()+1);
					PlayerSheet.save();
				}
				if(button2.contains(x, y) && PlayerSheet.getPistolRange() < 7 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPistolRange()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPistolRange()+1));
					PlayerSheet.setPistolRange(PlayerSheet.getPistolRange()+1);
					PlayerSheet.save();
				}
				if(button3.contains(x, y) && PlayerSheet.getPistolReload() < 3 && PlayerSheet.getCash() >= PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPistolReload()+1)) {
					PlayerSheet.addCash(-PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPistolReload()+1));
					PlayerSheet.setPistolReload(PlayerSheet.getPistolReload()+1);
					PlayerSheet.save();
				}
			break;
		// The value -99 or any other unlisted id leaves every upgrade tap ignored.
		default:
			break;
		}
	}
	
	/**
	 * Must run before the draw methods each frame. Placing the rectangles every frame, rather than
	 * on page change, keeps them right whichever way position changed, including through
	 * setPosition.
	 */
	private void update(float delta) {
		switch(position) {
			case Menu._MAIN:
				button1.set(15, 60, 150, 50);
				button2.set(19, 120, 140, 50);
				bBack.set(540, 345, 100, 55);
			break;
			case Menu._CHAR: 
				bHeader.set(15, 60, 150, 40);
				// bHeader only positions the page title. touchUp never tests it.
				button1.set(50f, 105, 170f, 50f);
				button2.set(63f, 165, 130f, 50f);
				bBack.set(540, 345, 100, 55);
			break;
			case Menu._WEAP:
				bHeader.set(15, 60, 150, 40);
				button1.set(50f, 105, 160f, 50f);
				button2.set(56f, 165, 143f, 50f);
				bBack.set(540, 345, 100, 55);
			break;
			case Menu._CHAR_ATT:
				lblAtt1.set(10, 50, 140, 40);
				// Each tap strip is a 110x10 bar placed directly under its 140x40 heading: heading
				// 1 at y 50 puts strip 1 at y 90. Rows repeat every 70 px, from y 50 to y 330.
				button1.set(30, lblAtt1.y + lblAtt1.height, 110, 10);
				lblAtt2.set(10, 120, 140, 40);
				button2.set(30, lblAtt2.y + lblAtt2.height, 110, 10);
				lblAtt3.set(10, 190, 140, 40);
				button3.set(30, lblAtt3.y + lblAtt3.height, 110, 10);
				lblAtt4.set(10, 260, 140, 40);
				button4.set(30, lblAtt4.y + lblAtt4.height, 110, 10);
				lblAtt5.set(10, 330, 140, 40);
				button5.set(30, lblAtt5.y + lblAtt5.height, 110, 10);
				bBack.set(540, 345, 100, 55);
			break;
			case Menu._CHAR_MAX:
				lblAtt1.set(10, 50, 140, 40);
				// Strips are centred under their headings: x = 10 + (140 - 110) / 2 = 25 for
				// Focus. Strip 3 is nudged 9 px left and strip 5 is nudged 8 px right of centre.
				button1.set(lblAtt1.x+(lblAtt1.width-110)/2, lblAtt1.y + lblAtt1.height, 110, 10);
				lblAtt2.set(220, 50, 140, 40);
				button2.set(lblAtt2.x+(lblAtt2.width-110)/2, lblAtt2.y + lblAtt2.height, 110, 10);
				lblAtt3.set(425, 110, 140, 40);
				button3.set(lblAtt3.x+(lblAtt3.width-110)/2 - 9, lblAtt3.y + lblAtt3.height, 110, 10);
				lblAtt4.set(10, 225, 140, 40);
				button4.set(lblAtt4.x+(lblAtt4.width-110)/2, lblAtt4.y + lblAtt4.height, 110, 10);
				lblAtt5.set(220, 225, 140, 40);
				button5.set(lblAtt5.x+(lblAtt5.width-110)/2 + 8, lblAtt5.y + lblAtt5.height, 110, 10);
			
				bBack.set(540, 345, 100, 55);
			break;
			case Menu._WEAP_STO:
				// Store tiles are 128x85 (tile 7 is 84 high). touchStore and drawStore use the
				// same tile-to-weapon numbering, so moving a weapon only needs a change here.
				button1.set(30, 115, 128, 85);
				button8.set(175, 45, 128, 85);
				button2.set(335, 45, 128, 85);
				button5.set(480, 115, 128, 85);
				button4.set(85, 235, 128, 85);
				button3.set(250, 285, 128, 85);
				button6.set(415, 235, 128, 85);
				button7.set(250, 160, 128, 84);	
				
				bBack.set(540, 345, 100, 55);
			break;
			case Menu._WEAP_UPG:
				// The three upgrade rows are 120x40 and start 60 px apart. drawUpgrade draws each
				// bar 10 px right of its row, from x 220, and sets it 8 px below the row's top.
				lblGun.set(20, 50, 128, 85);
				button1.set(90, 140, 120, 40);
				button2.set(90, 200, 120, 40);
				button3.set(90, 260, 120, 40);

				bBack.set(540, 345, 100, 55);
			break;
			case Menu._WEAP_EQ:
				// Same numbering as the store in another layout. The two sidearm tiles, 8 and 2,
				// stand in a right-hand column under the "1 Sidearm" title, and the six primaries
				// sit under "2 Primary".
				button1.set(40, 115, 128, 85);
				button5.set(185, 95, 128, 85);
				button7.set(330, 115, 128, 85);
				button3.set(40, 235, 128, 85);
				button4.set(185, 215, 128, 85);
				button6.set(330, 235, 128, 85);
				button8.set(495, 95, 128, 85);
				button2.set(495, 200, 128, 85);
				
				bBack.set(540, 345, 100, 55);
			break;
		default:
			break;
		}
	}
	
	/* DRAW */
	private void draw(float delta) {
		// The batch is opened for every page. A page method may end and reopen it, as drawUpgrade
		// does, but must return with it open, so that the Back label and the end call below still
		// work.
		g.batch.begin();
		g.batch.enableBlending();
		// These colours are set on the font objects held by g, so they stay after this screen
		// draws. The page methods recolour other fonts in the same way.
		g.crispLarge.setColor(Color.YELLOW);
		g.crispLarge2.setColor(Color.CYAN);
		g.block2Large.setColor(new Color(0.75f, 0, 0, 1));
		g.block1Medium.setColor(Color.GRAY);
		
		switch(position) {
			case Menu._MAIN:
				g.crispLarge.draw(g.batch, "Training", (button1.x + 5), ( button1.y + 5));
				g.crispLarge.draw(g.batch, "Weapons", button2.x, (button2.y  + 5));
				g.block2Large.draw(g.batch, "Back", bBack.x + 10, bBack.y + 10);
			break;
			case Menu._CHAR:
				g.crispLarge2.draw(g.batch, "Training", (bHeader.x + 5), ( bHeader.y + 5));
				g.crispLarge.draw(g.batch, "Attributes", button1.x, (button1.y  + 5));
				g.crispLarge.draw(g.batch, "Maxims", button2.x + 3, (button2.y + 5));
				g.block2Large.draw(g.batch, "Back", bBack.x + 10, bBack.y + 10);
			break;
			case Menu._WEAP:
				g.crispLarge2.draw(g.batch, "Weapons", (bHeader.x + 5), ( bHeader.y + 5));
				g.crispLarge.draw(g.batch, "Store", (button1.x + 5), ( button1.y + 5));
				g.crispLarge.draw(g.batch, "Equip", button2.x -5, (button2.y  + 5));
				g.block2Large.draw(g.batch, "Back", bBack.x + 10, bBack.y + 10);
			break;
			case Menu._CHAR_ATT:
				drawAttributes();
				g.block2Large.draw(g.batch, "Back", bBack.x + 10, bBack.y + 10);
			break;
			case Menu._CHAR_MAX:
				drawMaxims();
				g.block2Large.draw(g.batch, "Back", bBack.x + 10, bBack.y + 10);
			break;
			case Menu._WEAP_STO:
				drawStore();
				g.block2Large.draw(g.batch, "Back", bBack.x + 10, bBack.y + 10);
			break;
			case Menu._WEAP_UPG:
				drawUpgrade();
				g.block2Large.draw(g.batch, "Back", bBack.x + 10, bBack.y + 10);
			break;
			case Menu._WEAP_EQ:
				drawEquip();
				// Titles over the primary block and the sidearm column, drawn at fixed positions
				// rather than from rectangles.
				g.crispLarge.draw(g.batch, "2 Primary", 168, 48);
				g.crispLarge.draw(g.batch, "1 Sidearm", 483, 48);
				g.block2Large.draw(g.batch, "Back", bBack.x + 10, bBack.y + 10);
			break;
		default:
			break;
		}

		// Blending is switched off before end and on again after each begin, so every batch pass
		// here sets it explicitly.
		g.batch.disableBlending();
		g.batch.end();
	}
	
	/**
	 * Tints each icon through the batch colour. Green means equipped in either primary slot or as
	 * sidearm. White means the wave is reached and the weapon is owned. Red means the wave record
	 * is below the threshold, and dark grey means the wave is reached but the weapon is not
	 * bought. The four branches cover every case, so each icon gets a fresh tint. Equipped items
	 * get a cyan "Equipped" label 10 px above the tile and a quarter of the tile width in, 128/4 =
	 * 32 px. The wave thresholds repeat touchStore's and drawStore's.
	 */
	private void drawEquip() {
		//pdw
		if(PlayerSheet.getPrimary1() == Weapon.idPDW || PlayerSheet.getPrimary2() == Weapon.idPDW) {
			g.batch.setColor(Color.GREEN);
		}
		else if(ZSave.highscores.getInteger("highestWaveCompleted") >= 5 && PlayerSheet.isPdwOwn()) {
			g.batch.setColor(Color.WHITE);
		}
		else if(ZSave.highscores.getInteger("highestWaveCompleted") < 5) {
			g.batch.setColor(Color.RED);
		}
		else if(!PlayerSheet.isPdwOwn()) {
			g.batch.setColor(Color.DARK_GRAY);
		}
		g.batch.draw(Weapon.pdw, button1.x, button1.y);
		if(PlayerSheet.getPrimary1() == Weapon.idPDW || PlayerSheet.getPrimary2() == Weapon.idPDW) {
			g.block2Small.setColor(Color.CYAN);
			g.block2Small.draw(g.batch, "Equipped", button1.x+button1.width/4f, button1.y-10);
		}
		
		//modifiedpistol
		if(PlayerSheet.getSidearm() == Weapon.idMODIFIED_PISTOL) {
			g.batch.setColor(Color.GREEN);
		}
		else if(ZSave.highscores.getInteger("highestWaveCompleted") >= 10 && PlayerSheet.isModifiedPistolOwn()) {
			g.batch.setColor(Color.WHITE);
		}
		else if(ZSave.highscores.getInteger("highestWaveCompleted") < 10) {
			g.batch.setColor(Color.RED);
		}
		else if(!PlayerSheet.isModifiedPistolOwn()) {
			g.batch.setColor(Color.DARK_GRAY);
		}
		g.batch.draw(Weapon.modifiedPistol, button2.x, button2.y);
		if(PlayerSheet.getSidearm() == Weapon.idMODIFIED_PISTOL) {
			g.block2Small.setColor(Color.CYAN);
			g.block2Small.draw(g.batch, "Equipped", button2.x+button2.width/4f, button2.y-10);
		}
		
		//pump
		if(PlayerSheet.getPrimary1() == Weapon.idPUMP_ACTION_SHOTGUN || PlayerSheet.getPrimary2() == Weapon.idPUMP_ACTION_SHOTGUN) {
			g.batch.setColor(Color.GREEN);
		}
		else if(ZSave.highscores.getInteger("highestWaveCompleted") >= 15 && PlayerSheet.isPumpSGOwn()) {
			g.batch.setColor(Color.WHITE);
		}
		else if(ZSave.highscores.getInteger("highestWaveCompleted") < 15) {
			g.batch.setColor(Color.RED);
		}
		else if(!PlayerSheet.isPumpSGOwn()) {
			g.batch.setColor(Color.DARK_GRAY);
		}
		g.batch.draw(Weapon.pumpsg, button3.x, button3.y);
		if(PlayerSheet.getPrimary1() == Weapon.idPUMP_ACTION_SHOTGUN || PlayerSheet.getPrimary2() == Weapon.idPUMP_ACTION_SHOTGUN) {
			g.block2Small.setColor(Color.CYAN);
			g.block2Small.draw(g.batch, "Equipped", button3.x+button3.width/4f, button3.y-10);
		}
		
		//dual
		if(PlayerSheet.getPrimary1() == Weapon.idDUAL_BARREL_SHOTGUN || PlayerSheet.getPrimary2() == Weapon.idDUAL_BARREL_SHOTGUN) {
			g.batch.setColor(Color.GREEN);
		}
		else if(ZSave.highscores.getInteger("highestWaveCompleted") >= 20 && PlayerSheet.isDualSGOwn()) {
			g.batch.setColor(Color.WHITE);
		}
		else if(ZSave.highscores.getInteger("highestWaveCompleted") < 20) {
			g.batch.setColor(Color.RED);
		}
		else if(!PlayerSheet.isDualSGOwn()) {
			g.batch.setColor(Color.DARK_GRAY);
		}
		g.batch.draw(Weapon.dualsg, button4.x, button4.y);
		if(PlayerSheet.getPrimary1() == Weapon.idDUAL_BARREL_SHOTGUN || PlayerSheet.getPrimary2() == Weapon.idDUAL_BARREL_SHOTGUN) {
			g.block2Small.setColor(Color.CYAN);
			g.block2Small.draw(g.batch, "Equipped", button4.x+button4.width/4f, button4.y-10);
		}
		
		//smg
		if(PlayerSheet.getPrimary1() == Weapon.idSMG || PlayerSheet.getPrimary2() == Weapon.idSMG) {
			g.batch.setColor(Color.GREEN);
		}
		else if((ZSave.highscores.getInteger("highestWaveCompleted") >= 25) && PlayerSheet.isSmgOwn()) {
			g.batch.setColor(Color.WHITE);
		}
		else if(ZSave.highscores.getInteger("highestWaveCompleted") < 25) {
			g.batch.setColor(Color.RED);
		}
		else if(!PlayerSheet.isSmgOwn()) {
			g.batch.setColor(Color.DARK_GRAY);
		}
		g.batch.draw(Weapon.smg, button5.x, button5.y);
		if(PlayerSheet.getPrimary1() == Weapon.idSMG || PlayerSheet.getPrimary2() == Weapon.idSMG) {
			g.block2Small.setColor(Color.CYAN);
			g.block2Small.draw(g.batch, "Equipped", button5.x+button5.width/4f, button5.y-10);
		}
		
		//auto
		if(PlayerSheet.getPrimary1() == Weapon.idAUTOMATIC_SHOTGUN || PlayerSheet.getPrimary2() == Weapon.idAUTOMATIC_SHOTGUN) {
			g.batch.setColor(Color.GREEN);
		}
		else if(ZSave.highscores.getInteger("highestWaveCompleted") >= 35 && PlayerSheet.isAutoSGOwn()) {
			g.batch.setColor(Color.WHITE);
		}
		else if(ZSave.highscores.getInteger("highestWaveCompleted") < 35) {
			g.batch.setColor(Color.RED);
		}
		else if(!PlayerSheet.isAutoSGOwn()) {
			g.batch.setColor(Color.DARK_GRAY);
		}
		g.batch.draw(Weapon.autosg, button6.x, button6.y);
		if(PlayerSheet.getPrimary1() == Weapon.idAUTOMATIC_SHOTGUN || PlayerSheet.getPrimary2() == Weapon.idAUTOMATIC_SHOTGUN) {
			g.block2Small.setColor(Color.CYAN);
			// The offset uses button3's width. Every equip tile is 128 wide, so the label still
			// lands 32 px in, like the others.
			g.block2Small.draw(g.batch, "Equipped", button6.x+button3.width/4f, button6.y-10);
		}
		
		//lmg
		if(PlayerSheet.getPrimary1() == Weapon.idLMG || PlayerSheet.getPrimary2() == Weapon.idLMG) {
			g.batch.setColor(Color.GREEN);
		}
		else if(ZSave.highscores.getInteger("highestWaveCompleted") >= 50 && PlayerSheet.isLmgOwn()) {
			g.batch.setColor(Color.WHITE);
		}
		else if(ZSave.highscores.getInteger("highestWaveCompleted") < 50) {
			g.batch.setColor(Color.RED);
		}
		else if(!PlayerSheet.isLmgOwn()) {
			g.batch.setColor(Color.DARK_GRAY);
		}
		g.batch.draw(Weapon.lmg, button7.x, button7.y);
		if(PlayerSheet.getPrimary1() == Weapon.idLMG || PlayerSheet.getPrimary2() == Weapon.idLMG) {
			g.block2Small.setColor(Color.CYAN);
			g.block2Small.draw(g.batch, "Equipped", button7.x+button7.width/4f, button7.y-10);
		}
		
		//pistol
		if(PlayerSheet.getSidearm() == Weapon.idPISTOL) {
			g.batch.setColor(Color.GREEN);
		}
		else {
			g.batch.setColor(Color.WHITE);
		}
		g.batch.draw(Weapon.pistol, button8.x, button8.y);
		// Reset so that later batch draws, such as the label below and the next frame's
		// background, are not tinted green.
		g.batch.setColor(Color.WHITE);
		if(PlayerSheet.getSidearm() == Weapon.idPISTOL) {
			g.block2Small.setColor(Color.CYAN);
			g.block2Small.draw(g.batch, "Equipped", button8.x+button8.width/4f, button8.y-10);
		}
	}
	
	/**
	 * Works in two passes. The first builds a fresh weapon object of the selected type and scales
	 * its base stats by PlayerSheet multipliers generated from that weapon's stored levels. It
	 * prints power as a low to high range (getPower x to y), fire rate, reload (getReload().y) and
	 * scatter, each to one decimal. The second pass draws the icon, the three row names with the
	 * next price, and one bar per row, so every value comes from PlayerSheet on each frame.
	 */
	private void drawUpgrade() {
		g.wonderlandMedium.setColor(Color.CYAN);
		g.crispTiny.setColor(new Color(0.7f,0.7f,0f,1));
		g.crispTiny2.setColor(Color.YELLOW);
		g.typeSmall.setColor(new Color(0.75f,0.75f,0.75f,1));
		g.typeSmall2.setColor(Color.LIGHT_GRAY);
		g.block1Small.setColor(Color.WHITE);
		g.block2Small.setColor(new Color(0.78f,0.5f,0f,1));
		
		float tempPowerX, tempPowerY, tempScatter, tempRate, tempReload;
		String str1, str2;
		switch(upgradeWeapon) {
			case Weapon.idPDW: //pdw
				Weapon tempWeap = new PDW();
				// Every stat takes a multiplier from its stored level, including stats with no
				// upgrade row here, such as PDW fire rate and reload. Those figures follow
				// whatever levels PlayerSheet holds for them.
				tempPowerX = tempWeap.getPower().x * (PlayerSheet.generatePowerUpgrade(PlayerSheet.getPdwPower()));
				tempPowerY = tempWeap.getPower().y * (PlayerSheet.generatePowerUpgrade(PlayerSheet.getPdwPower()));
				tempScatter = tempWeap.getScatter() * (PlayerSheet.generateScatterUpgrade(PlayerSheet.getPdwScatter()));
				tempRate = tempWeap.getFireRate() * (PlayerSheet.generateFireRateUpgrade(PlayerSheet.getPdwRate()));
				tempReload = tempWeap.getReload().y * (PlayerSheet.generateReloadUpgrade(PlayerSheet.getPdwReload()));
			break;
			case Weapon.idDUAL_BARREL_SHOTGUN: //dual
				tempWeap = new DualBarrelShotgun();
				tempPowerX = tempWeap.getPower().x * (PlayerSheet.generatePowerUpgrade(PlayerSheet.getDualSGPower()));
				tempPowerY = tempWeap.getPower().y * (PlayerSheet.generatePowerUpgrade(PlayerSheet.getDualSGPower()));
				tempScatter = tempWeap.getScatter() * (PlayerSheet.generateScatterUpgrade(PlayerSheet.getDualSGScatter()));
				tempRate = tempWeap.getFireRate() * (PlayerSheet.generateFireRateUpgrade(PlayerSheet.getDualSGRate()));
				tempReload = tempWeap.getReload().y * (PlayerSheet.generateReloadUpgrade(PlayerSheet.getDualSGReload()));
			break;
			case Weapon.idMODIFIED_PISTOL: //modifiedpistol
				tempWeap = new ModifiedPistol();
				tempPowerX = tempWeap.getPower().x * (PlayerSheet.generatePowerUpgrade(PlayerSheet.getModifiedPistolPower()));
				tempPowerY = tempWeap.getPower().y * (PlayerSheet.generatePowerUpgrade(PlayerSheet.getModifiedPistolPower()));
				tempScatter = tempWeap.getScatter() * (PlayerSheet.generateScatterUpgrade(PlayerSheet.getModifiedPistolScatter()));
				tempRate = tempWeap.getFireRate() * (PlayerSheet.generateFireRateUpgrade(PlayerSheet.getModifiedPistolRate()));
				tempReload = tempWeap.getReload().y * (PlayerSheet.generateReloadUpgrade(PlayerSheet.getModifiedPistolReload()));
			break;
			case Weapon.idPISTOL: //pistol
				tempWeap = new Pistol();
				tempPowerX = tempWeap.getPower().x * (PlayerSheet.generatePowerUpgrade(PlayerSheet.getPistolPower()));
				tempPowerY = tempWeap.getPower().y * (PlayerSheet.generatePowerUpgrade(PlayerSheet.getPistolPower()));
				tempScatter = tempWeap.getScatter() * (PlayerSheet.generateScatterUpgrade(PlayerSheet.getPistolScatter()));
				tempRate = tempWeap.getFireRate() * (PlayerSheet.generateFireRateUpgrade(PlayerSheet.getPistolRate()));
				tempReload = tempWeap.getReload().y * (PlayerSheet.generateReloadUpgrade(PlayerSheet.getPistolReload()));
			break;
			case Weapon.idAUTOMATIC_SHOTGUN: //auto
				tempWeap = new AutomaticShotgun();
				tempPowerX = tempWeap.getPower().x * (PlayerSheet.generatePowerUpgrade(PlayerSheet.getAutoSGPower()));
				tempPowerY = tempWeap.getPower().y * (PlayerSheet.generatePowerUpgrade(PlayerSheet.getAutoSGPower()));
				tempScatter = tempWeap.getScatter() * (PlayerSheet.generateScatterUpgrade(PlayerSheet.getAutoSGScatter()));
				tempRate = tempWeap.getFireRate() * (PlayerSheet.generateFireRateUpgrade(PlayerSheet.getAutoSGRate()));
				tempReload = tempWeap.getReload().y * (PlayerSheet.generateReloadUpgrade(PlayerSheet.getAutoSGReload()));
			break;
			case Weapon.idPUMP_ACTION_SHOTGUN: //pump
				tempWeap = new PumpActionShotgun();
				tempPowerX = tempWeap.getPower().x * (PlayerSheet.generatePowerUpgrade(PlayerSheet.getPumpSGPower()));
				tempPowerY = tempWeap.getPower().y * (PlayerSheet.generatePowerUpgrade(PlayerSheet.getPumpSGPower()));
				tempScatter = tempWeap.getScatter() * (PlayerSheet.generateScatterUpgrade(PlayerSheet.getPumpSGScatter()));
				tempRate = tempWeap.getFireRate() * (PlayerSheet.generateFireRateUpgrade(PlayerSheet.getPumpSGRate()));
				tempReload = tempWeap.getReload().y * (PlayerSheet.generateReloadUpgrade(PlayerSheet.getPumpSGReload()));
			break;
			case Weapon.idLMG: //lmg
				tempWeap = new LMG();
				tempPowerX = tempWeap.getPower().x * (PlayerSheet.generatePowerUpgrade(PlayerSheet.getLmgPower()));
				tempPowerY = tempWeap.getPower().y * (PlayerSheet.generatePowerUpgrade(PlayerSheet.getLmgPower()));
				tempScatter = tempWeap.getScatter() * (PlayerSheet.generateScatterUpgrade(PlayerSheet.getLmgScatter()));
				tempRate = tempWeap.getFireRate() * (PlayerSheet.generateFireRateUpgrade(PlayerSheet.getLmgRate()));
				tempReload = tempWeap.getReload().y * (PlayerSheet.generateReloadUpgrade(PlayerSheet.getLmgReload()));
			break;
			case Weapon.idSMG: //smg
				tempWeap = new SMG();
				tempPowerX = tempWeap.getPower().x * (PlayerSheet.generatePowerUpgrade(PlayerSheet.getSmgPower()));
				tempPowerY = tempWeap.getPower().y * (PlayerSheet.generatePowerUpgrade(PlayerSheet.getSmgPower()));
				tempScatter = tempWeap.getScatter() * (PlayerSheet.generateScatterUpgrade(PlayerSheet.getSmgScatter()));
				tempRate = tempWeap.getFireRate() * (PlayerSheet.generateFireRateUpgrade(PlayerSheet.getSmgRate()));
				tempReload = tempWeap.getReload().y * (PlayerSheet.generateReloadUpgrade(PlayerSheet.getSmgReload()));
			break;
		default:
			// Any unlisted id, including -99, falls back to the basic pistol's stats. The second
			// switch draws no icon or rows for such an id.
			tempWeap = new Pistol();
			tempPowerX = tempWeap.getPower().x * (PlayerSheet.generatePowerUpgrade(PlayerSheet.getPistolPower()));
			tempPowerY = tempWeap.getPower().y * (PlayerSheet.generatePowerUpgrade(PlayerSheet.getPistolPower()));
			tempScatter = tempWeap.getScatter() * (PlayerSheet.generateScatterUpgrade(PlayerSheet.getPistolScatter()));
			tempRate = tempWeap.getFireRate() * (PlayerSheet.generateFireRateUpgrade(PlayerSheet.getPistolRate()));
			tempReload = tempWeap.getReload().y * (PlayerSheet.generateReloadUpgrade(PlayerSheet.getPistolReload()));
			break;
		}
		// The string round trip gives back the same float. String.format then rounds to one
		// decimal using the default locale, so 12.345 prints as 12.3, or 12,3 in a locale with a
		// decimal comma.
		str1 = "" + tempPowerX;
		float diff = Float.parseFloat(str1);
		str1 = String.format("%.1f", diff); 
		str2 = "" + tempPowerY;
		diff = Float.parseFloat(str2);
		str2 = String.format("%.1f", diff); 
		g.crispTiny.draw(g.batch, "Power:", lblGun.x + lblGun.width + 30, lblGun.y + 5);
		g.typeSmall.draw(g.batch, str1 + " - " + str2 + " damage", lblGun.x + lblGun.width + 85, lblGun.y + 8);
		// Fire rate is inverted for display: a value of 0.25 prints 4.0 shots/second. A zero rate
		// gives Infinity, which parses and formats as the text "Infinity".
		str1 = "" + (1/tempRate);
		diff = Float.parseFloat(str1);
		str1 = String.format("%.1f", diff); 
		g.crispTiny.draw(g.batch, "Firerate:", lblGun.x + lblGun.width + 16, lblGun.y + 25);
		g.typeSmall.draw(g.batch, str1 + " shots/second", lblGun.x + lblGun.width + 85, lblGun.y + 28);
		str1 = "" + (tempReload);
		diff = Float.parseFloat(str1);
		str1 = String.format("%.1f", diff); 
		g.crispTiny.draw(g.batch, "Reload:", lblGun.x + lblGun.width + 26, lblGun.y + 45);
		g.typeSmall.draw(g.batch, str1 + " seconds", lblGun.x + lblGun.width + 85, lblGun.y + 48);
		str1 = "" + (tempScatter);
		diff = Float.parseFloat(str1);
		str1 = String.format("%.1f", diff); 
		g.crispTiny.draw(g.batch, "Scatter:", lblGun.x + lblGun.width + 22, lblGun.y + 65);
		g.typeSmall.draw(g.batch, str1 + " degrees", lblGun.x + lblGun.width + 85, lblGun.y + 68);
		
		switch(upgradeWeapon) {
			case Weapon.idPDW: //pdw
				// These fields are rewritten every frame, so the getters return the levels of the
				// weapon shown last. Maxima set here must match the caps in touchUpgrade.
				upgradeLevel1 = PlayerSheet.getPdwPower();
				upgradeMax1 = 7;
				upgradeLevel2 = PlayerSheet.getPdwScatter();
				upgradeMax2 = 7;
				upgradeLevel3 = PlayerSheet.getPdwSize();
				upgradeMax3 = 5;
				g.batch.draw(Weapon.pdw, lblGun.x, lblGun.y);
				g.wonderlandMedium.draw(g.batch, "Power", button1.x, button1.y);
				// The price shows only while the track can still rise. At the cap the row shows
				// just its name and a full bar.
				if(upgradeLevel1 < upgradeMax1) {
					g.block2Small.draw(g.batch, "Cost:", button1.x + 20, button1.y + button1.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel1+1), button1.x + 62, button1.y + button1.height);
				}
				g.wonderlandMedium.draw(g.batch, "Scatter", button2.x, button2.y);
				if(upgradeLevel2 < upgradeMax2) {
					g.block2Small.draw(g.batch, "Cost:", button2.x + 20, button2.y + button2.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel2+1), button2.x + 62, button2.y + button2.height);
				}
				g.wonderlandMedium.draw(g.batch, "Clip Size", button3.x, button3.y);
				if(upgradeLevel3 < upgradeMax3) {
					g.block2Small.draw(g.batch, "Cost:", button3.x + 20, button3.y + button3.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel3+1), button3.x + 62, button3.y + button3.height);
				}
				// A ShapeRenderer pass cannot run while the batch is drawing, so the batch is
				// ended here and begun again at the end of the case. draw() expects it open again
				// afterwards.
				g.batch.disableBlending();
				g.batch.end();
				
				g.shape.begin(ShapeRenderer.ShapeType.Filled);
				g.shape.setColor(Color.BLUE);
				// Bar width is the level times 50. Power level 3 fills x 220 to 370 and y 148 to
				// 180, inside an outline 7 × 50 = 350 px wide for a cap of 7.
				g.shape.rect(button1.x+button1.width + 10, button1.y+8, upgradeLevel1*50, 32);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button2.x+button2.width + 10, button2.y+8, upgradeLevel2*50, 32);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button3.x+button3.width + 10, button3.y+8, upgradeLevel3*50, 32);
				g.shape.end();
				// The grey outlines come after the blue fill, so they stay visible over its edges.
				g.shape.begin(ShapeRenderer.ShapeType.Line);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button1.x+button1.width + 10, button1.y+8, upgradeMax1*50, 32);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button2.x+button2.width + 10, button2.y+8, upgradeMax2*50, 32);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button3.x+button3.width + 10, button3.y+8, upgradeMax3*50, 32);
				g.shape.end();
				g.batch.begin();
				g.batch.enableBlending();
			break;
			case Weapon.idDUAL_BARREL_SHOTGUN: //dual
				upgradeLevel1 = PlayerSheet.getDualSGPower();
				upgradeMax1 = 5;
				upgradeLevel2 = PlayerSheet.getDualSGSize();
				upgradeMax2 = 7;
				upgradeLevel3 = PlayerSheet.getDualSGScatter();
				upgradeMax3 = 4;
				g.batch.draw(Weapon.dualsg, lblGun.x, lblGun.y);
				g.wonderlandMedium.draw(g.batch, "Power", button1.x, button1.y);
				if(upgradeLevel1 < upgradeMax1) {
					g.block2Small.draw(g.batch, "Cost:", button1.x + 20, button1.y + button1.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel1+1), button1.x + 62, button1.y + button1.height);
				}
				g.wonderlandMedium.draw(g.batch, "Clip Size", button2.x, button2.y);
				if(upgradeLevel2 < upgradeMax2) {
					g.block2Small.draw(g.batch, "Cost:", button2.x + 20, button2.y + button2.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel2+1), button2.x + 62, button2.y + button2.height);
				}
				g.wonderlandMedium.draw(g.batch, "Scatter", button3.x, button3.y);
				if(upgradeLevel3 < upgradeMax3) {
					g.block2Small.draw(g.batch, "Cost:", button3.x + 20, button3.y + button3.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel3+1), button3.x + 62, button3.y + button3.height);
				}
				g.batch.disableBlending();
				g.batch.end();
				
				g.shape.begin(ShapeRenderer.ShapeType.Filled);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button1.x+button1.width + 10, button1.y+8, upgradeLevel1*50, 32);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button2.x+button2.width + 10, button2.y+8, upgradeLevel2*50, 32);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button3.x+button3.width + 10, button3.y+8, upgradeLevel3*50, 32);
				g.shape.end();
				g.shape.begin(ShapeRenderer.ShapeType.Line);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button1.x+button1.width + 10, button1.y+8, upgradeMax1*50, 32);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button2.x+button2.width + 10, button2.y+8, upgradeMax2*50, 32);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button3.x+button3.width + 10, button3.y+8, upgradeMax3*50, 32);
				g.shape.end();
				g.batch.begin();
				g.batch.enableBlending();
			break;
			case Weapon.idMODIFIED_PISTOL: //modifiedpistol
				upgradeLevel1 = PlayerSheet.getModifiedPistolPower();
				upgradeMax1 = 7;
				upgradeLevel2 = PlayerSheet.getModifiedPistolRange();
				upgradeMax2 = 4;
				upgradeLevel3 = PlayerSheet.getModifiedPistolSize();
				upgradeMax3 = 7;
				g.batch.draw(Weapon.modifiedPistol, lblGun.x, lblGun.y);
				g.wonderlandMedium.draw(g.batch, "Power", button1.x, button1.y);
				if(upgradeLevel1 < upgradeMax1) {
					g.block2Small.draw(g.batch, "Cost:", button1.x + 20, button1.y + button1.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel1+1), button1.x + 62, button1.y + button1.height);
				}
				g.wonderlandMedium.draw(g.batch, "Range", button2.x, button2.y);
				if(upgradeLevel2 < upgradeMax2) {
					g.block2Small.draw(g.batch, "Cost:", button2.x + 20, button2.y + button2.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel2+1), button2.x + 62, button2.y + button2.height);
				}
				g.wonderlandMedium.draw(g.batch, "Clip Size", button3.x, button3.y);
				if(upgradeLevel3 < upgradeMax3) {
					g.block2Small.draw(g.batch, "Cost:", button3.x + 20, button3.y + button3.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel3+1), button3.x + 62, button3.y + button3.height);
				}
				g.batch.disableBlending();
				g.batch.end();
				
				g.shape.begin(ShapeRenderer.ShapeType.Filled);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button1.x+button1.width + 10, button1.y+8, upgradeLevel1*50, 32);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button2.x+button2.width + 10, button2.y+8, upgradeLevel2*50, 32);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button3.x+button3.width + 10, button3.y+8, upgradeLevel3*50, 32);
				g.shape.end();
				g.shape.begin(ShapeRenderer.ShapeType.Line);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button1.x+button1.width + 10, button1.y+8, upgradeMax1*50, 32);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button2.x+button2.width + 10, button2.y+8, upgradeMax2*50, 32);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button3.x+button3.width + 10, button3.y+8, upgradeMax3*50, 32);
				g.shape.end();
				g.batch.begin();
				g.batch.enableBlending();
			break;
			case Weapon.idAUTOMATIC_SHOTGUN: //auto
				upgradeLevel1 = PlayerSheet.getAutoSGPower();
				upgradeMax1 = 5;
				upgradeLevel2 = PlayerSheet.getAutoSGRange();
				upgradeMax2 = 7;
				upgradeLevel3 = PlayerSheet.getAutoSGSize();
				upgradeMax3 = 7;
				g.batch.draw(Weapon.autosg, lblGun.x, lblGun.y);
				g.wonderlandMedium.draw(g.batch, "Power", button1.x, button1.y);
				if(upgradeLevel1 < upgradeMax1) {
					g.block2Small.draw(g.batch, "Cost:", button1.x + 20, button1.y + button1.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel1+1), button1.x + 62, button1.y + button1.height);
				}
				g.wonderlandMedium.draw(g.batch, "Range", button2.x, button2.y);
				if(upgradeLevel2 < upgradeMax2) {
					g.block2Small.draw(g.batch, "Cost:", button2.x + 20, button2.y + button2.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel2+1), button2.x + 62, button2.y + button2.height);
				}
				g.wonderlandMedium.draw(g.batch, "Clip Size", button3.x, button3.y);
				if(upgradeLevel3 < upgradeMax3) {
					g.block2Small.draw(g.batch, "Cost:", button3.x + 20, button3.y + button3.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel3+1), button3.x + 62, button3.y + button3.height);
				}
				g.batch.disableBlending();
				g.batch.end();
				
				g.shape.begin(ShapeRenderer.ShapeType.Filled);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button1.x+button1.width + 10, button1.y+8, upgradeLevel1*50, 32);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button2.x+button2.width + 10, button2.y+8, upgradeLevel2*50, 32);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button3.x+button3.width + 10, button3.y+8, upgradeLevel3*50, 32);
				g.shape.end();
				g.shape.begin(ShapeRenderer.ShapeType.Line);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button1.x+button1.width + 10, button1.y+8, upgradeMax1*50, 32);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button2.x+button2.width + 10, button2.y+8, upgradeMax2*50, 32);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button3.x+button3.width + 10, button3.y+8, upgradeMax3*50, 32);
				g.shape.end();
				g.batch.begin();
				g.batch.enableBlending();
			break;
			case Weapon.idPUMP_ACTION_SHOTGUN: //pump
				upgradeLevel1 = PlayerSheet.getPumpSGPower();
				upgradeMax1 = 7;
				upgradeLevel2 = PlayerSheet.getPumpSGRange();
				upgradeMax2 = 7;
				upgradeLevel3 = PlayerSheet.getPumpSGScatter();
				upgradeMax3 = 7;
				g.batch.draw(Weapon.pumpsg, lblGun.x, lblGun.y);
				g.wonderlandMedium.draw(g.batch, "Power", button1.x, button1.y);
				if(upgradeLevel1 < upgradeMax1) {
					g.block2Small.draw(g.batch, "Cost:", button1.x + 20, button1.y + button1.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel1+1), button1.x + 62, button1.y + button1.height);
				}
				g.wonderlandMedium.draw(g.batch, "Range", button2.x, button2.y);
				if(upgradeLevel2 < upgradeMax2) {
					g.block2Small.draw(g.batch, "Cost:", button2.x + 20, button2.y + button2.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel2+1), button2.x + 62, button2.y + button2.height);
				}
				g.wonderlandMedium.draw(g.batch, "Scatter", button3.x, button3.y);
				if(upgradeLevel3 < upgradeMax3) {
					g.block2Small.draw(g.batch, "Cost:", button3.x + 20, button3.y + button3.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel3+1), button3.x + 62, button3.y + button3.height);
				}
				g.batch.disableBlending();
				g.batch.end();
				
				g.shape.begin(ShapeRenderer.ShapeType.Filled);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button1.x+button1.width + 10, button1.y+8, upgradeLevel1*50, 32);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button2.x+button2.width + 10, button2.y+8, upgradeLevel2*50, 32);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button3.x+button3.width + 10, button3.y+8, upgradeLevel3*50, 32);
				g.shape.end();
				g.shape.begin(ShapeRenderer.ShapeType.Line);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button1.x+button1.width + 10, button1.y+8, upgradeMax1*50, 32);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button2.x+button2.width + 10, button2.y+8, upgradeMax2*50, 32);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button3.x+button3.width + 10, button3.y+8, upgradeMax3*50, 32);
				g.shape.end();
				g.batch.begin();
				g.batch.enableBlending();
			break;
			case Weapon.idLMG: //lmg
				upgradeLevel1 = PlayerSheet.getLmgPower();
				upgradeMax1 = 7;
				upgradeLevel2 = PlayerSheet.getLmgScatter();
				upgradeMax2 = 3;
				upgradeLevel3 = PlayerSheet.getLmgReload();
				upgradeMax3 = 7;
				g.batch.draw(Weapon.lmg, lblGun.x, lblGun.y);
				g.wonderlandMedium.draw(g.batch, "Power", button1.x, button1.y);
				if(upgradeLevel1 < upgradeMax1) {
					g.block2Small.draw(g.batch, "Cost:", button1.x + 20, button1.y + button1.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel1+1), button1.x + 62, button1.y + button1.height);
				}
				g.wonderlandMedium.draw(g.batch, "Scatter", button2.x, button2.y);
				if(upgradeLevel2 < upgradeMax2) {
					g.block2Small.draw(g.batch, "Cost:", button2.x + 20, button2.y + button2.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel2+1), button2.x + 62, button2.y + button2.height);
				}
				g.wonderlandMedium.draw(g.batch, "Reload", button3.x, button3.y);
				if(upgradeLevel3 < upgradeMax3) {
					g.block2Small.draw(g.batch, "Cost:", button3.x + 20, button3.y + button3.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel3+1), button3.x + 62, button3.y + button3.height);
				}
				g.batch.disableBlending();
				g.batch.end();
				
				g.shape.begin(ShapeRenderer.ShapeType.Filled);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button1.x+button1.width + 10, button1.y+8, upgradeLevel1*50, 32);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button2.x+button2.width + 10, button2.y+8, upgradeLevel2*50, 32);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button3.x+button3.width + 10, button3.y+8, upgradeLevel3*50, 32);
				g.shape.end();
				g.shape.begin(ShapeRenderer.ShapeType.Line);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button1.x+button1.width + 10, button1.y+8, upgradeMax1*50, 32);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button2.x+button2.width + 10, button2.y+8, upgradeMax2*50, 32);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button3.x+button3.width + 10, button3.y+8, upgradeMax3*50, 32);
				g.shape.end();
				g.batch.begin();
				g.batch.enableBlending();
			break;
			case Weapon.idSMG: //smg
				upgradeLevel1 = PlayerSheet.getSmgPower();
				upgradeMax1 = 7;
				upgradeLevel2 = PlayerSheet.getSmgRate();
				upgradeMax2 = 7;
				upgradeLevel3 = PlayerSheet.getSmgReload();
				upgradeMax3 = 6;
				g.batch.draw(Weapon.smg, lblGun.x, lblGun.y);
				g.wonderlandMedium.draw(g.batch, "Power", button1.x, button1.y);
				if(upgradeLevel1 < upgradeMax1) {
					g.block2Small.draw(g.batch, "Cost:", button1.x + 20, button1.y + button1.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel1+1), button1.x + 62, button1.y + button1.height);
				}
				g.wonderlandMedium.draw(g.batch, "Fire Rate", button2.x, button2.y);
				if(upgradeLevel2 < upgradeMax2) {
					g.block2Small.draw(g.batch, "Cost:", button2.x + 20, button2.y + button2.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel2+1), button2.x + 62, button2.y + button2.height);
				}
				g.wonderlandMedium.draw(g.batch, "Reload", button3.x, button3.y);
				if(upgradeLevel3 < upgradeMax3) {
					g.block2Small.draw(g.batch, "Cost:", button3.x + 20, button3.y + button3.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(upgradeLevel3+1), button3.x + 62, button3.y + button3.height);
				}
				g.batch.disableBlending();
				g.batch.end();
				
				g.shape.begin(ShapeRenderer.ShapeType.Filled);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button1.x+button1.width + 10, button1.y+8, upgradeLevel1*50, 32);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button2.x+button2.width + 10, button2.y+8, upgradeLevel2*50, 32);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button3.x+button3.width + 10, button3.y+8, upgradeLevel3*50, 32);
				g.shape.end();
				g.shape.begin(ShapeRenderer.ShapeType.Line);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button1.x+button1.width + 10, button1.y+8, upgradeMax1*50, 32);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button2.x+button2.width + 10, button2.y+8, upgradeMax2*50, 32);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button3.x+button3.width + 10, button3.y+8, upgradeMax3*50, 32);
				g.shape.end();
				g.batch.begin();
				g.batch.enableBlending();
			break;
			case Weapon.idPISTOL: //pistol
				// The pistol case reads PlayerSheet directly and draws its caps as literals (7, 7
				// and 3) instead of filling the upgradeLevel and upgradeMax fields. Those fields
				// keep the values of the last other weapon shown.
				g.batch.draw(Weapon.pistol, lblGun.x, lblGun.y);
				g.wonderlandMedium.draw(g.batch, "Power", button1.x, button1.y);
				if(PlayerSheet.getPistolPower() < 7) {
					g.block2Small.draw(g.batch, "Cost:", button1.x + 20, button1.y + button1.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPistolPower()+1), button1.x + 62, button1.y + button1.height);
				}
				g.wonderlandMedium.draw(g.batch, "Range", button2.x, button2.y);
				if(PlayerSheet.getPistolRange() < 7) {
					g.block2Small.draw(g.batch, "Cost:", button2.x + 20, button2.y + button2.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPistolRange()+1), button2.x + 62, button2.y + button2.height);
				}
				g.wonderlandMedium.draw(g.batch, "Reload", button3.x, button3.y);
				if(PlayerSheet.getPistolReload() < 3) {
					g.block2Small.draw(g.batch, "Cost:", button3.x + 20, button3.y + button3.height-6);
					g.typeSmall.draw(g.batch, ""+PlayerSheet.generateUpgradeRequirement(PlayerSheet.getPistolReload()+1), button3.x + 62, button3.y + button3.height);
				}
				g.batch.disableBlending();
				g.batch.end();
				
				g.shape.begin(ShapeRenderer.ShapeType.Filled);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button1.x+button1.width + 10, button1.y+8, PlayerSheet.getPistolPower()*50, 32);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button2.x+button2.width + 10, button2.y+8, PlayerSheet.getPistolRange()*50, 32);
				g.shape.setColor(Color.BLUE);
				g.shape.rect(button3.x+button3.width + 10, button3.y+8, PlayerSheet.getPistolReload()*50, 32);
				g.shape.end();
				g.shape.begin(ShapeRenderer.ShapeType.Line);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button1.x+button1.width + 10, button1.y+8, 7*50, 32);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button2.x+button2.width + 10, button2.y+8, 7*50, 32);
				g.shape.setColor(Color.LIGHT_GRAY);
				g.shape.rect(button3.x+button3.width + 10, button3.y+8, 3*50, 32);
				g.shape.end();
				g.batch.begin();
				g.batch.enableBlending();
			break;
		default:
			break;
		}
	}
	/**
	 * Tints tiles white when the wave is reached and the weapon is owned, red while the wave
	 * record is below the threshold (even for an owned weapon), and dark grey when the wave is
	 * reached but the weapon is not bought. An unowned tile shows its price, a "Complete Wave N"
	 * note while the wave is unreached, and "Touch to Buy" when touchStore would accept the tap.
	 * An owned tile says "Touch to Upgrade" instead.
	 */
	private void drawStore() {
		//Draw the weapons in the store
		g.wonderlandMedium.setColor(Color.ORANGE);
		g.crispTiny.setColor(new Color( 0.7f, 0.7f, 0.0f, 1.0f ));
		g.crispTiny2.setColor(Color.CYAN);
		g.typeSmall.setColor(new Color( 0.75f, 0.75f, 0.75f, 1.0f ));
		g.typeSmall2.setColor(Color.LIGHT_GRAY);
		g.block1Small.setColor(Color.WHITE);
		g.block2Small.setColor(new Color( 0.78f, 0.5f, 0.0f, 1.0f ));
		
		//pdw
		if(ZSave.highscores.getInteger("highestWaveCompleted") >= 5 && PlayerSheet.isPdwOwn()) {
			g.batch.setColor(Color.WHITE);
		}
		else if(ZSave.highscores.getInteger("highestWaveCompleted") < 5) {
			g.batch.setColor(Color.RED);
		}
		else if(!PlayerSheet.isPdwOwn()) {
			g.batch.setColor(Color.DARK_GRAY);
		}
		g.batch.draw(Weapon.pdw, button1.x, button1.y);
		if(!PlayerSheet.isPdwOwn()) {
			if(ZSave.highscores.getInteger("highestWaveCompleted") < 5) {
				// Offsets scale with tile size. For a 128x85 tile the note starts 128/12 ≈ 10.7 px
				// left of the tile and 85/3 ≈ 28.3 px down.
				g.crispTiny2.draw(g.batch, "Complete Wave 5", button1.x - (button1.width /12), button1.y + (button1.height /3));
			}
			// "Cost:" sits one sixth of the way in (21.3 px), and the price sits halfway in (64
			// px), 3 px lower.
			g.block2Small.draw(g.batch, "Cost:", button1.x + (button1.width /6), button1.y);
			g.typeSmall.draw(g.batch, "425", button1.x + (button1.width /2), button1.y + 3);
			// Uses the same two tests as the purchase in touchStore, so the prompt appears exactly
			// when a tap would buy.
			if(PlayerSheet.getCash() >= PDW.cost && ZSave.highscores.getInteger("highestWaveCompleted") >= 5) {
				g.crispTiny.draw(g.batch, "Touch to Buy", button1.x + 15, button1.y + button1.height);
			}
		}
		else {
			g.crispTiny.draw(g.batch, "Touch to Upgrade", button1.x, button1.y + button1.height);
		}
		//modifiedpistol
		if(ZSave.highscores.getInteger("highestWaveCompleted") >= 10 && PlayerSheet.isModifiedPistolOwn()) {
			g.batch.setColor(Color.WHITE);
		}
		else if(ZSave.highscores.getInteger("highestWaveCompleted") < 10) {
			g.batch.setColor(Color.RED);
		}
		else if(!PlayerSheet.isModifiedPistolOwn()) {
			g.batch.setColor(Color.DARK_GRAY);
		}
		g.batch.draw(Weapon.modifiedPistol, button2.x, button2.y);
		if(!PlayerSheet.isModifiedPistolOwn()) {
			if(ZSave.highscores.getInteger("highestWaveCompleted") < 10) {
				g.crispTiny2.draw(g.batch, "Complete Wave 10", button2.x - (button2.width /12), button2.y + (button2.height /3));
			}
			g.block2Small.draw(g.batch, "Cost:", button2.x + (button2.width /6), button2.y);
			g.typeSmall.draw(g.batch, "825", button2.x + (button2.width /2), button2.y + 3);
			if(PlayerSheet.getCash() >= ModifiedPistol.cost && ZSave.highscores.getInteger("highestWaveCompleted") >= 10) {
				g.crispTiny.draw(g.batch, "Touch to Buy", button2.x + 15, button2.y + button2.height);
			}
		}
		else {
			g.crispTiny.draw(g.batch, "Touch to Upgrade", button2.x, button2.y + button2.height);
		}
		//pump
		if(ZSave.highscores.getInteger("highestWaveCompleted") >= 15 && PlayerSheet.isPumpSGOwn()) {
			g.batch.setColor(Color.WHITE);
		}
		else if(ZSave.highscores.getInteger("highestWaveCompleted") < 15) {
			g.batch.setColor(Color.RED);
		}
		else if(!PlayerSheet.isPumpSGOwn()) {
			g.batch.setColor(Color.DARK_GRAY);
		}
		g.batch.draw(Weapon.pumpsg, button3.x, button3.y);
		if(!PlayerSheet.isPumpSGOwn()) {
			if(ZSave.highscores.getInteger("highestWaveCompleted") < 15) {
				g.crispTiny2.draw(g.batch, "Complete Wave 15", button3.x - (button3.width /12), button3.y + (button3.height /3));
			}
			g.block2Small.draw(g.batch, "Cost:", button3.x + (button3.width /6), button3.y);
			g.typeSmall.draw(g.batch, "1750", button3.x + (button3.width /2), button3.y + 3);
			if(PlayerSheet.getCash() >= PumpActionShotgun.cost && ZSave.highscores.getInteger("highestWaveCompleted") >= 15) {
				g.crispTiny.draw(g.batch, "Touch to Buy", button3.x + 15, button3.y + button3.height);
			}
		}
		else {
			g.crispTiny.draw(g.batch, "Touch to Upgrade", button3.x, button3.y + button3.height);
		}
		//dual
		if(ZSave.highscores.getInteger("highestWaveCompleted") >= 20 && PlayerSheet.isDualSGOwn()){
			g.batch.setColor(Color.WHITE);
		}
		else if(ZSave.highscores.getInteger("highestWaveCompleted") < 20) {
			g.batch.setColor(Color.RED);
		}
		else if(!PlayerSheet.isDualSGOwn()) {
			g.batch.setColor(Color.DARK_GRAY);
		}
		g.batch.draw(Weapon.dualsg, button4.x, button4.y);
		if(!PlayerSheet.isDualSGOwn()) {
			if(ZSave.highscores.getInteger("highestWaveCompleted") < 20) {
				g.crispTiny2.draw(g.batch, "Complete Wave 20", button4.x - (button4.width /12), button4.y + (button4.height /3));
			}
			g.block2Small.draw(g.batch, "Cost:", button4.x + (button4.width /6), button4.y);
			g.typeSmall.draw(g.batch, "5250", button4.x + (button4.width /2), button4.y + 3);
			if(PlayerSheet.getCash() >= DualBarrelShotgun.cost && ZSave.highscores.getInteger("highestWaveCompleted") >= 20) {
				g.crispTiny.draw(g.batch, "Touch to Buy", button4.x + 15, button4.y + button4.height);
			}
		}
		else {
			g.crispTiny.draw(g.batch, "Touch to Upgrade", button4.x, button4.y + button4.height);
		}
		//smg
		if(ZSave.highscores.getInteger("highestWaveCompleted") >= 25 && PlayerSheet.isSmgOwn()){
			g.batch.setColor(Color.WHITE);
		}
		else if(ZSave.highscores.getInteger("highestWaveCompleted") < 25) {
			g.batch.setColor(Color.RED);
		}
		else if(!PlayerSheet.isSmgOwn()) {
			g.batch.setColor(Color.DARK_GRAY);
		}
		g.batch.draw(Weapon.smg, button5.x, button5.y);
		if(!PlayerSheet.isSmgOwn()) {
			if(ZSave.highscores.getInteger("highestWaveCompleted") < 25) {
				g.crispTiny2.draw(g.batch, "Complete Wave 25", button5.x - (button5.width /12), button5.y + (button5.height /3));
			}
			g.block2Small.draw(g.batch, "Cost:", button5.x + (button5.width /6), button5.y);
			g.typeSmall.draw(g.batch, "8275", button5.x + (button5.width /2), button5.y + 3);
			if(PlayerSheet.getCash() >= SMG.cost && ZSave.highscores.getInteger("highestWaveCompleted") >= 25) {
				g.crispTiny.draw(g.batch, "Touch to Buy", button5.x + 15, button5.y + button5.height);
			}
		}
		else {
			g.crispTiny.draw(g.batch, "Touch to Upgrade", button5.x, button5.y + button5.height);
		}
		//auto
		if(ZSave.highscores.getInteger("highestWaveCompleted") >= 35 && PlayerSheet.isAutoSGOwn()){
			g.batch.setColor(Color.WHITE);
		}
		else if(ZSave.highscores.getInteger("highestWaveCompleted") < 35) {
			g.batch.setColor(Color.RED);
		}
		else if(!PlayerSheet.isAutoSGOwn()) {
			g.batch.setColor(Color.DARK_GRAY);
		}
		g.batch.draw(Weapon.autosg, button6.x, button6.y);
		if(!PlayerSheet.isAutoSGOwn()) {
			if(ZSave.highscores.getInteger("highestWaveCompleted") < 35) {
				g.crispTiny2.draw(g.batch, "Complete Wave 35", button6.x - (button6.width /12), button6.y + (button6.height /3));
			}
			g.block2Small.draw(g.batch, "Cost:", button6.x + (button6.width /6), button6.y);
			g.typeSmall.draw(g.batch, "11200", button6.x + (button6.width /2), button6.y + 3);
			if(PlayerSheet.getCash() >= AutomaticShotgun.cost && ZSave.highscores.getInteger("highestWaveCompleted") >= 35) {
				g.crispTiny.draw(g.batch, "Touch to Buy", button6.x + 15, button6.y + button6.height);
			}
		}
		else {
			g.crispTiny.draw(g.batch, "Touch to Upgrade", button6.x, button6.y + button6.height);
		}
		//lmg
		if(ZSave.highscores.getInteger("highestWaveCompleted") >= 50 && PlayerSheet.isLmgOwn()) {
			g.batch.setColor(Color.WHITE);
		}
		else if(ZSave.highscores.getInteger("highestWaveCompleted") < 50) {
			g.batch.setColor(Color.RED);
		}
		else if(!PlayerSheet.isLmgOwn()) {
			g.batch.setColor(Color.DARK_GRAY);
		}
		g.batch.draw(Weapon.lmg, button7.x, button7.y);
		if(!PlayerSheet.isLmgOwn()) {
			if(ZSave.highscores.getInteger("highestWaveCompleted") < 50) {
				g.crispTiny2.draw(g.batch, "Complete Wave 50", button7.x - (button7.width /12), button7.y + (button7.height /3));
			}
			g.block2Small.draw(g.batch, "Cost:", button7.x + (button7.width /6), button7.y);
			g.typeSmall.draw(g.batch, "14200", button7.x + (button7.width /2), button7.y + 3);
			if(PlayerSheet.getCash() >= LMG.cost && ZSave.highscores.getInteger("highestWaveCompleted") >= 50) {
				g.crispTiny.draw(g.batch, "Touch to Buy", button7.x + 15, button7.y + button7.height);
			}
		}
		else {
			g.crispTiny.draw(g.batch, "Touch to Upgrade", button7.x, button7.y + button7.height);
		}
		//pistol
		
		g.batch.setColor(Color.WHITE);
		g.batch.draw(Weapon.pistol, button8.x, button8.y);
		g.crispTiny.draw(g.batch, "Touch to Upgrade", button8.x, button8.y + button8.height);
		// Leaves the batch untinted for the Back label that draw adds next.
		g.batch.setColor(Color.WHITE);
	}
	/**
	 * For each maxim it draws the name and current rank. It then draws either the training price,
	 * adding "Tap to Train" when experience covers it, or the attribute level the next rank needs.
	 * At rank 3 neither the price nor a requirement appears. Each of the three perk lines turns
	 * white once the rank reaches that line's level and stays grey before that. The gates repeat
	 * touchMaxims's and must change with them.
	 */
	private void drawMaxims() {
		//Draw Maxim stats
		g.wonderlandMedium.setColor(Color.ORANGE);
		g.crispTiny.setColor(new Color( 0.7f, 0.7f, 0.0f, 1.0f ));
		g.crispTiny2.setColor(Color.RED);
		g.typeSmall.setColor(new Color( 0.75f, 0.75f, 0.75f, 1.0f ));
		g.typeSmall2.setColor(Color.LIGHT_GRAY);
		g.block1Small.setColor(Color.WHITE);
		g.block2Small.setColor(new Color( 0.75f, 0.0f, 1.0f, 1.0f ));
		
		//focus
		g.wonderlandMedium.draw(g.batch, "Focus", lblAtt1.x + 29, lblAtt1.y);
		g.crispTiny2.draw(g.batch, "Level", lblAtt1.x + lblAtt1.width, lblAtt1.y - 8);
		g.block1Small.draw(g.batch, "" + PlayerSheet.getFocus(), lblAtt1.x + lblAtt1.width + 13, lblAtt1.y + 5);
		// The same rank-and-attribute gate as touchMaxims, so "Tap to Train" appears exactly when
		// a tap would train.
		if((PlayerSheet.getFocus() == 0 && PlayerSheet.getDexterity() >= 15) ||
				(PlayerSheet.getFocus() == 1 && PlayerSheet.getDexterity() >= 30) ||
				(PlayerSheet.getFocus() == 2 && PlayerSheet.getDexterity() >= 45)){
			if(PlayerSheet.getExp() >= PlayerSheet.generateMaximRequirement(PlayerSheet.getFocus()+1)) {
				g.crispTiny.draw(g.batch, "Tap to Train", (button1.x), (button1.y - 4));
			}
			g.block2Small.draw(g.batch, "Cost:", (button1.x + button1.width + 8), (button1.y - 12));
			g.typeSmall2.draw(g.batch, "" + PlayerSheet.generateMaximRequirement(PlayerSheet.getFocus()+1), (button1.x + button1.width + 50), (button1.y - 7));
		}
		else {
			// Reached when the tied attribute is too low, or when the rank is already 3. The
			// default arm covers rank 3 and draws nothing.
			switch(PlayerSheet.getFocus()) {
				case 0:
					g.block2Small.draw(g.batch, "Requires 'Dexterity 15+'", (button1.x), (button1.y - 4));
				break;
				case 1:
					g.block2Small.draw(g.batch, "Requires 'Dexterity 30+'", (button1.x), (button1.y - 4));
				break;
				case 2:
					g.block2Small.draw(g.batch, "Requires 'Dexterity 45+'", (button1.x), (button1.y - 4));
				break;
			default: break;
			}
		}
		// typeSmall is recoloured before each pair of lines, so each line reflects its own level
		// and the next maxim never inherits a leftover colour.
		if(PlayerSheet.getFocus() >= 1) { g.typeSmall.setColor(Color.WHITE); }
		else { g.typeSmall.setColor(Color.GRAY); }
		g.typeSmall.draw(g.batch, "L1) -50% Accuracy Loss", (button1.x-16), (button1.y + 20));
		g.typeSmall.draw(g.batch, "While Running", (button1.x+45), (button1.y + 38));
		if(PlayerSheet.getFocus() >= 2) { g.typeSmall.setColor(Color.WHITE); }
		else { g.typeSmall.setColor(Color.GRAY); }
		g.typeSmall.draw(g.batch, "L2) Unlock '+Damage'", (button1.x-20), (button1.y + 56));
		g.typeSmall.draw(g.batch, "Perk Choice", (button1.x+45), (button1.y + 74));
		if(PlayerSheet.getFocus() >= 3) { g.typeSmall.setColor(Color.WHITE); }
		else { g.typeSmall.setColor(Color.GRAY); }
		g.typeSmall.draw(g.batch, "L3) Unlock '+EXP'", (button1.x-20), (button1.y + 92));
		g.typeSmall.draw(g.batch, "Perk Choice", (button1.x+45), (button1.y + 110));
		
		//luck
		g.wonderlandMedium.draw(g.batch, "Luck", lblAtt2.x + 36, lblAtt2.y);
		g.crispTiny2.draw(g.batch, "Level", lblAtt2.x + lblAtt2.width, lblAtt2.y - 8);
		g.block1Small.draw(g.batch, "" + PlayerSheet.getLuck(), lblAtt2.x + lblAtt2.width + 13, lblAtt2.y + 5);
		if((PlayerSheet.getLuck() == 0 && PlayerSheet.getPotential() >= 15) ||
				(PlayerSheet.getLuck() == 1 && PlayerSheet.getPotential() >= 30) ||
				(PlayerSheet.getLuck() == 2 && PlayerSheet.getPotential() >= 45)) {
			if(PlayerSheet.getExp() >= PlayerSheet.generateMaximRequirement(PlayerSheet.getLuck()+1)) {
				g.crispTiny.draw(g.batch, "Tap to Train", (button2.x), (button2.y - 4));
			}
			g.block2Small.draw(g.batch, "Cost:", (button2.x + button2.width + 8), (button2.y - 12));
			g.typeSmall2.draw(g.batch, "" + PlayerSheet.generateMaximRequirement(PlayerSheet.getLuck()+1), (button2.x + button2.width + 50), (button2.y - 7));
		}
		else {
			switch(PlayerSheet.getLuck()) {
				case 0:
					g.block2Small.draw(g.batch, "Requires 'Potential 15+'", (button2.x), (button2.y - 4));
				break;
				case 1:
					g.block2Small.draw(g.batch, "Requires 'Potential 30+'", (button2.x), (button2.y - 4));
				break;
				case 2:
					g.block2Small.draw(g.batch, "Requires 'Potential 45+'", (button2.x), (button2.y - 4));
				break;
			default: break;
			}
		}if(PlayerSheet.getLuck() >= 1){ g.typeSmall.setColor(Color.WHITE); }
		else { g.typeSmall.setColor(Color.GRAY); }
		g.typeSmall.draw(g.batch, "L1) Item Drop Chance", (button2.x-21), (button2.y + 20));
		g.typeSmall.draw(g.batch, "Increased by Luck", (button2.x+20), (button2.y + 38));
		if(PlayerSheet.getLuck() >= 2) { g.typeSmall.setColor(Color.WHITE); }
		else { g.typeSmall.setColor(Color.GRAY); }
		g.typeSmall.draw(g.batch, "L2) Powerup Spawn Rate", (button2.x-25), (button2.y + 56));
		g.typeSmall.draw(g.batch, "Increased by Luck", (button2.x+20), (button2.y + 74));
		if(PlayerSheet.getLuck() >= 3) { g.typeSmall.setColor(Color.WHITE); }
		else { g.typeSmall.setColor(Color.GRAY); }
		g.typeSmall.draw(g.batch, "L3) Unlock '+Cash'", (button2.x-25), (button2.y + 92));
		g.typeSmall.draw(g.batch, "Perk Choice", (button2.x+20), (button2.y + 110));
		
		//resolve
		g.wonderlandMedium.draw(g.batch, "Resolve", lblAtt3.x + 16, lblAtt3.y);
		g.crispTiny2.draw(g.batch, "Level", lblAtt3.x + lblAtt3.width, lblAtt3.y - 8);
		g.block1Small.draw(g.batch, "" + PlayerSheet.getResolve(), lblAtt3.x + lblAtt3.width + 13, lblAtt3.y + 5);
		if((PlayerSheet.getResolve() == 0 && PlayerSheet.getSpeed() >= 15) ||
				(PlayerSheet.getResolve() == 1 && PlayerSheet.getSpeed() >= 30) ||
				(PlayerSheet.getResolve() == 2 && PlayerSheet.getSpeed() >= 45)){
			if(PlayerSheet.getExp() >= PlayerSheet.generateMaximRequirement(PlayerSheet.getResolve()+1)) {
				g.crispTiny.draw(g.batch, "Tap to Train", (button3.x), (button3.y - 4));
			}
			g.block2Small.draw(g.batch, "Cost:", (button3.x + button3.width + 8), (button3.y - 12));
			g.typeSmall2.draw(g.batch, "" + PlayerSheet.generateMaximRequirement(PlayerSheet.getResolve()+1), (button3.x + button3.width + 50), (button3.y - 7));
		}
		else {
			switch(PlayerSheet.getResolve()) {
				case 0:
					g.block2Small.draw(g.batch, "Requires 'Speed 15+'", (button3.x), (button3.y - 4));
				break;
				case 1:
					g.block2Small.draw(g.batch, "Requires 'Speed 30+'", (button3.x), (button3.y - 4));
				break;
				case 2:
					g.block2Small.draw(g.batch, "Requires 'Speed 45+'", (button3.x), (button3.y - 4));
				break;
			default: break;
			}			
		}if(PlayerSheet.getResolve() >= 1){ g.typeSmall.setColor(Color.WHITE); }
		else { g.typeSmall.setColor(Color.GRAY); }
		g.typeSmall.draw(g.batch, "L1) Improved Item", (button3.x - 16), (button3.y + 20));
		g.typeSmall.draw(g.batch, "Pickup Effects", (button3.x+45), (button3.y + 38));
		if(PlayerSheet.getResolve() >= 2) { g.typeSmall.setColor(Color.WHITE); }
		else { g.typeSmall.setColor(Color.GRAY); }
		g.typeSmall.draw(g.batch, "L2) Unlock 'Full HP/Ammo'", (button3.x-20), (button3.y + 56));
		g.typeSmall.draw(g.batch, "Perk Choice", (button3.x+45), (button3.y + 74));
		if(PlayerSheet.getResolve() >= 3) { g.typeSmall.setColor(Color.WHITE); }
		else { g.typeSmall.setColor(Color.GRAY); }
		g.typeSmall.draw(g.batch, "L3) Unlock 'Run Speed'", (button3.x-20), (button3.y + 92));
		g.typeSmall.draw(g.batch, "Perk Choice", (button3.x+45), (button3.y + 110));
		
		//steel
		g.wonderlandMedium.draw(g.batch, "Steel", lblAtt4.x + 37, lblAtt4.y);
		g.crispTiny2.draw(g.batch, "Level", lblAtt4.x + lblAtt4.width, lblAtt4.y - 8);
		g.block1Small.draw(g.batch, "" + PlayerSheet.getSteel(), lblAtt4.x + lblAtt4.width + 13, lblAtt4.y + 5);
		if((PlayerSheet.getSteel() == 0 && PlayerSheet.getCapacity() >= 15) ||
				(PlayerSheet.getSteel() == 1 && PlayerSheet.getCapacity() >= 30) ||
				(PlayerSheet.getSteel() == 2 && PlayerSheet.getCapacity() >= 45)) {
			if(PlayerSheet.getExp() >= PlayerSheet.generateMaximRequirement(PlayerSheet.getSteel()+1)) {
				g.crispTiny.draw(g.batch, "Tap to Train", (button4.x), (button4.y - 4));
			}
			g.block2Small.draw(g.batch, "Cost:", (button4.x + button4.width + 8), (button4.y - 12));
			g.typeSmall2.draw(g.batch, "" + PlayerSheet.generateMaximRequirement(PlayerSheet.getSteel()+1), (button4.x + button4.width + 50), (button4.y - 7));	
		}
		else {
			switch(PlayerSheet.getSteel()) {
				case 0:
					g.block2Small.draw(g.batch, "Requires 'Capacity 15+'", (button4.x), (button4.y - 4));
				break;
				case 1:
					g.block2Small.draw(g.batch, "Requires 'Capacity 30+'", (button4.x), (button4.y - 4));
				break;
				case 2:
					g.block2Small.draw(g.batch, "Requires 'Capacity 45+'", (button4.x), (button4.y - 4));
				break;
			default: break;
			}
		}if(PlayerSheet.getSteel() >= 1){ g.typeSmall.setColor(Color.WHITE); }
		else { g.typeSmall.setColor(Color.GRAY); }
		g.typeSmall.draw(g.batch, "L1) -10% Damage Taken", (button4.x-16), (button4.y + 20));
		g.typeSmall.draw(g.batch, "From Enemies", (button4.x+45), (button4.y + 38));
		if(PlayerSheet.getSteel() >= 2){ g.typeSmall.setColor(Color.WHITE); }
		else { g.typeSmall.setColor(Color.GRAY); }
		g.typeSmall.draw(g.batch, "L2) Unlock '+Clip Size'", (button4.x-20), (button4.y + 56));
		g.typeSmall.draw(g.batch, "Perk Choice", (button4.x+45), (button4.y + 74));
		if(PlayerSheet.getSteel() >= 3){ g.typeSmall.setColor(Color.WHITE); }
		else { g.typeSmall.setColor(Color.GRAY); }
		g.typeSmall.draw(g.batch, "L3) Gain 50% of Max Ammo", (button4.x-20), (button4.y + 92));
		g.typeSmall.draw(g.batch, "On Wave Completion", (button4.x+45), (button4.y + 110));
		
		//tenacity
		g.wonderlandMedium.draw(g.batch, "Tenacity", lblAtt5.x + 11, lblAtt5.y);
		g.crispTiny2.draw(g.batch, "Level", lblAtt5.x + lblAtt5.width, lblAtt5.y - 8);
		g.block1Small.draw(g.batch, "" + PlayerSheet.getTenacity(), lblAtt5.x + lblAtt5.width + 13, lblAtt5.y + 5);
		if((PlayerSheet.getTenacity() == 0 && PlayerSheet.getVitality() >= 15) ||
				(PlayerSheet.getTenacity() == 1 && PlayerSheet.getVitality() >= 30) ||
				(PlayerSheet.getTenacity() == 2 && PlayerSheet.getVitality() >= 45)) {
			if(PlayerSheet.getExp() >= PlayerSheet.generateMaximRequirement(PlayerSheet.getTenacity()+1)) {
				g.crispTiny.draw(g.batch, "Tap to Train", (button5.x), (button5.y - 4));
			}
			g.block2Small.draw(g.batch, "Cost:", (button5.x + button5.width + 8), (button5.y - 12));
			g.typeSmall2.draw(g.batch, "" + PlayerSheet.generateMaximRequirement(PlayerSheet.getTenacity()+1), (button5.x + button5.width + 50), (button5.y - 7));
		}
		else {
			switch(PlayerSheet.getTenacity()) {
				case 0:
					g.block2Small.draw(g.batch, "Requires 'Vitality 15+'", (button5.x), (button5.y - 4));
				break;
				case 1:
					g.block2Small.draw(g.batch, "Requires 'Vitality 30+'", (button5.x), (button5.y - 4));
				break;
				case 2:
					g.block2Small.draw(g.batch, "Requires 'Vitality 45+'", (button5.x), (button5.y - 4));
				break;
			default: break;
			}
		}if(PlayerSheet.getTenacity() >= 1){ g.typeSmall.setColor(Color.WHITE); }
		else { g.typeSmall.setColor(Color.GRAY); }
		g.typeSmall.draw(g.batch, "L1) +10% Health Restored", (button5.x+8), (button5.y + 20));
		g.typeSmall.draw(g.batch, "On Wave Completion", (button5.x+45), (button5.y + 38));
		if(PlayerSheet.getTenacity() >= 2){ g.typeSmall.setColor(Color.WHITE); }
		else { g.typeSmall.setColor(Color.GRAY); }
		g.typeSmall.draw(g.batch, "L2) Unlock '+Max Health'", (button5.x+4), (button5.y + 56));
		g.typeSmall.draw(g.batch, "Perk Choice", (button5.x+45), (button5.y + 74));
		if(PlayerSheet.getTenacity() >= 3){ g.typeSmall.setColor(Color.WHITE); }
		else { g.typeSmall.setColor(Color.GRAY); }
		g.typeSmall.draw(g.batch, "L3) Restore 15% Health", (button5.x+4), (button5.y + 92));
		g.typeSmall.draw(g.batch, "Per Minute", (button5.x+45), (button5.y + 110));
	}
	/**
	 * For each attribute it draws the name, the level, the price of the next level and "Tap to
	 * Increase" when experience covers it. It then draws an effect line computed from the current
	 * level, and names the maxim that attribute unlocks. Levels above 10 draw 5 px further left
	 * (offset 8 instead of 13) so the wider number fits beside "Level".
	 */
	private void drawAttributes() {
		//Draw Attribute stats
		g.wonderlandMedium.setColor(Color.ORANGE);
		g.crispTiny.setColor(new Color( 0.7f, 0.7f, 0.0f, 1.0f ));
		g.crispTiny2.setColor(Color.RED);
		g.typeSmall.setColor(new Color( 0.75f, 0.75f, 0.75f, 1.0f ));
		g.typeSmall2.setColor(Color.LIGHT_GRAY);
		g.block1Small.setColor(Color.WHITE);
		g.block2Small.setColor(new Color( 0.75f, 0.0f, 1.0f, 1.0f ));
		int temp;
		if(PlayerSheet.getCapacity() > 10) {
			temp = 8;
		}
		else {
			temp = 13;
		}

		g.wonderlandMedium.draw(g.batch, "Capacity", lblAtt1.x, lblAtt1.y);
		g.crispTiny2.draw(g.batch, "Level", lblAtt1.x + lblAtt1.width, lblAtt1.y - 8);
		g.block1Small.draw(g.batch, "" + PlayerSheet.getCapacity(), lblAtt1.x + lblAtt1.width + temp, lblAtt1.y + 5);
		if(PlayerSheet.getExp() >= PlayerSheet.generateLevelRequirement(PlayerSheet.getCapacity()+1)) {
			g.crispTiny.draw(g.batch, "Tap to Increase", button1.x, (button1.y - 4));
		}
		g.block2Small.draw(g.batch, "Cost:", (button1.x + button1.width + 8), (button1.y - 8));
		g.typeSmall.draw(g.batch, "" + PlayerSheet.generateLevelRequirement(PlayerSheet.getCapacity()+1), (button1.x + button1.width + 50), (button1.y - 3));
		// Integer halves: Capacity 7 shows 3 / 4 (7/2 and 8/2), and Capacity 8 shows 4 / 4.
		g.typeSmall2.draw(g.batch, "- " + PlayerSheet.getCapacity()/2 + " / " + (PlayerSheet.getCapacity()+1)/2 + " extra starting / maximum clips", lblAtt1.x + lblAtt1.width + 70, lblAtt1.y + 7);
		// Integer division again: Capacity 34 gives 3 for large pickups and 2 for small ones, and
		// any level below 10 shows 0 / 0.
		g.typeSmall2.draw(g.batch, "- " + PlayerSheet.getCapacity()/10 + " / " + PlayerSheet.getCapacity()/17 + " extra clips in lg. / sm. pickups", lblAtt1.x + lblAtt1.width + 70, lblAtt1.y + 25);
		g.typeSmall2.draw(g.batch, "  Maxim: 'Steel'  ", lblAtt1.x + lblAtt1.width + 90, lblAtt1.y + 45);
		
		if(PlayerSheet.getDexterity() > 10) {
			temp = 8;
		}
		else {
			temp = 13;
		}
		
		g.wonderlandMedium.draw(g.batch, "Dexterity", lblAtt2.x, lblAtt2.y);
		g.crispTiny2.draw(g.batch, "Level", lblAtt2.x + lblAtt2.width, lblAtt2.y - 8);
		g.block1Small.draw(g.batch, "" + PlayerSheet.getDexterity(), lblAtt2.x + lblAtt2.width + temp, lblAtt2.y + 5);
		if(PlayerSheet.getExp() >= PlayerSheet.generateLevelRequirement(PlayerSheet.getDexterity()+1)) {
			g.crispTiny.draw(g.batch, "Tap to Increase", button2.x, (button2.y - 4));
		}
		g.block2Small.draw(g.batch, "Cost:", (button2.x + button2.width + 8), (button2.y - 8));
		g.typeSmall.draw(g.batch, "" + PlayerSheet.generateLevelRequirement(PlayerSheet.getDexterity()+1), (button2.x + button2.width + 50), (button2.y - 3));
		// The reload multiplier is shown as a percentage cut: a multiplier of 0.85 prints 15.0.
		String str = "" + (1 - PlayerSheet.generateReloadAttribute(PlayerSheet.getDexterity()))*100;
		float str2 = Float.parseFloat(str);
		str = String.format("%.1f", str2);
		g.typeSmall2.draw(g.batch, "- Reduces reload speed by " + str + "%", lblAtt2.x + lblAtt2.width + 70, lblAtt2.y + 18);
		g.typeSmall2.draw(g.batch, "  Maxim: 'Focus'  ", lblAtt2.x + lblAtt2.width + 90, lblAtt2.y + 40);
		
		if(PlayerSheet.getPotential() > 10) {
			temp = 8;
		}
		else {
			temp = 13;
		}
		
		g.wonderlandMedium.draw(g.batch, "Potential", lblAtt3.x, lblAtt3.y);
		g.crispTiny2.draw(g.batch, "Level", lblAtt3.x + lblAtt3.width, lblAtt3.y - 8);
		g.block1Small.draw(g.batch, "" + PlayerSheet.getPotential(), lblAtt3.x + lblAtt3.width + temp, lblAtt3.y + 5);
		if(PlayerSheet.getExp() >= PlayerSheet.generateLevelRequirement(PlayerSheet.getPotential()+1)) {
			g.crispTiny.draw(g.batch, "Tap to Increase", button3.x, (button3.y - 4));
		}
		g.block2Small.draw(g.batch, "Cost:", (button3.x + button3.width + 8), (button3.y - 8));
		g.typeSmall.draw(g.batch, "" + PlayerSheet.generateLevelRequirement(PlayerSheet.getPotential()+1), (button3.x + button3.width + 50), (button3.y - 3));
		// The perk multiplier minus one, as a percentage: 1.2 prints 20.0.
		String str3 = "" + (PlayerSheet.generatePerkAttribute(PlayerSheet.getPotential()) -1)*100;
		float str4 = Float.parseFloat(str3);
		str3 = String.format("%.1f", str4);
		g.typeSmall2.draw(g.batch, "- Increase perk effectiveness by " + str3 + "%", lblAtt3.x + lblAtt3.width + 70, lblAtt3.y + 18);
		g.typeSmall2.draw(g.batch, "  Maxim: 'Luck'  ", lblAtt3.x + lblAtt3.width + 90, lblAtt3.y + 40);
		
		if(PlayerSheet.getSpeed() > 10) {
			temp = 8;
		}
		else {
			temp = 13;
		}
		
		g.wonderlandMedium.draw(g.batch, "Speed", lblAtt4.x, lblAtt4.y);
		g.crispTiny2.draw(g.batch, "Level", lblAtt4.x + lblAtt4.width, lblAtt4.y - 8);
		g.block1Small.draw(g.batch, "" + PlayerSheet.getSpeed(), lblAtt4.x + lblAtt4.width + temp, lblAtt4.y + 5);
		if(PlayerSheet.getExp() >= PlayerSheet.generateLevelRequirement(PlayerSheet.getSpeed()+1)) {
			g.crispTiny.draw(g.batch, "Tap to Increase", button4.x, (button4.y - 4));
		}
		g.block2Small.draw(g.batch, "Cost:", (button4.x + button4.width + 8), (button4.y - 8));
		g.typeSmall.draw(g.batch, "" + PlayerSheet.generateLevelRequirement(PlayerSheet.getSpeed()+1), (button4.x + button4.width + 50), (button4.y - 3));
		// The generated speed is divided by 120, reduced by one and shown as a percentage.
		String str5 = "" + ((PlayerSheet.generateSpeedAttribute(PlayerSheet.getSpeed())/120 -1)*100);
		float str6 = Float.parseFloat(str5);
		str5 = String.format("%.1f", str6);
		g.typeSmall2.draw(g.batch, "- Increase run speed by " + str5 + "%", lblAtt4.x + lblAtt4.width + 70, lblAtt4.y + 18);
		g.typeSmall2.draw(g.batch, "  Maxim: 'Resolve'  ", lblAtt4.x + lblAtt4.width + 90, lblAtt4.y + 40);
		
		if(PlayerSheet.getVitality() > 10) {
			temp = 8;
		}
		else {
			temp = 13;
		}
		
		g.wonderlandMedium.draw(g.batch, "Vitality", lblAtt5.x, lblAtt5.y);
		g.crispTiny2.draw(g.batch, "Level", lblAtt5.x + lblAtt5.width, lblAtt5.y - 8);
		g.block1Small.draw(g.batch, "" + PlayerSheet.getVitality(), lblAtt5.x + lblAtt5.width + temp, lblAtt5.y + 5);
		if(PlayerSheet.getExp() >= PlayerSheet.generateLevelRequirement(PlayerSheet.getVitality()+1)) {
			g.crispTiny.draw(g.batch, "Tap to Increase", button5.x, (button5.y - 4));
		}
		g.block2Small.draw(g.batch, "Cost:", (button5.x + button5.width + 8), (button5.y - 8));
		g.typeSmall.draw(g.batch, "" + PlayerSheet.generateLevelRequirement(PlayerSheet.getVitality()+1), (button5.x + button5.width + 50), (button5.y - 3));
		// Float division by 50f: a generated health of 60 prints 20.0.
		String str7 = "" + (PlayerSheet.generateHealthAttribute(PlayerSheet.getVitality())/50f -1)*100;
		float str8 = Float.parseFloat(str7);
		str7 = String.format("%.1f", str8);
		g.typeSmall2.draw(g.batch, "- Increases health by " + str7 + "%", lblAtt5.x + lblAtt5.width + 70, lblAtt5.y + 18);
		g.typeSmall2.draw(g.batch, "  Maxim: 'Tenacity'  ", lblAtt5.x + lblAtt5.width + 90, lblAtt5.y + 40);
	}
	/**
	 * Outlines button1 to button8, the five headings and Back in distinct colours, using whatever
	 * bounds update last gave them. It runs its own Line pass on g.shape, so the batch must be
	 * ended and drawMain must already have set the shape projection.
	 */
	private void drawButtonBorders() {
		g.shape.begin(ShapeRenderer.ShapeType.Line);
		//Button Test
		g.shape.setColor(Color.RED);
		g.shape.rect(button1.x, button1.y, button1.width, button1.height);
		g.shape.setColor(Color.GREEN);
		g.shape.rect(button2.x, button2.y, button2.width, button2.height);
		g.shape.setColor(Color.YELLOW);
		g.shape.rect(button3.x, button3.y, button3.width, button3.height);
		g.shape.setColor(Color.WHITE);
		g.shape.rect(button4.x, button4.y, button4.width, button4.height);
		g.shape.setColor(Color.CYAN);
		g.shape.rect(button5.x, button5.y, button5.width, button5.height);
		g.shape.setColor(Color.GRAY);
		g.shape.rect(button6.x, button6.y, button6.width, button6.height);
		g.shape.setColor(Color.BLUE);
		g.shape.rect(button7.x, button7.y, button7.width, button7.height);
		g.shape.setColor(Color.MAGENTA);
		g.shape.rect(button8.x, button8.y, button8.width, button8.height);
		
		g.shape.setColor(Color.RED);
		g.shape.rect(lblAtt1.x, lblAtt1.y, lblAtt1.width, lblAtt1.height);
		g.shape.setColor(Color.GREEN);
		g.shape.rect(lblAtt2.x, lblAtt2.y, lblAtt2.width, lblAtt2.height);
		g.shape.setColor(Color.YELLOW);
		g.shape.rect(lblAtt3.x, lblAtt3.y, lblAtt3.width, lblAtt3.height);
		g.shape.setColor(Color.WHITE);
		g.shape.rect(lblAtt4.x, lblAtt4.y, lblAtt4.width, lblAtt4.height);
		g.shape.setColor(Color.CYAN);
		g.shape.rect(lblAtt5.x, lblAtt5.y, lblAtt5.width, lblAtt5.height);
		
		g.shape.setColor(Color.BLUE);
		g.shape.rect(bBack.x, bBack.y, bBack.width, bBack.height);
		g.shape.end();
	}
	/**
	 * Clears to black, refreshes the camera and gives its matrix to both the batch and the
	 * ShapeRenderer. drawUpgrade's bars rely on the shape matrix set here. It then draws the
	 * background, the "Armory" title, and the player's cash and experience at fixed positions, and
	 * ends the batch so that draw can begin its own.
	 */
	private void drawMain() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		camera.update();

		g.shape.setProjectionMatrix(camera.combined);
		g.batch.setProjectionMatrix(camera.combined);	
		
		g.batch.begin();
		g.batch.enableBlending();
		
		g.batch.draw(armoryBackground, 0, 0);
		
		g.block1Large.setColor(Color.WHITE);
		g.block1Large.draw(g.batch, "Armory", 420, -5);
		
		g.block2Medium.setColor(new Color(0.78f, 0.5f, 0f, 1));
		g.block2Medium.draw(g.batch, "Cash: ", 20, 3);
		g.typeMedium.setColor(Color.WHITE);
		g.typeMedium.draw(g.batch, PlayerSheet.getCash() + "cr", 87, 10);
		
		g.block2Medium.setColor(new Color(0.75f, 0f, 1f, 1));
		g.block2Medium.draw(g.batch, "EXP: ", 210, 3);
		g.typeMedium.setColor(Color.WHITE);
		g.typeMedium.draw(g.batch, PlayerSheet.getExp() + "xp", 270, 10);
		
		g.batch.disableBlending();
		g.batch.end();
	}
	
	/* UNUSED */
	@Override
	public void resize(int width, int height) {}
	/**
	 * resize, show, hide, pause, resume and dispose have empty bodies. dispose, which touchUp also
	 * calls, frees nothing, and this screen never clears the input processor set in its
	 * constructor.
	 */
	@Override
	public void show() {}
	@Override
	public void hide() {}
	@Override
	public void pause() {}
	@Override
	public void resume() {}
	@Override
	public void dispose() {}
	
	/* GETTERS & SETTERS */
	public LordeNixGame getG() {
		return g;
	}
	public void setG(LordeNixGame g) {
		// Later frames use the new game's batch, fonts and shape renderer, but the background
		// region built in init stays as it was.
		this.g = g;
	}
	public OrthographicCamera getCamera() {
		return camera;
	}
	public ArmoryController getInput() {
		return input;
	}
	public Texture getArmoryBackgroundT() {
		return armoryBackgroundT;
	}
	public TextureRegion getArmoryBackground() {
		return armoryBackground;
	}
	public int getPosition() {
		return position;
	}
	public int getT1() {
		// Reports the level cached by drawUpgrade. It is not refreshed while the pistol is shown.
		return upgradeLevel1;
	}
	public int getT2() {
		return upgradeLevel2;
	}
	public int getT3() {
		return upgradeLevel3;
	}
	public int getT1max() {
		return upgradeMax1;
	}
	public int getT2max() {
		return upgradeMax2;
	}
	public int getT3max() {
		return upgradeMax3;
	}
	public Rectangle getB1() {
		return button1;
	}
	public Rectangle getB2() {
		return button2;
	}
	public Rectangle getB3() {
		return button3;
	}
	public Rectangle getB4() {
		return button4;
	}
	public Rectangle getB5() {
		return button5;
	}
	public Rectangle getB6() {
		return button6;
	}
	public Rectangle getB7() {
		return button7;
	}
	public Rectangle getB8() {
		return button8;
	}
	public Rectangle getB9() {
		return button9;
	}
	public Rectangle getB10() {
		return button10;
	}
	public Rectangle getB11() {
		return button11;
	}
	public Rectangle getB12() {
		return button12;
	}
	public Rectangle getB13() {
		return button13;
	}
	public Rectangle getB14() {
		return button14;
	}
	public Rectangle getB15() {
		return button15;
	}
	public Rectangle getB16() {
		return button16;
	}
	public Rectangle getB17() {
		return button17;
	}
	public Rectangle getB18() {
		return button18;
	}
	public Rectangle getB19() {
		return button19;
	}
	public Rectangle getB20() {
		return button20;
	}
	public Rectangle getbBack() {
		return bBack;
	}
	public Rectangle getbHeader() {
		return bHeader;
	}
	public Rectangle getLblExp() {
		return lblExp;
	}
	public Rectangle getLblCash() {
		return lblCash;
	}
	public Rectangle getLblExp2() {
		return lblExp2;
	}
	public Rectangle getLblCash2() {
		return lblCash2;
	}
	public Rectangle getLblGun() {
		return lblGun;
	}
	public Rectangle getLblAtt1() {
		return lblAtt1;
	}
	public Rectangle getLblAtt2() {
		return lblAtt2;
	}
	public Rectangle getLblAtt3() {
		return lblAtt3;
	}
	public Rectangle getLblAtt4() {
		return lblAtt4;
	}
	public Rectangle getLblAtt5() {
		return lblAtt5;
	}
	public int getUpgradeWeapon() {
		return upgradeWeapon;
	}
	public int getSidearm() {
		// Reads PlayerSheet directly. The screen keeps no copy of the equipped ids.
		return PlayerSheet.getSidearm();
	}
	public int getPrimary1() {
		return PlayerSheet.getPrimary1();
	}
	public int getPrimary2() {
		return PlayerSheet.getPrimary2();
	}
	public boolean isP1() {
		// Returns equipSlot2, so true means the next primary equip fills slot 2.
		return equipSlot2;
	}
	public void setCamera(OrthographicCamera camera) {
		this.camera = camera;
	}
	public void setInput(ArmoryController input) {
		this.input = input;
	}
	public void setArmoryBackgroundT(Texture armoryBackgroundT) {
		// Replacing the texture does not rebuild armoryBackground, and drawMain draws only that
		// region.
		this.armoryBackgroundT = armoryBackgroundT;
	}
	public void setArmoryBackground(TextureRegion armoryBackground) {
		this.armoryBackground = armoryBackground;
	}
	public void setPosition(int position) {
		// Any int is accepted. An id outside Menu shows only the header and makes touchUp ignore
		// taps.
		this.position = position;
	}
	public void setT1(int upgradeLevel1) {
		this.upgradeLevel1 = upgradeLevel1;
	}
	public void setT2(int upgradeLevel2) {
		this.upgradeLevel2 = upgradeLevel2;
	}
	public void setT3(int upgradeLevel3) {
		this.upgradeLevel3 = upgradeLevel3;
	}
	public void setT1max(int upgradeMax1) {
		this.upgradeMax1 = upgradeMax1;
	}
	public void setT2max(int upgradeMax2) {
		this.upgradeMax2 = upgradeMax2;
	}
	public void setT3max(int upgradeMax3) {
		this.upgradeMax3 = upgradeMax3;
	}
	public void setB1(Rectangle button1) {
		// update calls set on whatever object this field holds on the next frame, so a replacement
		// rectangle cannot keep its own bounds on pages that place button1.
		this.button1 = button1;
	}
	public void setB2(Rectangle button2) {
		this.button2 = button2;
	}
	public void setB3(Rectangle button3) {
		this.button3 = button3;
	}
	public void setB4(Rectangle button4) {
		this.button4 = button4;
	}
	public void setB5(Rectangle button5) {
		this.button5 = button5;
	}
	public void setB6(Rectangle button6) {
		this.button6 = button6;
	}
	public void setB7(Rectangle button7) {
		this.button7 = button7;
	}
	public void setB8(Rectangle button8) {
		this.button8 = button8;
	}
	public void setB9(Rectangle button9) {
		this.button9 = button9;
	}
	public void setB10(Rectangle button10) {
		this.button10 = button10;
	}
	public void setB11(Rectangle button11) {
		this.button11 = button11;
	}
	public void setB12(Rectangle button12) {
		this.button12 = button12;
	}
	public void setB13(Rectangle button13) {
		this.button13 = button13;
	}
	public void setB14(Rectangle button14) {
		this.button14 = button14;
	}
	public void setB15(Rectangle button15) {
		this.button15 = button15;
	}
	public void setB16(Rectangle button16) {
		this.button16 = button16;
	}
	public void setB17(Rectangle button17) {
		this.button17 = button17;
	}
	public void setB18(Rectangle button18) {
		this.button18 = button18;
	}
	public void setB19(Rectangle button19) {
		this.button19 = button19;
	}
	public void setB20(Rectangle button20) {
		this.button20 = button20;
	}
	public void setbBack(Rectangle bBack) {
		this.bBack = bBack;
	}
	public void setbHeader(Rectangle bHeader) {
		this.bHeader = bHeader;
	}
	public void setLblExp(Rectangle lblExp) {
		this.lblExp = lblExp;
	}
	public void setLblCash(Rectangle lblCash) {
		this.lblCash = lblCash;
	}
	public void setLblExp2(Rectangle lblExp2) {
		this.lblExp2 = lblExp2;
	}
	public void setLblCash2(Rectangle lblCash2) {
		this.lblCash2 = lblCash2;
	}
	public void setLblGun(Rectangle lblGun) {
		this.lblGun = lblGun;
	}
	public void setLblAtt1(Rectangle lblAtt1) {
		this.lblAtt1 = lblAtt1;
	}
	public void setLblAtt2(Rectangle lblAtt2) {
		this.lblAtt2 = lblAtt2;
	}
	public void setLblAtt3(Rectangle lblAtt3) {
		this.lblAtt3 = lblAtt3;
	}
	public void setLblAtt4(Rectangle lblAtt4) {
		this.lblAtt4 = lblAtt4;
	}
	public void setLblAtt5(Rectangle lblAtt5) {
		this.lblAtt5 = lblAtt5;
	}
	public void setUpgradeWeapon(int upgradeWeapon) {
		// The upgrade page shows rows only for the Weapon ids handled in its switches. Any other
		// value shows the basic pistol's stats and ignores upgrade taps.
		this.upgradeWeapon = upgradeWeapon;
	}
	public void setP1(boolean equipSlot2) {
		// Chooses the slot for the next primary equip. equip flips it again after each use.
		this.equipSlot2 = equipSlot2;
	}
}
