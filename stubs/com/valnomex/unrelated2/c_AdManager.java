package com.valnomex.unrelated2;

/**
 * Stand-in for the ad service: it offers one house ad until the ad is clicked or snoozed.
 */
class c_AdManager{
	boolean m_done;
	public final c_AdManager m_AdManager_new(){
		return this;
	}
	public final boolean p_chooseNextAd(){
		return !m_done;
	}
	public final String p_adTitle(){
		return "House ad";
	}
	public final String p_adText(){
		return "Try our other puzzle game.";
	}
	public final int p_adCoins(){
		return 50;
	}
	public final String p_appId(){
		return "com.example.housead";
	}
	public final void p_setAdClicked(){
		m_done=true;
	}
	public final void p_snoozeAd(){
		m_done=true;
	}
}
