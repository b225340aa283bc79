/*
 * Fades a black cover towards alpha 0.6 or 0 with one shared action. Showing it makes it visible
 * at once, and it becomes hidden only when the fade reaches 0.
 */
package com.valnomex.unrelated2;

/**
 * A translucent dark cover that fades in or out.
 */
class c_Shade extends c_Node2d{
	float m_targetAlpha;
	c_Action m_fade=new c_Action(){
		public void p_doStep(c_Node2d t_node,int t_deltaT){
			// Alpha moves 0.6 in 250 ms, so a 16 ms frame moves it about 0.038.
			float t_step=.6f*t_deltaT/250.0f;
			m_alpha=m_alpha<m_targetAlpha ? Math.min(m_targetAlpha,m_alpha+t_step) : Math.max(m_targetAlpha,m_alpha-t_step);
		}
		public boolean p_isDone(c_Node2d t_node,int t_deltaT){
			if(m_alpha!=m_targetAlpha){
				return false;
			}
			p_visible2(m_targetAlpha>0);
			return true;
		}
	};
	public final c_Shade m_Shade_new(boolean t_fade){
		super.m_Node2d_new();
		m_color=new int[]{0,0,0};
		m_alpha=0.0f;
		return this;
	}
	public final void p_show(boolean t_on){
		m_targetAlpha=t_on ? .6f : 0.0f;
		if(t_on){
			p_visible2(true);
		}
		// The action is skipped if it is already queued, so calling this mid-fade just retargets
		// the running fade.
		p_addAction(m_fade);
	}
	public void p_onDraw(){
		p_useColor();
		bb_graphics.g_DrawRect(0.0f,0.0f,m_width,m_height);
	}
}
