package com.valnomex.unrelated2;

/**
 * Moves the node to a point at a speed in pixels a second and ends on the exact point (at once
 * when already there or the speed is 0), then calls back.
 */
class c_MoveToAction extends c_Action{
	float m_targetX;
	float m_targetY;
	float m_speed;
	c_IActionCallback m_callback;
	public final c_MoveToAction m_MoveToAction_new(c_Node2d t_node,float t_x,float t_y,float t_speed,c_IActionCallback t_callback){
		super.m_Action_new();
		m_targetX=t_x;
		m_targetY=t_y;
		m_speed=t_speed;
		m_callback=t_callback;
		return this;
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaT){
		float t_distance=bb_utilities.g_distanceBetween(t_node.p_x(),t_node.p_y(),m_targetX,m_targetY);
		// Pixels this frame: speed is per second and deltaT is in milliseconds, so 200 at 16 ms
		// moves 3.2.
		float t_step=m_speed*t_deltaT/1000.0f;
		// Snapping once the step reaches the target also covers distance 0, so the division below
		// never sees zero.
		if(m_speed<=0 || t_step>=t_distance){
			t_node.p_setPosition(m_targetX,m_targetY);
		}else{
			t_node.p_setPosition(t_node.p_x()+(m_targetX-t_node.p_x())*t_step/t_distance,t_node.p_y()+(m_targetY-t_node.p_y())*t_step/t_distance);
		}
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaT){
		// Exact comparison works because the final step sets the exact target.
		if(t_node.p_x()!=m_targetX || t_node.p_y()!=m_targetY){
			return false;
		}
		if(m_callback!=null){
			m_callback.p_onActionComplete(this,t_node);
		}
		return true;
	}
}
