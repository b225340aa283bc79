package com.valnomex.unrelated2;

import java.util.ArrayList;

/**
 * Runs the active scene: its actions and input each update, its drawing each frame.
 */
class bb_director{
	static c_Scene g_activeScene;
	static c_Activity g_activity;
	static c_SharedPreferences g_sharedPreferences;
	static c_SoundManager g_soundManager;
	static float g_scrollThreshold;
	static int g_lastMillisecs;
	/** A plain swap; the flags ask for fading the old scene out and the new one in. */
	static void g_replaceScene(c_Scene t_scene,boolean t_fadeOut,boolean t_fadeIn){
		g_activeScene=t_scene;
		t_scene.p_init();
	}
	static void g_update(){
		int t_now=bb_app.g_Millisecs();
		// Elapsed time since the previous update; the create step sets the baseline, so the first
		// step is not measured from zero.
		int t_deltaT=t_now-g_lastMillisecs;
		g_lastMillisecs=t_now;
		ArrayList<c_Node2d> t_nodes=new ArrayList<c_Node2d>();
		g_activeScene.p_collectNodes(t_nodes);
		for(c_Node2d t_node:t_nodes){
			t_node.p_updateActions(t_deltaT);
		}
		// Input is read only after every node's actions have stepped for this update.
		g_activeScene.p_receiveInput();
	}
	static void g_draw(){
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		g_activeScene.p_render();
	}
}
