/*
 * Shows a 2×2 grid of clue tiles with a round "?" help button at the grid centre, and a hidden
 * "next level unlocked" label below the grid. The constructor builds the layout and starts a 3000
 * ms delay timer. When that timer completes, a 10000 ms pulse timer is added, and each time it
 * completes the help button pulses. p_initWith2 must run before p_checkIfSolved, because it stores
 * the word data that the check compares against. Taps go first to a zoomed-in tile, then to the
 * help button, then to the first tile hit.
 */
package com.valnomex.unrelated2;

class c_PicArea extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	float m_tileContainerSize;
	c_Node2d m_tileContainer;
	c_ClueTile[] m_tiles=new c_ClueTile[4];
	float m_stdHelpButtonSize;
	c_Node2d m_helpButton;
	c_Label m_unlockLabel;
	c_TimerAction m_pulseTimer;
	c_TimerAction m_initialDelayTimer;
	c_WordData m_wordData;
	c_ClueTile m_zoomedInClueTile;
	public final c_PicArea m_PicArea_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		// The grid is a square taking 90% of the shorter side. For example, a 500×600 area gives a
		// 450 container, 216 tiles and an 18 gap, since two tiles take 96% and the gap takes the
		// remaining 4%.
		m_tileContainerSize=bb_math.g_Min2(p_height()*.9f,p_width()*.9f);
		float t_tileSize=m_tileContainerSize*.48f;
		float t_gap=m_tileContainerSize-2.0f*t_tileSize;
		m_tileContainer=(new c_Node2d().m_Node2d_new());
		m_tileContainer.p_setSize(m_tileContainerSize,m_tileContainerSize,true,true);
		m_tileContainer.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild(m_tileContainer);
		// Index i maps to row i/2 and column i%2, so indexes 0..3 fill the grid left to right, top
		// to bottom. With the 216/18 example, the centres are at 108 and 342, so the outer edges
		// touch 0 and 450.
		for(int t_i=0;t_i<bb_std_lang.length(m_tiles);t_i=t_i+1){
			int t_row=t_i/2;
			int t_col=t_i%2;
			c_ClueTile t_tile=new c_ClueTile().m_ClueTile_new(t_tileSize,t_row);
			float t_tileX=(t_tileSize*.5f)+(t_gap+t_tileSize)*t_col;
			float t_tileY=(t_tileSize*.5f)+(t_gap+t_tileSize)*t_row;
			t_tile.p_setPosition(t_tileX,t_tileY);
			c_Tile.m_changeColorIndex();
			m_tileContainer.p_addChild(t_tile);
			m_tiles[t_i]=t_tile;
		}
		m_stdHelpButtonSize=t_tileSize*.6f;
		m_helpButton=(new c_Node2d().m_Node2d_new());
		m_helpButton.p_setSize(m_stdHelpButtonSize,m_stdHelpButtonSize,true,true);
		c_Sprite t_hbBg=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1)));
		t_hbBg.p_setSize(m_stdHelpButtonSize*.93f,m_stdHelpButtonSize*.93f,true,true);
		t_hbBg.p_setPosition(m_helpButton.p_width()*.5f,m_helpButton.p_height()*.5f);
		t_hbBg.p_setColor2(c_ImageManager.m_COLOR_N_K4);
		m_helpButton.p_addChild(t_hbBg);
		c_Label t_helpText=(new c_Label().m_Label_new("?",bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f));
		// resizeBy2 scales by target/current, which makes the "?" 90% of the button's height.
		t_helpText.p_resizeBy2((m_helpButton.p_height()*.9f)/t_helpText.p_height(),true,true);
		t_helpText.p_setPosition(m_helpButton.p_width()*.53f,m_helpButton.p_height()*.55f);
		m_helpButton.p_addChild(t_helpText);
		c_Sprite t_border=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1)));
		t_border.p_setSize(m_helpButton.p_width(),m_helpButton.p_height(),true,true);
		t_border.p_setPosition(m_helpButton.p_width()*.5f,m_helpButton.p_height()*.5f);
		m_helpButton.p_addChild2(t_border,-1);
		m_helpButton.p_setPosition(m_tileContainer.p_width()*.5f,m_tileContainer.p_height()*.5f);
		// Z-order 1 keeps the help button above the tiles it overlaps at the grid centre.
		m_tileContainer.p_addChild2(m_helpButton,1);
		m_unlockLabel=(new c_Label().m_Label_new(c_TextManager.m_nextLevelUnlocked[c_Data.m_language],bb_.g_smallFont,1.0f,1,false,false,0.0f,0.0f));
		// The smaller of the two factors is used, so the label is no wider than 85% of the area
		// and no taller than 3% of the device height.
		m_unlockLabel.p_resizeBy2(bb_math.g_Min2((p_width()*.85f)/m_unlockLabel.p_width(),bb_app.g_DeviceHeight()*.03f/m_unlockLabel.p_height()),true,true);
		m_unlockLabel.p_setAnchorPoint(.5f,.0f);
		m_unlockLabel.p_setPosition(p_width()*.5f,m_tileContainer.p_bottom()+m_unlockLabel.p_height()*.25f);
		if(c_ImageManager.m_isNightMode){
			m_unlockLabel.p_setColor2(c_ImageManager.m_COLOR_N_GREEN);
		}
		else{
			m_unlockLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_128);
		}
		m_unlockLabel.p_visible2(false);
		p_addChild(m_unlockLabel);
		// The help button starts pulsing only after the initial delay has passed
		m_pulseTimer=(new c_TimerAction().m_TimerAction_new(10000,0,this,true));
		m_initialDelayTimer=(new c_TimerAction().m_TimerAction_new(3000,0,this,false));
		p_addAction(m_initialDelayTimer);
		return this;
	}
	public final c_PicArea m_PicArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	final public void p_initWith2(c_WordData t_wordData){
		m_wordData=t_wordData;
		// The start tile is random, so the clue numbers 0..3 land on different grid positions each
		// time. Starting at 2, for example, the clues go to tiles 2, 3, 0, 1 as the index advances
		// through wrapNumber, held between 0 and the last index.
		int t_i=(int)(bb_random.g_Rnd3(bb_std_lang.length(m_tiles)));
		for(int t_count=0;t_count<bb_std_lang.length(m_tiles);t_count=t_count+1){
			m_tiles[t_i].p_initWith3(t_wordData,t_count);
			t_i=bb_utilities.g_wrapNumber(t_i+1,0,bb_std_lang.length(m_tiles)-1);
		}
	}
	final public boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0){
			// While a tile is zoomed in, any tap goes to that tile, even a tap outside it, and the
			// help button and other tiles are not checked.
			if(m_zoomedInClueTile!=null){
				m_zoomedInClueTile.p_changeState();
				return true;
			}
			if(m_helpButton.p_visible() && m_helpButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				c_WordScene t_wordScene=bb_std_lang.as(c_WordScene.class,p_scene());
				t_wordScene.m_helpDialog.p_show(true);
				// Hiding the button after it opens the dialog also stops later taps from reaching
				// it, because the check above needs it to be visible.
				m_helpButton.p_visible2(false);
				return true;
			}
			for(int t_i=0;t_i<bb_std_lang.length(m_tiles);t_i=t_i+1){
				if(m_tiles[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					m_tiles[t_i].p_changeState();
					return true;
				}
			}
		}
		return false;
	}
	final public void p_showUnlockLabel(){
		m_unlockLabel.p_visible2(true);
	}
	final public c_StringArrayList p_checkIfSolved(String t_text){
		// Only an exact, case-sensitive match counts as solved; any other text returns null and
		// changes nothing.
		if(m_wordData.m_word.compareTo(t_text)==0){
			m_wordData.m_status=1;
			for(int t_i=0;t_i<4;t_i=t_i+1){
				m_tiles[t_i].p_showAnswer();
			}
			// The syllables are copied into a new list before the scene is notified, so the caller
			// receives its own list.
			c_StringArrayList t_syllCopy=(new c_StringArrayList().m_StringArrayList_new());
			t_syllCopy.p_AddAll(m_wordData.m_syllables);
			c_WordScene t_wordScene=bb_std_lang.as(c_WordScene.class,p_scene());
			t_wordScene.p_onWordSolved(m_wordData);
			return t_syllCopy;
		}
		return null;
	}
	final public void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		if(t_action==m_pulseTimer){
			// The button's height is set to 10% of its standard size, then scaled up 10× over 500
			// ms. With a standard size of 60, it drops to 6 and grows back to 60.
			m_helpButton.p_resizeBy2((m_stdHelpButtonSize*.1f)/m_helpButton.p_height(),true,true);
			m_helpButton.p_addAction((new c_ScaleAction().m_ScaleAction_new(m_helpButton,10.0f,500,null,23)));
		}
		else{
			if(t_action==m_initialDelayTimer){
				p_addAction(m_pulseTimer);
			}
		}
	}
}
