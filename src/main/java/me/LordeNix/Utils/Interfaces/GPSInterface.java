/*
 * Declares the sign-in, achievement, score, purchase and ad operations that callers use through
 * this type, so any implementation, such as DesktopInterface, can supply them.
 */
package me.LordeNix.Utils.Interfaces;

public interface GPSInterface {
	
	public void Login();
	public void LogOut();
	public void unlockAchievement(int id);
	public void showScores();
	public void showAchievements();
	public void loadScores();
	public boolean isConnected();
	public void showLogin(boolean log);
	public void buy();
	public void submitScores(int score, int Kills, int waves, float playedTime, int ExWavesCreatures);
	public void showTopAd(boolean cmd);
	public void showBottomAd(boolean cmd);
	public void displayInterstitial();


}
