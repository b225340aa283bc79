/*
 * Icon-over-label button that stacks a gamepad image above a text label and sizes itself to the
 * wider of the two. p_updateColors applies day or night colours and can be called again later to
 * switch them.
 */
package com.valnomex.unrelated2;

class c_PlayButton extends c_Node2d{
	c_Sprite m_gamepad;
	c_Label m_lbl;
	final public void p_updateColors(){
		if(c_ImageManager.m_isNightMode){
			m_gamepad.p_setColor2(c_ImageManager.m_COLOR_N_K1);
			m_lbl.p_setColor2(c_ImageManager.m_COLOR_N_K2);
		}
		else{
			m_gamepad.p_setColor2(c_ImageManager.m_COLOR_MD_K1);
			m_lbl.p_setColor2(c_ImageManager.m_COLOR_MD_K1);
		}
	}
	public final c_PlayButton m_PlayButton_new(String t_text,float t_h){
		super.m_Node2d_new();
		// A width of 10 is only temporary; once the children exist, the width is reset to the
		// wider child.
		p_setSize(10.0f,t_h,true,true);
		m_gamepad=(new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/gamepad.png",1,c_Image.m_DefaultFlags)));
		// The icon takes the top 80% of the height, anchored at its top edge, and the label takes
		// the bottom 20%, anchored at its bottom edge.
		m_gamepad.p_resizeBy2((p_height()*.8f)/m_gamepad.p_height(),true,true);
		m_gamepad.p_setAnchorPoint(.5f,.0f);
		m_gamepad.p_setPosition(p_width()*.5f,.0f);
		p_addChild(m_gamepad);
		m_lbl=(new c_Label().m_Label_new(t_text,bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f));
		m_lbl.p_resizeBy2((p_height()*.2f)/m_lbl.p_height(),true,true);
		m_lbl.p_setAnchorPoint(.5f,1.0f);
		m_lbl.p_setPosition(p_width()*.5f,p_height());
		p_addChild(m_lbl);
		p_setSize(bb_math.g_Max2(m_gamepad.p_width(),m_lbl.p_width()),p_height(),false,true);
		p_updateColors();
		return this;
	}
	public final c_PlayButton m_PlayButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
