package com.valnomex.unrelated2;

/**
 * Engine stand-in for mojo's App: the base class of the game's app; the host calls its hooks.
 */
class c_App{
	public c_App m_App_new(){
		bb_app.g_app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
}
