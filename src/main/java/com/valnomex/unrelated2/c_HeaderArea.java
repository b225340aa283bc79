/*
 * Builds the bar at the top of a word scene: a background, a square back-touch area holding an
 * arrow, the level label, a solved/total label and the coin counter. p_init5 fills the texts for a
 * level and stores its word count, which p_updateSolvedCount reuses, so p_init5 must run first. A
 * touch on the back area calls p_exitScene2(true) on the scene, which must be a c_WordScene.
 */
package com.valnomex.unrelated2;

class c_HeaderArea extends c_Node2d{
	c_Node2d m_backButton;
	c_Label m_levelLabel;
	c_Label m_solvedLabel;
	c_CoinCounter m_coinCounter;
	int m_wordCount;
	public final c_HeaderArea m_HeaderArea_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		int[] t_bgColor=c_ImageManager.m_COLOR_MD_BLUEGREY;
		int[] t_textColor=c_ImageManager.m_COLOR_GREY_248;
		// Night mode swaps both the background and the text colour.
		if(c_ImageManager.m_isNightMode){
			t_bgColor=c_ImageManager.m_COLOR_N_BG;
			t_textColor=c_ImageManager.m_COLOR_N_K2;
		}
		c_RoundedRectangle t_bg=(new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height,0.0f,t_bgColor,false));
		t_bg.p_setPosition(.5f*t_width,.5f*t_height);
		p_addChild(t_bg);
		// The back button is a square touch area holding the smaller arrow.
		m_backButton=(new c_Node2d().m_Node2d_new());
		m_backButton.p_setSize(t_height,t_height,true,true);
		m_backButton.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(m_backButton);
		c_Sprite t_arrow=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("arrow_back.png",1)));
		// The arrow is scaled to 70% of the header height and centred in the square.
		t_arrow.p_resizeBy2(t_height*.7f/t_arrow.p_height(),true,true);
		t_arrow.p_setPosition(.5f*t_height,.5f*t_height);
		t_arrow.p_setColor2(t_textColor);
		m_backButton.p_addChild(t_arrow);
		m_levelLabel=(new c_Label().m_Label_new("",bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f));
		// The label height becomes 55% of the header, and later p_setText calls keep that height.
		m_levelLabel.p_resizeBy2(t_height*.55f/m_levelLabel.p_height(),true,true);
		m_levelLabel.p_setAnchorPoint(0.0f,.5f);
		// Placed 1% of the header width past the back area's right edge.
		m_levelLabel.p_setPosition(m_backButton.p_right()+t_width*.01f,.5f*t_height);
		m_levelLabel.p_setColor2(t_textColor);
		p_addChild(m_levelLabel);
		m_solvedLabel=(new c_Label().m_Label_new("",bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f));
		// The solved label is 50% of the header height, slightly shorter than the level label.
		m_solvedLabel.p_resizeBy2(t_height*.5f/m_solvedLabel.p_height(),true,true);
		m_solvedLabel.p_setPosition(.55f*t_width,.5f*t_height);
		m_solvedLabel.p_setColor2(t_textColor);
		p_addChild(m_solvedLabel);
		// Right-aligned, so a growing amount extends to the left.
		m_coinCounter=(new c_CoinCounter().m_CoinCounter_new(t_height*.6f));
		m_coinCounter.p_setAnchorPoint(1.0f,.5f);
		m_coinCounter.p_setPosition(.97f*t_width,.5f*t_height);
		p_addChild(m_coinCounter);
		m_coinCounter.p_value(c_Data.m_getCoinCount());
		return this;
	}
	final public void p_init5(int t_level,int t_solvedCount){
		m_wordCount=c_Data.m_getWordCount(t_level);
		// Levels are shown 1-based in the current language, so index 0 reads as level 1.
		m_levelLabel.p_setText(c_TextManager.m_level[c_Data.m_language]+" "+String.valueOf(t_level+1));
		p_updateSolvedCount(t_solvedCount);
		m_coinCounter.p_value(c_Data.m_getCoinCount());
	}
	final public void p_updateSolvedCount(int t_solvedCount){
		// For example, 3 solved out of 12 words shows "3/12".
		m_solvedLabel.p_setText(String.valueOf(t_solvedCount)+"/"+String.valueOf(m_wordCount));
	}
	// A touch on the back arrow leaves the scene as the back key does.
	public final boolean p_receiveInput(){
		// Only the first touch point is checked.
		if(bb_input.g_TouchHit(0)!=0 && m_backButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1);
			bb_std_lang.as(c_WordScene.class,p_scene()).p_exitScene2(true);
			return true;
		}
		return false;
	}
}
