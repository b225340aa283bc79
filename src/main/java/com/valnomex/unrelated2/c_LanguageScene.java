/*
 * Shows one button per language and, on a tap, stores that language, saves it and opens a new
 * title scene. Input goes to the menu base first.
 */
package com.valnomex.unrelated2;

class c_LanguageScene extends c_MenuScene{
	c_RoundedButton[] m_buttons=new c_RoundedButton[0];
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_MenuScene_new();
		int[] t_buttonColor=c_ImageManager.m_COLOR_MD_BLUEGREY;
		int[] t_textColor=c_ImageManager.m_COLOR_WHITE;
		if(c_ImageManager.m_isNightMode){
			t_buttonColor=c_ImageManager.m_COLOR_N_BLUEGREY;
			t_textColor=c_ImageManager.m_COLOR_N_BG;
		}
		// One button per language, stacked around the middle; the current one is green.
		m_buttons=new c_RoundedButton[bb_std_lang.length(c_TextManager.m_language)];
		float t_height=p_height()*.08f;
		float t_step=t_height*1.3f;
		// This centres the stack vertically. With 3 buttons of 0.08H and a step of 0.104H, the
		// first centre is (H-0.312H)*0.5+0.052H = 0.396H, giving centres at 0.396H, 0.5H and
		// 0.604H.
		float t_y=(p_height()-t_step*bb_std_lang.length(m_buttons))*.5f+t_step*.5f;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			int[] t_color=t_buttonColor;
			if(t_i==c_Data.m_language){
				t_color=c_ImageManager.m_COLOR_N_GREEN;
			}
			// Buttons are 60% of the scene width, and the index in the array is the language
			// index.
			m_buttons[t_i]=(new c_RoundedButton().m_RoundedButton_new(p_width()*.6f,t_height,c_TextManager.m_language[t_i],bb_.g_boldFont,t_textColor,t_color,bb_std_lang.emptyIntArray,.2f,false,.6f));
			m_buttons[t_i].p_setPosition(p_width()*.5f,t_y);
			p_addChild(m_buttons[t_i]);
			t_y+=t_step;
		}
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1);
					c_Data.m_language=t_i;
					c_Data.m_saveData();
					// The title scene is rebuilt so that its texts use the newly chosen language.
					bb_director.g_replaceScene((new c_TitleScene().m_TitleScene_new()),true,true);
					return true;
				}
			}
		}
		return false;
	}
}
