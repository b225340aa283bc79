package com.valnomex.unrelated2;

/**
 * A screen: a node of the device's size anchored at (0,0), drawn through its viewport.
 */
class c_Scene extends c_Node2d{
	float m_minViewportX;
	float m_maxViewportX;
	float m_minViewportY;
	float m_maxViewportY;
	c_Viewport m_viewport;
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(0.0f,0.0f);
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),true,true);
		// Set before any child is added, so children pick up this scene.
		m_scene=this;
		m_viewport=(new c_Viewport()).m_Viewport_new();
		m_viewport.p_setScene(this);
		m_viewport.p_setPosition(0.0f,0.0f);
		return this;
	}
	/** Called by the director when the scene becomes active. */
	public void p_init(){
	}
	/** True while input must wait: the scene has been replaced. */
	public boolean p_receiveInput(){
		// Subclasses call this first and stop when it is true.
		return bb_director.g_activeScene!=this;
	}
	public final void p_render(){
		bb_graphics.g_PushMatrix();
		// Moving the viewport right shifts everything drawn to the left.
		bb_graphics.g_Translate(-m_viewport.p_x(),-m_viewport.p_y());
		p_draw();
		bb_graphics.g_PopMatrix();
	}
}
