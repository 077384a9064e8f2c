/*
 * Implements GPSInterface with empty method bodies, so calls for login, logout, achievements,
 * scores, purchase and ads return without any effect. isConnected is the only method that returns
 * a value, and it always returns false.
 */
package me.LordeNix.Utils.Interfaces;

public class DesktopInterface implements GPSInterface {


	@Override
	public void Login() {
		
	}

	@Override
	public void LogOut() {

		
	}

	@Override
	public void unlockAchievement(int id) {
		
	}

	@Override
	public void showScores() {

		
	}

	@Override
	public void showAchievements() {

		
	}

	@Override
	public void loadScores() {
		
	}

	@Override
	public boolean isConnected() {

		// Because this is a fixed false, any caller that checks the connection before doing
		// something will always see this implementation as not connected.
		return false;
	}

	@Override
	public void showLogin(boolean log) {
		
	}

	@Override
	public void buy() {

		
	}

	@Override
	public void submitScores(int score,int Kills, int waves, float playedTime, int ExWavesCreatures) {
		
	}

	@Override
	public void showTopAd(boolean cmd) {
		
	}

	@Override
	public void showBottomAd(boolean cmd) {
		
	}

	@Override
	public void displayInterstitial() {
		
	}

}
