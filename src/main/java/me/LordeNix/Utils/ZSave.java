/*
 * Endless-mode progress is kept in three libGDX Preferences stores that the static methods share:
 * one opened as "Settings", one holding the last endless game, and one holding highscores.
 * loadInit and load check the endless store for a saved wave and write a starting save when none
 * exists. load then pushes the stored wave, score, kills, time, health and speed into the Wave,
 * world, screen and player, and rebuilds the player's weapons through loadWeapons. savePlayer
 * writes the live state back, adds this wave's figures to running totals and raises the high
 * score. The resetEndless methods overwrite the save with starting values, and writes reach
 * storage only at each flush.
 */
package me.LordeNix.Utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import me.LordeNix.Entity.Dynamic.Player.Player;
import me.LordeNix.Entity.Items.Weapons.AutomaticShotgun;
import me.LordeNix.Entity.Items.Weapons.DualBarrelShotgun;
import me.LordeNix.Entity.Items.Weapons.LMG;
import me.LordeNix.Entity.Items.Weapons.ModifiedPistol;
import me.LordeNix.Entity.Items.Weapons.PDW;
import me.LordeNix.Entity.Items.Weapons.Pistol;
import me.LordeNix.Entity.Items.Weapons.PumpActionShotgun;
import me.LordeNix.Entity.Items.Weapons.SMG;
import me.LordeNix.Entity.Items.Weapons.Weapon;
import me.LordeNix.Screens.World.World;
import me.LordeNix.Screens.World.WorldScreen;
import me.LordeNix.Utils.Logic.Wave;

public class ZSave {
	
	/**
	 * These stores are opened during class initialisation through Gdx.app, so ZSave must not be
	 * touched before the libGDX application exists.
	 */
	public static Preferences settings = Gdx.app.getPreferences("Settings");
	
//Endless Data
	public static Preferences lastEndlessGame = Gdx.app.getPreferences("Endless");
	//Stores highscores from Endless mode
	public static Preferences highscores = Gdx.app.getPreferences("Scores");

	/**
	 * Load the game information of an endless mode game from the last played
	 * endless game save file.
	 * 
	 * Automatic use of highscores tracking if needed, this will create a new 
	 * highscore information file if none is found.
	 * 
	 * @param world
	 * @param player
	 */
	
	public static void load(World world, Player player){
		
		try{
			// Reading "currentWave" before anything else doubles as the check for whether an
			// endless save exists; the catch branch writes starting values only when this read
			// throws. A missing key reads as 0 without throwing, so its absence is raised here.
			if(!lastEndlessGame.contains("currentWave")) throw new NullPointerException("currentWave");
			Wave.setCurrentWave(lastEndlessGame.getInteger("currentWave"));
		}
		catch(NullPointerException e){
			//Create new highscores file if one not found
			highscores.putInteger("highestWaveCompleted", highscores.getInteger("highestWaveCompleted"));
			
			//Create new save file if one not found:
			lastEndlessGame.putInteger("currentWave", 1);
			// Wave is set here as well as in storage because the finally block below reads the
			// other values back but never sets the current wave.
			Wave.setCurrentWave(1);
			lastEndlessGame.putInteger("completedWaves", 0);
			lastEndlessGame.putInteger("kills", 0);
			lastEndlessGame.putInteger("score", 0);
			lastEndlessGame.putFloat("time", 0);
			// A brand-new save starts with a pistol in the first slot and the other two empty.
			lastEndlessGame.putInteger("weapon1", Weapon.idPISTOL);
			// No clip, ammo, power or reload keys are written here, so loadWeapons keeps each new
			// weapon's built-in stats through its getFloat defaults.
			lastEndlessGame.putInteger("weapon2", -99);
			lastEndlessGame.putInteger("weapon3", -99);
			lastEndlessGame.putFloat("currentHealth", 50);
			lastEndlessGame.putFloat("maxHealth", 50);
			lastEndlessGame.putFloat("maxSpeed", 120f);
			
			// Both stores are flushed so the starting save and the highscore key persist even if
			// the game never reaches savePlayer.
			lastEndlessGame.flush();
			highscores.flush();
		}
		//Here regardless of failure.
		finally{
			// This block runs after either branch, so it reads the existing save or the starting
			// values just written, and applies them to the wave counter, world, screen and player
			// in turn.
			Wave.setWavesCompleted(lastEndlessGame.getInteger("completedWaves"));
			world.setScore(lastEndlessGame.getInteger("score"));
			world.setKills(lastEndlessGame.getInteger("kills"));
			world.getScreen().setGameTime(lastEndlessGame.getFloat("time"));
			loadWeapons(player);
			
			
			// The health vector holds current health in x and maximum health in y, matching the
			// "currentHealth" and "maxHealth" keys.
			world.getPlayer().getHealth().set(lastEndlessGame.getFloat("currentHealth"),
					lastEndlessGame.getFloat("maxHealth"));
			// Both components of max speed get the same stored value, which savePlayer takes from
			// the y component.
			world.getPlayer().getMaxSpeed().set(lastEndlessGame.getFloat("maxSpeed"),
					lastEndlessGame.getFloat("maxSpeed"));
			
			// A save whose current health is zero or below is not resumed: for example, a stored
			// currentHealth of 0 flags a new game and resets the world.
			if(world.getPlayer().getHealth().x <= 0){
				WorldScreen.setNewGame(true);
				world.reset();
			}
		}
	}
	
