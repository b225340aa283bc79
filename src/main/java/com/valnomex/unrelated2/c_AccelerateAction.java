package com.valnomex.unrelated2;

/**
 * Changes the node's m_speed (pixels a second) by the acceleration, clamped to the speed bounds,
 * and moves the node by it, clamped to the position bounds; done, with a call back, once the
 * speed is zero on both axes.
 */
class c_AccelerateAction extends c_Action{
	float m_accelX;
	float m_accelY;
	/**
	 * Bounds are minX, minY, maxX, maxY, and start unbounded.
	 */
	float[] m_speedBounds=new float[]{-Float.MAX_VALUE,-Float.MAX_VALUE,Float.MAX_VALUE,Float.MAX_VALUE};
	float[] m_positionBounds=new float[]{-Float.MAX_VALUE,-Float.MAX_VALUE,Float.MAX_VALUE,Float.MAX_VALUE};
	c_IActionCallback m_callback;
	public final c_AccelerateAction m_AccelerateAction_new(float t_accelX,float t_accelY,c_IActionCallback t_callback){
		super.m_Action_new();
		p_init3(t_accelX,t_accelY);
		m_callback=t_callback;
		return this;
	}
	public final void p_init3(float t_accelX,float t_accelY){
		m_accelX=t_accelX;
		m_accelY=t_accelY;
	}
	public final void p_setSpeedBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m_speedBounds=new float[]{t_minX,t_minY,t_maxX,t_maxY};
	}
	public final void p_setPositionBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m_positionBounds=new float[]{t_minX,t_minY,t_maxX,t_maxY};
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaT){
		// Speed is in pixels a second, so each step scales by elapsed seconds: 16 ms is 0.016.
		float t_seconds=t_deltaT/1000.0f;
		c_Point t_speed=t_node.m_speed;
		t_speed.m_x=bb_math.g_Clamp2(t_speed.m_x+m_accelX*t_seconds,m_speedBounds[0],m_speedBounds[2]);
		t_speed.m_y=bb_math.g_Clamp2(t_speed.m_y+m_accelY*t_seconds,m_speedBounds[1],m_speedBounds[3]);
		// The node moves with the speed just updated, not the previous one.
		t_node.p_setPosition(bb_math.g_Clamp2(t_node.p_x()+t_speed.m_x*t_seconds,m_positionBounds[0],m_positionBounds[2]),bb_math.g_Clamp2(t_node.p_y()+t_speed.m_y*t_seconds,m_positionBounds[1],m_positionBounds[3]));
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaT){
		// Done only when both speeds are exactly zero, so a decelerating action needs a speed
		// bound at zero to end reliably.
		if(t_node.m_speed.m_x!=0 || t_node.m_speed.m_y!=0){
			return false;
		}
		if(m_callback!=null){
			m_callback.p_onActionComplete(this,t_node);
		}
		return true;
	}
}
