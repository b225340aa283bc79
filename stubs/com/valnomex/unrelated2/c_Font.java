package com.valnomex.unrelated2;

import java.awt.Font;
import java.awt.font.FontRenderContext;

/**
 * Stand-in for the bitmap-font module: a font that measures and draws text with java.awt fonts.
 */
class c_Font{
	Font m_font;
	static FontRenderContext g_context=new FontRenderContext(null,true,true);
	public final c_Font m_Font_new(int t_style,int t_size){
		m_font=new Font(Font.SANS_SERIF,t_style,t_size);
		return this;
	}
	public final float p_TextWidth(String t_text){
		return (float)m_font.getStringBounds(t_text,g_context).getWidth();
	}
	public final float p_TextHeight(){
		return m_font.getLineMetrics("Ag",g_context).getHeight();
	}
	/** Draws the text with its top-left corner at x,y in the current colour. */
	public final void p_DrawText(String t_text,float t_x,float t_y){
		bb_graphics.g_canvas.setFont(m_font);
		bb_graphics.g_canvas.drawString(t_text,t_x,t_y+m_font.getLineMetrics("Ag",g_context).getAscent());
	}
}