	/**
	 * Load all the weapon data
	 * @param player
	 */
	private static void loadWeapons(Player player){
		
		// Clearing first means repeated loads rebuild the weapon list instead of adding to it.
		player.getWeapons().clear();
		// Slot i reads key "weapon" + (i + 1), so slots 0, 1 and 2 map to weapon1, weapon2 and
		// weapon3; the default branch is not reached for i in 0 to 2.
		for(int i = 0; i < 3; i++){
			int weapon;
			switch(i){
			case 0:
				// The first slot falls back to the pistol so a save without "weapon1" still yields
				// one and slot 0 is never empty.
				weapon = lastEndlessGame.getInteger("weapon1", Weapon.idPISTOL);
				break;
			case 1:
				// Slots two and three pass no default, so they rely on the id stored by a starting
				// save or resetEndless.
				weapon = lastEndlessGame.getInteger("weapon2");
				break;
			case 2:
				weapon = lastEndlessGame.getInteger("weapon3");
				break;
			default:
				weapon = -99;
				break;
			}
			//Skip empty weapon slots (-99)
			if(weapon != -99){
				
				// Each id is compared against every known weapon constant; an id matching none of
				// them inserts nothing for that slot.
				if(weapon == Weapon.idPISTOL){
					player.getWeapons().insert(i, new Pistol());
				}
				if(weapon == Weapon.idPDW){
					player.getWeapons().insert(i, new PDW());
				}
				if(weapon == Weapon.idLMG){
					player.getWeapons().insert(i, new LMG());
				}
				if(weapon == Weapon.idSMG){
					player.getWeapons().insert(i, new SMG());
				}
				if(weapon == Weapon.idMODIFIED_PISTOL){
					player.getWeapons().insert(i, new ModifiedPistol());
				}
				if(weapon == Weapon.idAUTOMATIC_SHOTGUN){
					player.getWeapons().insert(i, new AutomaticShotgun());
				}
				if(weapon == Weapon.idDUAL_BARREL_SHOTGUN){
					player.getWeapons().insert(i, new DualBarrelShotgun());
				}
				if(weapon == Weapon.idPUMP_ACTION_SHOTGUN){
					player.getWeapons().insert(i, new PumpActionShotgun());
				}
				
			}
		}
		
		// weap2 and weap3 stay null when fewer weapons were loaded, and every later use checks
		// them before touching them.
		Weapon weap1 = player.getWeapons().get(0);
		Weapon weap2 = null;
		Weapon weap3 = null;
		
		if(player.getWeapons().size > 1){
			weap2 = player.getWeapons().get(1);
		}
		if(player.getWeapons().size > 2){
			weap3 = player.getWeapons().get(2);
		}
		
		// If setting the first clip throws NullPointerException, the catch writes the player's
		// current weapon and body stats back to the save and flushes before the finally block
		// runs.
		try{
			weap1.getClip().set(lastEndlessGame.getFloat("weapon1clipX",
					weap1.getClip().x), lastEndlessGame
					.getFloat("weapon1clipY", weap1.getClip().y));
			
			
		}
		catch(NullPointerException e){
			// Each present weapon gets its id and full stat set written under its slot prefix,
			// followed by health and speed, so the finally block then reads back the values just
			// stored.
			lastEndlessGame.putInteger("weapon1", weap1.getID());
			lastEndlessGame.putFloat("weapon1clipX", weap1.getClip().x);
			lastEndlessGame.putFloat("weapon1clipY", weap1.getClip().y);
			lastEndlessGame.putFloat("weapon1ammoX", weap1.getAmmo().x);
			lastEndlessGame.putFloat("weapon1ammoY", weap1.getAmmo().y);
			lastEndlessGame.putFloat("weapon1powerX", weap1.getPower().x);
			lastEndlessGame.putFloat("weapon1powerY", weap1.getPower().y);
			lastEndlessGame.putFloat("weapon1rate", weap1.getFireRate());
			lastEndlessGame.putFloat("weapon1scatter", weap1.getScatter());
			lastEndlessGame.putFloat("weapon1reload", weap1.getReload().y);
			
			if(weap2 != null){
				lastEndlessGame.putInteger("weapon2", weap2.getID());
				lastEndlessGame.putFloat("weapon2clipX", weap2.getClip().x);
				lastEndlessGame.putFloat("weapon2clipY", weap2.getClip().y);
				lastEndlessGame.putFloat("weapon2ammoX", weap2.getAmmo().x);
				lastEndlessGame.putFloat("weapon2ammoY", weap2.getAmmo().y);
				lastEndlessGame.putFloat("weapon2powerX", weap2.getPower().x);
				lastEndlessGame.putFloat("weapon2powerY", weap2.getPower().y);
				lastEndlessGame.putFloat("weapon2rate", weap2.getFireRate());
				lastEndlessGame.putFloat("weapon2scatter", weap2.getScatter());
				lastEndlessGame.putFloat("weapon2reload", weap2.getReload().y);
			}
			if(weap3 != null){
				lastEndlessGame.putInteger("weapon3", weap3.getID());
				lastEndlessGame.putFloat("weapon3clipX", weap3.getClip().x);
				lastEndlessGame.putFloat("weapon3clipY", weap3.getClip().y);
				lastEndlessGame.putFloat("weapon3ammoX", weap3.getAmmo().x);
				lastEndlessGame.putFloat("weapon3ammoY", weap3.getAmmo().y);
				lastEndlessGame.putFloat("weapon3powerX", weap3.getPower().x);
				lastEndlessGame.putFloat("weapon3powerY", weap3.getPower().y);
				lastEndlessGame.putFloat("weapon3rate", weap3.getFireRate());
				lastEndlessGame.putFloat("weapon3scatter", weap3.getScatter());
				lastEndlessGame.putFloat("weapon3reload", weap3.getReload().y);
			}
			lastEndlessGame.putFloat("currentHealth", player.getHealth().x);
			lastEndlessGame.putFloat("maxHealth", player.getHealth().y);
			lastEndlessGame.putFloat("maxSpeed", player.getSpeed().y);
			
			lastEndlessGame.flush();
		}
		finally{
			// Each stat pair is read with the weapon's own current value as the default, so a
			// missing key leaves that stat unchanged; for example, with no "weapon1ammoX" key the
			// ammo x keeps the new weapon's own value.
			weap1.getClip().set(
					lastEndlessGame.getFloat("weapon1clipX", weap1.getClip().x),
					lastEndlessGame.getFloat("weapon1clipY", weap1.getClip().y));
			weap1.getAmmo().set(
					lastEndlessGame.getFloat("weapon1ammoX", weap1.getAmmo().x),
					lastEndlessGame.getFloat("weapon1ammoY", weap1.getAmmo().y));
			weap1.getPower().set(
					lastEndlessGame.getFloat("weapon1powerX", weap1.getPower().x),
					lastEndlessGame.getFloat("weapon1powerY", weap1.getPower().y));
			// The rate and scatter pair is restored from the separate "rate" and "scatter" keys,
			// which savePlayer fills from getFireRate and getScatter.
			weap1.getRateScatter().set(
					lastEndlessGame.getFloat("weapon1rate", weap1.getFireRate()),
					lastEndlessGame.getFloat("weapon1scatter", weap1.getScatter()));
			// Only the y part of reload is stored, so x is set to 0 on every load.
			weap1.getReload().set(0, 
					lastEndlessGame.getFloat("weapon1reload", weap1.getReload().y));
			
			// The -99 stat values written by resetEndless are never read here, because a slot id
			// of -99 leaves weap2 or weap3 null.
			if(weap2 != null){
				weap2.getClip().set(
						lastEndlessGame.getFloat("weapon2clipX", weap2.getClip().x),
						lastEndlessGame.getFloat("weapon2clipY", weap2.getClip().y));
				weap2.getAmmo().set(
						lastEndlessGame.getFloat("weapon2ammoX", weap2.getAmmo().x),
						lastEndlessGame.getFloat("weapon2ammoY", weap2.getAmmo().y));
				weap2.getPower().set(
						lastEndlessGame.getFloat("weapon2powerX", weap2.getPower().x),
						lastEndlessGame.getFloat("weapon2powerY", weap2.getPower().y));
				weap2.getRateScatter().set(
						lastEndlessGame.getFloat("weapon2rate", weap2.getFireRate()),
						lastEndlessGame.getFloat("weapon2scatter", weap2.getScatter()));
				weap2.getReload().set(0,
						lastEndlessGame.getFloat("weapon2reload", weap2.getReload().y));
			}
			if(weap3 != null){
				weap3.getClip().set(
						lastEndlessGame.getFloat("weapon3clipX", weap3.getClip().x),
						lastEndlessGame.getFloat("weapon3clipY", weap3.getClip().y));
				weap3.getAmmo().set(
						lastEndlessGame.getFloat("weapon3ammoX", weap3.getAmmo().x),
						lastEndlessGame.getFloat("weapon3ammoY", weap3.getAmmo().y));
				weap3.getPower().set(
						lastEndlessGame.getFloat("weapon3powerX", weap3.getPower().x),
						lastEndlessGame.getFloat("weapon3powerY", weap3.getPower().y));
				weap3.getRateScatter().set(
						lastEndlessGame.getFloat("weapon3rate", weap3.getFireRate()),
						lastEndlessGame.getFloat("weapon3scatter", weap3.getScatter()));
				weap3.getReload().set(0,
						lastEndlessGame.getFloat("weapon3reload", weap3.getReload().y));
			}
			
		}
	
	}
	
