package com.valnomex.unrelated2;

/**
 * A line of text; its size is the measured text times its scale, and the text is drawn to fill it.
 */
class c_Label extends c_Node2d{
	String m_text="";
	c_Font m_font;
	public final c_Label m_Label_new(String t_text,c_Font t_font,float t_scale,int t_align,boolean t_a,boolean t_b,float t_c,float t_d){
		super.m_Node2d_new();
		m_font=t_font;
		m_text=t_text;
		p_setSize(t_font.p_TextWidth(t_text)*t_scale,t_font.p_TextHeight()*t_scale,true,true);
		return this;
	}
	/** Keeps the height and takes the new text's width; empty text is zero wide. */
	public final void p_setText(String t_text){
		m_text=t_text;
		// Width follows the text at the current height, scaled by height over font height.
		p_setSize(m_font.p_TextWidth(t_text)*m_height/m_font.p_TextHeight(),m_height,false,false);
	}
	public final String p_text(){
		return m_text;
	}
	public void p_onDraw(){
		float t_textWidth=m_font.p_TextWidth(m_text);
		// Empty text draws nothing, which also avoids dividing by a zero width.
		if(t_textWidth>0){
			p_useColor();
			bb_graphics.g_Scale(m_width/t_textWidth,m_height/m_font.p_TextHeight());
			m_font.p_DrawText(m_text,0.0f,0.0f);
		}
	}
}
