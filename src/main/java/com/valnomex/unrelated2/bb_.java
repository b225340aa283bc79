/*
 * Shared game state that other classes read and write directly; c_GameApp.p_OnCreate fills in the
 * fonts and managers, and bbMain just builds the app.
 */
package com.valnomex.unrelated2;

/**
 * The game's globals and its start.
 */
class bb_{
	static c_PurchaseManager g_purchaseManager;
	static c_AdManager g_adManager;
	static c_Font g_smallFont;
	static c_Font g_mediumFont;
	static c_Font g_boldFont;
	static boolean g_isPayingUser;
	static int g_ratingInvitationMode;
	/**
	 * Two slots each; p_OnCreate fills only index 1.
	 */
	static String[] g_marketUriBase=new String[]{"",""};
	static String[] g_packageId=new String[]{"",""};
	public static int bbMain(){
		(new c_GameApp()).m_GameApp_new();
		return 0;
	}
}