	/**
	 * Save the endless mode game. This method only updates the information
	 * which is changeable within the game, IE player stats, weapon stats etc.
	 * @param player
	 */
	public static void savePlayer(Player player){
		
		// get(0) expects at least one weapon; weapons past the third are not saved.
		Weapon weap1 = player.getWeapons().get(0);
		Weapon weap2 = null;
		Weapon weap3 = null;
		
		if(player.getWeapons().size > 1){
			weap2 = player.getWeapons().get(1);
		}
		if(player.getWeapons().size > 2){
			weap3 = player.getWeapons().get(2);
		}
		
		
		// The stored high score becomes currentWave - 1 only when the current wave exceeds it:
		// with a stored 3 and currentWave 5 it becomes 4, while a stored 4 with currentWave 5 is
		// rewritten as 4.
		if(Wave.currentWave > highscores.getInteger("highestWaveCompleted")){
			
			highscores.putInteger("highestWaveCompleted", Wave.currentWave - 1);
			
		}

			// Slots beyond the player's weapon count are not written, so their keys keep whatever
			// values they held before.
			lastEndlessGame.putInteger("currentWave", Wave.currentWave);
			lastEndlessGame.putInteger("weapon1", weap1.getID());
			lastEndlessGame.putFloat("weapon1clipX", weap1.getClip().x);
			lastEndlessGame.putFloat("weapon1clipY", weap1.getClip().y);
			lastEndlessGame.putFloat("weapon1ammoX", weap1.getAmmo().x);
			lastEndlessGame.putFloat("weapon1ammoY", weap1.getAmmo().y);
			lastEndlessGame.putFloat("weapon1powerX", weap1.getPower().x);
			lastEndlessGame.putFloat("weapon1powerY", weap1.getPower().y);
			lastEndlessGame.putFloat("weapon1rate", weap1.getFireRate());
			lastEndlessGame.putFloat("weapon1scatter", weap1.getScatter());
			lastEndlessGame.putFloat("weapon1reload", weap1.getReload().y);
			
			if(weap2 != null){
				lastEndlessGame.putInteger("weapon2", weap2.getID());
				lastEndlessGame.putFloat("weapon2clipX", weap2.getClip().x);
				lastEndlessGame.putFloat("weapon2clipY", weap2.getClip().y);
				lastEndlessGame.putFloat("weapon2ammoX", weap2.getAmmo().x);
				lastEndlessGame.putFloat("weapon2ammoY", weap2.getAmmo().y);
				lastEndlessGame.putFloat("weapon2powerX", weap2.getPower().x);
				lastEndlessGame.putFloat("weapon2powerY", weap2.getPower().y);
				lastEndlessGame.putFloat("weapon2rate", weap2.getFireRate());
				lastEndlessGame.putFloat("weapon2scatter", weap2.getScatter());
				lastEndlessGame.putFloat("weapon2reload", weap2.getReload().y);
			}
			if(weap3 != null){
				lastEndlessGame.putInteger("weapon3", weap3.getID());
				lastEndlessGame.putFloat("weapon3clipX", weap3.getClip().x);
				lastEndlessGame.putFloat("weapon3clipY", weap3.getClip().y);
				lastEndlessGame.putFloat("weapon3ammoX", weap3.getAmmo().x);
				lastEndlessGame.putFloat("weapon3ammoY", weap3.getAmmo().y);
				lastEndlessGame.putFloat("weapon3powerX", weap3.getPower().x);
				lastEndlessGame.putFloat("weapon3powerY", weap3.getPower().y);
				lastEndlessGame.putFloat("weapon3rate", weap3.getFireRate());
				lastEndlessGame.putFloat("weapon3scatter", weap3.getScatter());
				lastEndlessGame.putFloat("weapon3reload", weap3.getReload().y);
			}
			lastEndlessGame.putFloat("currentHealth", player.getHealth().x);
			lastEndlessGame.putFloat("maxHealth", player.getHealth().y);
			// Max speed is saved from the y component, which load copies into both components.
			lastEndlessGame.putFloat("maxSpeed", player.getMaxSpeed().y);
			
			// "completedWaves" holds the current count, while the "total" keys below are
			// cumulative and are not cleared by either resetEndless method.
			lastEndlessGame.putInteger("completedWaves", Wave.getWavesCompleted());
			//Track total waves completed
			try{
				// Each call adds one to the total, and the catch starts it at 1 if the read
				// throws.
				lastEndlessGame.putInteger("totalWavesCompleted",
						lastEndlessGame.getInteger("totalWavesCompleted") + 1);
			}
			catch(NullPointerException e){
				lastEndlessGame.putInteger("totalWavesCompleted", 1);
			}
			//Track total player kills
			lastEndlessGame.putInteger("kills", player.getScreen()
					.getWorld().getKills());
			try{
				// This wave's kills are added to the running total, for example 40 stored plus 12
				// this wave gives 52; the catch starts the total from this wave alone.
				lastEndlessGame.putInteger("totalKills", 
						lastEndlessGame.getInteger("totalKills") 
						+ Wave.waveKills);
			}
			catch(NullPointerException e){
				lastEndlessGame.putInteger("totalKills", Wave.waveKills);
			}
			//Track total player score
			lastEndlessGame.putInteger("score", player.getScreen()
					.getWorld().getScore());
			try{
				// The running score total grows by this wave's experience, while "score" above
				// holds the world's current score.
				lastEndlessGame.putInteger("totalScore", 
						lastEndlessGame.getInteger("totalScore") + Wave.waveExp);
			}
			catch(NullPointerException e){
				lastEndlessGame.putInteger("totalScore", Wave.waveExp);
			}
			//Track total time played
			lastEndlessGame.putFloat("time", player.getScreen()
					.getGameTime());
			try{
				lastEndlessGame.putFloat("totalTime", lastEndlessGame.getFloat("totalTime")
						+ Wave.getWaveTime());
			}
			catch(NullPointerException e){
				lastEndlessGame.putFloat("totalTime", Wave.getWaveTime());
			}
			
			
			
			// Nothing above persists until these flushes, so both stores are written together at
			// the end of the save.
			lastEndlessGame.flush();
			highscores.flush();
	
		
		
		
		
	}
	
