package com.valnomex.unrelated2;

/**
 * A list screen opened from the title: the background of the current mode, and Escape or back
 * returns to a new title screen.
 */
class c_MenuScene extends c_Scene{
	public final c_MenuScene m_MenuScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1)));
		// Anchored top-left at its default position (0,0), it covers the whole screen.
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		if(c_ImageManager.m_isNightMode){
			t_bg.p_setColor2(c_ImageManager.m_COLOR_N_BG);
		}
		else{
			t_bg.p_setColor2(c_ImageManager.m_COLOR_MD_BG);
		}
		p_addChild(t_bg);
		return this;
	}
	public boolean p_receiveInput(){
		// True once this scene is no longer active; nothing below runs then.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_replaceScene((new c_TitleScene().m_TitleScene_new()),true,true);
			return true;
		}
		return false;
	}
}
