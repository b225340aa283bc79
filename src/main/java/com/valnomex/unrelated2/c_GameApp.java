package com.valnomex.unrelated2;

/**
 * The game's app: on create it sets the fonts and globals, loads the data and the preferences,
 * makes the purchase manager and the ad manager and shows the title; then it runs the director.
 */
class c_GameApp extends c_App{
	public final c_GameApp m_GameApp_new(){
		super.m_App_new();
		return this;
	}
	public final int p_OnCreate(){
		bb_.g_smallFont=(new c_Font()).m_Font_new(java.awt.Font.PLAIN,24);
		bb_.g_mediumFont=(new c_Font()).m_Font_new(java.awt.Font.PLAIN,36);
		bb_.g_boldFont=(new c_Font()).m_Font_new(java.awt.Font.BOLD,36);
		bb_.g_marketUriBase[1]="market://details?id=";
		bb_.g_packageId[1]="com.valnomex.unrelated2";
		bb_director.g_activity=new c_Activity();
		bb_director.g_sharedPreferences=(new c_SharedPreferences()).m_SharedPreferences_new();
		bb_director.g_soundManager=new c_SoundManager();
		// The scroll threshold is 2% of the screen width: 20 px on a 1000 px wide screen.
		bb_director.g_scrollThreshold=bb_app.g_DeviceWidth()*.02f;
		// Baseline for the first update's elapsed time.
		bb_director.g_lastMillisecs=bb_app.g_Millisecs();
		c_Data.m_load();
		// Night mode is set before any scene is built, since nodes pick their colours when they
		// are built.
		c_ImageManager.m_setNightMode(bb_director.g_sharedPreferences.p_getBoolean("nightMode",false));
		bb_director.g_soundManager.m_soundOn=bb_director.g_sharedPreferences.p_getBoolean("sound",true);
		bb_.g_purchaseManager=(new c_PurchaseManager()).m_PurchaseManager_new((new c_PurchaseDataProcessor()).m_PurchaseDataProcessor_new());
		bb_.g_adManager=(new c_AdManager()).m_AdManager_new();
		// The first scene comes last, after every global above is set.
		bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
		return 0;
	}
	public final int p_OnUpdate(){
		bb_director.g_update();
		return 0;
	}
	public final int p_OnRender(){
		bb_director.g_draw();
		return 0;
	}
}