	/**
	 * Reset the game's endless save file data.
	 */
	public static void resetEndless(Player player){
		
		// The save is overwritten with the same starting run as a brand-new save, but with a full
		// stat set for slot one; highscores and the cumulative totals are left as they were.
		lastEndlessGame.putInteger("currentWave", 1);
		lastEndlessGame.putInteger("completedWaves", 0);
		lastEndlessGame.putInteger("kills", 0);
		lastEndlessGame.putInteger("score", 0);
		lastEndlessGame.putFloat("time", 0);
		// A fresh Pistol is built only to copy its default stats into the save; it is not handed
		// to any player.
		Weapon weap1 = new Pistol();
		lastEndlessGame.putInteger("weapon1", weap1.getID());
		lastEndlessGame.putFloat("weapon1clipX", weap1.getClip().x);
		lastEndlessGame.putFloat("weapon1clipY", weap1.getClip().y);
		lastEndlessGame.putFloat("weapon1ammoX", weap1.getAmmo().x);
		lastEndlessGame.putFloat("weapon1ammoY", weap1.getAmmo().y);
		lastEndlessGame.putFloat("weapon1powerX", weap1.getPower().x);
		lastEndlessGame.putFloat("weapon1powerY", weap1.getPower().y);
		lastEndlessGame.putFloat("weapon1rate", weap1.getFireRate());
		lastEndlessGame.putFloat("weapon1scatter", weap1.getScatter());
		lastEndlessGame.putFloat("weapon1reload", weap1.getReload().y);
		// The id -99 marks slots two and three as empty, and their -99 stat values are never
		// applied because loadWeapons restores stats only for weapons it created.
		lastEndlessGame.putInteger("weapon2", -99);
		lastEndlessGame.putFloat("weapon2clipX", -99);
		lastEndlessGame.putFloat("weapon2clipY", -99);
		lastEndlessGame.putFloat("weapon2ammoX", -99);
		lastEndlessGame.putFloat("weapon2ammoY", -99);
		lastEndlessGame.putFloat("weapon2powerX", -99);
		lastEndlessGame.putFloat("weapon2powerY", -99);
		lastEndlessGame.putFloat("weapon2rate", -99);
		lastEndlessGame.putFloat("weapon2scatter", -99);
		lastEndlessGame.putFloat("weapon2reload", -99);
		lastEndlessGame.putInteger("weapon3", -99);
		lastEndlessGame.putFloat("weapon3clipX", -99);
		lastEndlessGame.putFloat("weapon3clipY", -99);
		lastEndlessGame.putFloat("weapon3ammoX", -99);
		lastEndlessGame.putFloat("weapon3ammoY", -99);
		lastEndlessGame.putFloat("weapon3powerX", -99);
		lastEndlessGame.putFloat("weapon3powerY", -99);
		lastEndlessGame.putFloat("weapon3rate", -99);
		lastEndlessGame.putFloat("weapon3scatter", -99);
		lastEndlessGame.putFloat("weapon3reload", -99);
		// Health and speed match the starting values load writes for a brand-new save.
		lastEndlessGame.putFloat("currentHealth", 50);
		lastEndlessGame.putFloat("maxHealth", 50);
		lastEndlessGame.putFloat("maxSpeed", 120f);
		
		lastEndlessGame.flush();
	}
	
