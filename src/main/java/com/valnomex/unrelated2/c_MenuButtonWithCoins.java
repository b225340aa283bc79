/*
 * Builds a rounded menu button with a big and a small left-aligned text and a coin amount on the
 * right. m_index tells callers which button it is, and p_setCostText changes the amount and
 * whether it is shown.
 */
package com.valnomex.unrelated2;

class c_MenuButtonWithCoins extends c_Node2d{
	int m_index;
	boolean m_isEnabled=true;
	c_CoinCounter m_coinCounter;
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new(int t_index,float t_width,float t_height,String t_bigText,String t_smallText,int t_coins,boolean t_showCoins,String t_suffix){
		super.m_Node2d_new();
		m_index=t_index;
		p_setSize(t_width,t_height,true,true);
		int[] t_bgColor=c_ImageManager.m_COLOR_MD_BLUEGREY;
		int[] t_textColor=c_ImageManager.m_COLOR_WHITE;
		// Night mode uses the dark background with light text.
		if(c_ImageManager.m_isNightMode){
			t_bgColor=c_ImageManager.m_COLOR_N_BG;
			t_textColor=c_ImageManager.m_COLOR_N_K1;
		}
		c_RoundedRectangle t_bg=(new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height,t_height*.2f,t_bgColor,false));
		t_bg.p_setPosition(.5f*t_width,.5f*t_height);
		p_addChild(t_bg);
		// Both texts are left-aligned and kept clear of the coin amount on the right.
		c_Label t_big=(new c_Label().m_Label_new(t_bigText,bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f));
		// The smaller of two scales wins, fitting 40% of the height and 60% of the width. For a
		// 500x100 button and a 400x36 label, the factors are 1.11 and 0.75, so 0.75 applies. Max2
		// avoids dividing by zero for empty text.
		t_big.p_resizeBy2(bb_math.g_Min2(t_height*.4f/t_big.p_height(),t_width*.6f/bb_math.g_Max2(1.0f,t_big.p_width())),true,true);
		t_big.p_setAnchorPoint(0.0f,.5f);
		// The big text is centred at 33% of the height and the small text at 73%.
		t_big.p_setPosition(t_width*.05f,t_height*.33f);
		t_big.p_setColor2(t_textColor);
		p_addChild(t_big);
		c_Label t_small=(new c_Label().m_Label_new(t_smallText,bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f));
		// The same fit as the big text, but limited to 25% of the height.
		t_small.p_resizeBy2(bb_math.g_Min2(t_height*.25f/t_small.p_height(),t_width*.6f/bb_math.g_Max2(1.0f,t_small.p_width())),true,true);
		t_small.p_setAnchorPoint(0.0f,.5f);
		t_small.p_setPosition(t_width*.05f,t_height*.73f);
		t_small.p_setColor2(t_textColor);
		p_addChild(t_small);
		// Right-aligned, so a changing amount grows to the left.
		m_coinCounter=(new c_CoinCounter().m_CoinCounter_new(t_height*.4f));
		m_coinCounter.p_setAnchorPoint(1.0f,.5f);
		m_coinCounter.p_setPosition(t_width*.95f,t_height*.5f);
		// The colour goes to the counter's inner label.
		m_coinCounter.m_counter.p_setColor2(t_textColor);
		p_addChild(m_coinCounter);
		p_setCostText(t_coins,t_showCoins,t_suffix);
		return this;
	}
	final public void p_setCostText(int t_coins,boolean t_show,String t_suffix){
		m_coinCounter.p_value(t_coins);
		// Hiding the counter keeps its value, so showing it again needs no reset.
		m_coinCounter.p_visible2(t_show);
	}
}
