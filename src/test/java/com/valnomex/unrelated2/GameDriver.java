package com.valnomex.unrelated2;

import java.io.File;
import java.nio.file.Files;

/**
 * Starts the game headless through its real start and the host stand-in, with its saved state in
 * a fresh folder, and drives finger 0, the keys and the clock.
 */
class GameDriver{
	static void start(){
		try{
			// A fresh temporary folder per start, so no test sees another's saved state.
			System.setProperty("unrelated2.dir",Files.createTempDirectory("unrelated2").toString());
		}catch(java.io.IOException t_e){
			throw new RuntimeException(t_e);
		}
		// A fixed seed makes the deal repeat between runs.
		bb_random.g_Seed(1);
		restart();
	}
	/** Starts the game again on the same saved state, as after closing it. */
	static void restart(){
		bb_host.g_release();
		bb_host.g_start();
		settle();
	}
	/** Runs updates for about a second, so intro timers and animations end. */
	static void settle(){
		// 60 steps of 16 ms, 960 ms in all.
		for(int t_i=0;t_i<60;t_i+=1){
			bb_host.g_step(16);
		}
	}
	static c_Scene scene(){
		return bb_director.g_activeScene;
	}
	static void tap(c_Node2d t_node){
		c_Point t_centre=t_node.p_toScene(t_node.p_width()*.5f,t_node.p_height()*.5f);
		tapAt(t_centre.m_x,t_centre.m_y);
	}
	static void tapAt(float t_x,float t_y){
		// Press and release each get their own step, so the hit and the release fall on separate
		// frames.
		bb_host.g_press(t_x,t_y);
		bb_host.g_step(16);
		bb_host.g_release();
		bb_host.g_step(16);
	}
	static void key(int t_key){
		bb_host.g_key(t_key);
		bb_host.g_step(16);
	}
	static void back(){
		bb_host.g_back();
		bb_host.g_step(16);
	}
	static String savedState(){
		return bb_app.g_LoadState();
	}
	static c_LevelScene openLevelList(){
		if(scene() instanceof c_TitleScene){
			tap(((c_TitleScene)scene()).m_playButton);
		}
		// Throws ClassCastException when neither the title nor the level list is active.
		return (c_LevelScene)scene();
	}
	/** Opens a level's word screen from the level list, closing the rules popup of level 1. */
	static c_WordScene openLevel(int t_level){
		tap(openLevelList().m_tiles[t_level]);
		c_WordScene t_scene=(c_WordScene)scene();
		if(t_scene.m_helpPopup!=null){
			// Key 27 is Escape.
			key(27);
		}
		settle();
		return t_scene;
	}
	static c_Tile tileWith(c_WordScene t_scene,String t_letters,int t_status){
		return t_scene.m_tileArea.p_findTileWithLetters(t_letters,t_status);
	}
	/** Taps the current word's syllables in order, then lets the board settle. */
	static void solveWord(c_WordScene t_scene){
		c_StringArrayList t_syllables=t_scene.m_picArea.m_wordData.m_syllables;
		for(int t_i=0;t_i<t_syllables.p_Size();t_i+=1){
			// Looks only among tiles with status 0.
			tap(tileWith(t_scene,t_syllables.p_GetString(t_i),0));
		}
		settle();
	}
	/** Solves the word and moves on with the next button. */
	static void solveAndNext(c_WordScene t_scene){
		solveWord(t_scene);
		tap(t_scene.m_nextButton);
		settle();
	}
}