	/**
	 * Reset the game's endless save file data.
	 */
	public static void resetEndless(){
		
		// The same starting state is written as in the overload above, with a fresh Pistol's stats
		// in slot one and -99 in every slot two and three key.
		lastEndlessGame.putInteger("currentWave", 1);
		lastEndlessGame.putInteger("completedWaves", 0);
		lastEndlessGame.putInteger("kills", 0);
		lastEndlessGame.putInteger("score", 0);
		lastEndlessGame.putFloat("time", 0);
		Weapon weap1 = new Pistol();
		lastEndlessGame.putInteger("weapon1", weap1.getID());
		lastEndlessGame.putFloat("weapon1clipX", weap1.getClip().x);
		lastEndlessGame.putFloat("weapon1clipY", weap1.getClip().y);
		lastEndlessGame.putFloat("weapon1ammoX", weap1.getAmmo().x);
		lastEndlessGame.putFloat("weapon1ammoY", weap1.getAmmo().y);
		lastEndlessGame.putFloat("weapon1powerX", weap1.getPower().x);
		lastEndlessGame.putFloat("weapon1powerY", weap1.getPower().y);
		lastEndlessGame.putFloat("weapon1rate", weap1.getFireRate());
		lastEndlessGame.putFloat("weapon1scatter", weap1.getScatter());
		lastEndlessGame.putFloat("weapon1reload", weap1.getReload().y);
		lastEndlessGame.putInteger("weapon2", -99);
		lastEndlessGame.putFloat("weapon2clipX", -99);
		lastEndlessGame.putFloat("weapon2clipY", -99);
		lastEndlessGame.putFloat("weapon2ammoX", -99);
		lastEndlessGame.putFloat("weapon2ammoY", -99);
		lastEndlessGame.putFloat("weapon2powerX", -99);
		lastEndlessGame.putFloat("weapon2powerY", -99);
		lastEndlessGame.putFloat("weapon2rate", -99);
		lastEndlessGame.putFloat("weapon2scatter", -99);
		lastEndlessGame.putFloat("weapon2reload", -99);
		lastEndlessGame.putInteger("weapon3", -99);
		lastEndlessGame.putFloat("weapon3clipX", -99);
		lastEndlessGame.putFloat("weapon3clipY", -99);
		lastEndlessGame.putFloat("weapon3ammoX", -99);
		lastEndlessGame.putFloat("weapon3ammoY", -99);
		lastEndlessGame.putFloat("weapon3powerX", -99);
		lastEndlessGame.putFloat("weapon3powerY", -99);
		lastEndlessGame.putFloat("weapon3rate", -99);
		lastEndlessGame.putFloat("weapon3scatter", -99);
		lastEndlessGame.putFloat("weapon3reload", -99);
		lastEndlessGame.putFloat("currentHealth", 50);
		lastEndlessGame.putFloat("maxHealth", 50);
		lastEndlessGame.putFloat("maxSpeed", 120f);
		
		lastEndlessGame.flush();
	}
	
