/*
 * Draws the rounded box as two overlapping rectangles that form a cross, plus one circle per round
 * corner. With a flat bottom, a full-width strip squares off the lower corners in place of the two
 * lower circles.
 */
package com.valnomex.unrelated2;

/**
 * A filled box with rounded corners; with t_flatBottom only its top corners are round.
 */
class c_RoundedRectangle extends c_Node2d{
	float m_radius;
	boolean m_flatBottom;
	public final c_RoundedRectangle m_RoundedRectangle_new(float t_w,float t_h,float t_radius,int[] t_color,boolean t_flatBottom){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_radius=t_radius;
		m_flatBottom=t_flatBottom;
		p_setColor2(t_color);
		return this;
	}
	public void p_onDraw(){
		// The radius is capped at half the shorter side so the cross's arms never get a negative
		// size. For example, a radius of 30 on a 100x40 box becomes 20.
		float t_r=Math.min(m_radius,Math.min(m_width,m_height)*.5f);
		p_useColor();
		bb_graphics.g_DrawRect(t_r,0.0f,m_width-2.0f*t_r,m_height);
		bb_graphics.g_DrawRect(0.0f,t_r,m_width,m_height-2.0f*t_r);
		bb_graphics.g_DrawOval(0.0f,0.0f,2.0f*t_r,2.0f*t_r);
		bb_graphics.g_DrawOval(m_width-2.0f*t_r,0.0f,2.0f*t_r,2.0f*t_r);
		if(m_flatBottom){
			bb_graphics.g_DrawRect(0.0f,m_height-t_r,m_width,t_r);
		}else{
			bb_graphics.g_DrawOval(0.0f,m_height-2.0f*t_r,2.0f*t_r,2.0f*t_r);
			bb_graphics.g_DrawOval(m_width-2.0f*t_r,m_height-2.0f*t_r,2.0f*t_r,2.0f*t_r);
		}
	}
}
