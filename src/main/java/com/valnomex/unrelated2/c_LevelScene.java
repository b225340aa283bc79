/*
 * Lists every level as a tile in a carousel and opens a word scene when the tile of an unlocked
 * level is tapped. Tiles are built once in the constructor, so their counts and locks show c_Data
 * as it was then. The scene is the carousel's callback, and the carousel gets whatever input the
 * menu base leaves.
 */
package com.valnomex.unrelated2;

class c_LevelScene extends c_MenuScene implements c_ICarouselCallback{
	c_Carousel m_carousel;
	c_Node2d[] m_tiles=new c_Node2d[0];
	public final c_LevelScene m_LevelScene_new(){
		super.m_MenuScene_new();
		// A top margin of 2% of the height; the carousel is shortened by the same amount so it
		// still ends at the bottom.
		float t_margin=p_height()*.02f;
		m_carousel=(new c_Carousel().m_Carousel_new(0,this,p_width(),p_height()-t_margin,true));
		m_carousel.p_setAnchorPoint(0.0f,0.0f);
		m_carousel.p_setPosition(0.0f,t_margin);
		p_addChild(m_carousel);
		// The tile at index i is level i.
		m_tiles=new c_Node2d[c_Data.m_getLevelCount()];
		for(int t_i=0;t_i<bb_std_lang.length(m_tiles);t_i=t_i+1){
			m_tiles[t_i]=p_createTile(t_i,p_width(),p_height()*.15f);
			m_carousel.p_addTile(m_tiles[t_i]);
		}
		return this;
	}
	// A tile: a rounded box with "Level N" and either solved/total or a lock.
	final public c_Node2d p_createTile(int t_level,float t_width,float t_height){
		boolean t_open=c_Data.m_isLevelUnlocked(t_level);
		int[] t_bgColor=c_ImageManager.m_COLOR_MD_BLUEGREY;
		int[] t_textColor=c_ImageManager.m_COLOR_WHITE;
		if(c_ImageManager.m_isNightMode){
			t_bgColor=c_ImageManager.m_COLOR_N_BLUEGREY;
			t_textColor=c_ImageManager.m_COLOR_N_BG;
		}
		// A locked tile turns grey whatever the mode, but keeps the mode's text colour.
		if(!t_open){
			t_bgColor=c_ImageManager.m_COLOR_GREY_192;
		}
		c_Node2d t_tile=(new c_Node2d().m_Node2d_new());
		t_tile.p_setSize(t_width,t_height,true,true);
		// The box spans 5%..95% of the tile width and 85% of its height.
		c_RoundedRectangle t_box=(new c_RoundedRectangle().m_RoundedRectangle_new(t_width*.9f,t_height*.85f,t_height*.15f,t_bgColor,false));
		t_box.p_setPosition(t_width*.5f,t_height*.5f);
		t_tile.p_addChild(t_box);
		c_Label t_label=(new c_Label().m_Label_new(c_TextManager.m_level[c_Data.m_language]+" "+String.valueOf(t_level+1),bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f));
		t_label.p_resizeBy2(t_height*.35f/t_label.p_height(),true,true);
		t_label.p_setAnchorPoint(0.0f,.5f);
		// The text starts at 10% of the width, inside the box's left edge at 5%.
		t_label.p_setPosition(t_width*.1f,t_height*.5f);
		t_label.p_setColor2(t_textColor);
		t_tile.p_addChild(t_label);
		c_Node2d t_right=null;
		// An open level shows done/total words, and a locked one shows a lock image instead.
		if(t_open){
			t_right=(new c_Label().m_Label_new(String.valueOf(c_Data.m_getDoneCount(t_level))+"/"+String.valueOf(c_Data.m_getWordCount(t_level)),bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f));
			t_right.p_resizeBy2(t_height*.3f/t_right.p_height(),true,true);
		}
		else{
			t_right=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("lock.png",1)));
			t_right.p_resizeBy2(t_height*.4f/t_right.p_height(),true,true);
		}
		t_right.p_setAnchorPoint(1.0f,.5f);
		// Right-anchored at 88%, so the count or lock ends inside the box's right edge at 95%.
		t_right.p_setPosition(t_width*.88f,t_height*.5f);
		t_right.p_setColor2(t_textColor);
		t_tile.p_addChild(t_right);
		return t_tile;
	}
	public final void p_onCarouselTileTap(int t_id,c_Node2d t_tile,float t_x,float t_y){
		// The tile is found by identity, and its index is the level; a tap on a locked level's
		// tile does nothing.
		for(int t_level=0;t_level<bb_std_lang.length(m_tiles);t_level=t_level+1){
			if(m_tiles[t_level]==t_tile && c_Data.m_isLevelUnlocked(t_level)){
				bb_director.g_soundManager.p_playSound(0,-1);
				c_WordScene t_scene=(new c_WordScene().m_WordScene_new());
				// Also passes whether every word in the level is already solved.
				t_scene.p_initWith(t_level,c_Data.m_getDoneCount(t_level)==c_Data.m_getWordCount(t_level));
				bb_director.g_replaceScene(t_scene,true,true);
				return;
			}
		}
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		return m_carousel.p_receiveInput();
	}
}