	/**
	 * Load the current wave from the endless save data, creating default
	 * save data if none is found.
	 */
	public static void loadInit(){
		
		// The same existence check as load is used, but only the wave number is applied to game
		// state; nothing is pushed into a world or player.
		try{
			
			if(!lastEndlessGame.contains("currentWave")) throw new NullPointerException("currentWave");
			Wave.setCurrentWave(lastEndlessGame.getInteger("currentWave"));
			
		}
		catch(NullPointerException e){
			//Create new highscores file if one not found
			highscores.putInteger("highestWaveCompleted", highscores.getInteger("highestWaveCompleted"));
			
			//Create new save file if one not found:
			lastEndlessGame.putInteger("currentWave", 1);
			// On a first run the starting save is written here, so a later load finds
			// "currentWave" and takes the stored-data path.
			Wave.setCurrentWave(1);
			lastEndlessGame.putInteger("completedWaves", 0);
			lastEndlessGame.putInteger("kills", 0);
			lastEndlessGame.putInteger("score", 0);
			lastEndlessGame.putFloat("time", 0);
			lastEndlessGame.putInteger("weapon1", Weapon.idPISTOL);
			lastEndlessGame.putInteger("weapon2", -99);
			lastEndlessGame.putInteger("weapon3", -99);
			lastEndlessGame.putFloat("currentHealth", 50);
			lastEndlessGame.putFloat("maxHealth", 50);
			lastEndlessGame.putFloat("maxSpeed", 120f);
			
			lastEndlessGame.flush();
			highscores.flush();
		}
	}

}
