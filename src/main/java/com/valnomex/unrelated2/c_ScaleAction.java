package com.valnomex.unrelated2;

/**
 * Grows the node, with its children, from its size to size*factor over the duration, eased; it
 * ends on the exact size, then calls back.
 */
class c_ScaleAction extends c_Action{
	float m_startWidth;
	float m_startHeight;
	float m_factor;
	int m_duration;
	int m_elapsed;
	c_IActionCallback m_callback;
	c_Tweener m_tweener;
	public final c_ScaleAction m_ScaleAction_new(c_Node2d t_node,float t_factor,int t_duration,c_IActionCallback t_callback,int t_ease){
		super.m_Action_new();
		// The start size is taken here, not at the first step, so resizing in between is
		// overridden.
		m_startWidth=t_node.p_width();
		m_startHeight=t_node.p_height();
		m_factor=t_factor;
		m_duration=t_duration;
		m_callback=t_callback;
		m_tweener=(new c_Easing()).m_Easing_new(t_ease);
		return this;
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaT){
		// Clamped so the last step lands on the end of the ease.
		m_elapsed=Math.min(m_elapsed+t_deltaT,m_duration);
		// A zero duration goes straight to the final factor.
		float t_scale=m_duration==0 ? m_factor : m_tweener.p_Do(m_factor-1.0f,1.0f,m_elapsed,m_duration);
		t_node.p_setSize(m_startWidth*t_scale,m_startHeight*t_scale,true,true);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaT){
		if(m_elapsed<m_duration){
			return false;
		}
		// Snaps to the exact final size, whatever the ease left.
		t_node.p_setSize(m_startWidth*m_factor,m_startHeight*m_factor,true,true);
		if(m_callback!=null){
			m_callback.p_onActionComplete(this,t_node);
		}
		return true;
	}
}
