/*
 * Builds the button from child nodes that are all centred on it. The optional border is added
 * first so it draws behind the background, and the label is added last so it draws on top.
 */
package com.valnomex.unrelated2;

/**
 * A rounded box with centred text and an optional border; its parts scale with it.
 */
class c_RoundedButton extends c_Node2d{
	c_Label m_label;
	public final c_RoundedButton m_RoundedButton_new(float t_w,float t_h,String t_text,c_Font t_font,int[] t_textColor,int[] t_bgColor,int[] t_borderColor,float t_radiusRatio,boolean t_hasBorder,float t_textHeightRatio){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		if(t_hasBorder){
			// The border is 2 pixels larger on every side, so it shows as a rim around the
			// background. Its corner radius follows the height: a height of 60 and a ratio of 0.2
			// give 12.
			c_RoundedRectangle t_border=(new c_RoundedRectangle()).m_RoundedRectangle_new(t_w+4.0f,t_h+4.0f,t_h*t_radiusRatio,t_borderColor,false);
			t_border.p_setPosition(t_w*.5f,t_h*.5f);
			p_addChild(t_border);
		}
		c_RoundedRectangle t_bg=(new c_RoundedRectangle()).m_RoundedRectangle_new(t_w,t_h,t_h*t_radiusRatio,t_bgColor,false);
		t_bg.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(t_bg);
		m_label=(new c_Label()).m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f);
		// Takes the smaller of two scales, fitting the text height to the ratio or its width to
		// 90% of the button. With height 60, ratio 0.5, a label 20 high and 150 wide, and width
		// 200, the scales are 1.5 and 1.2, so 1.2 wins.
		m_label.p_resizeBy2(bb_math.g_Min2(t_h*t_textHeightRatio/m_label.p_height(),t_w*.9f/bb_math.g_Max2(1.0f,m_label.p_width())),true,true);
		m_label.p_setColor2(t_textColor);
		m_label.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(m_label);
		return this;
	}
}
