/*
 * Runs one level of a picture-and-syllable word game: the constructor builds the background,
 * header, picture area, tile area, two shades, six star emitters and the help and purchase
 * dialogs. p_initWith must then be called; it loads the level's words, pools the syllables of
 * unsolved words into the tile area and starts the first word. Words are taken off the front of
 * m_words one at a time, so that list shrinks as play goes on. p_onWordSolved handles scoring and
 * saving, p_finishBlock shows the praise label and next button, and p_onNextButton either starts
 * the next word or leaves through a rate or ad dialog to the level list. p_receiveInput and
 * p_onButtonPressed send touches, back presses and dialog results into this flow.
 */
package com.valnomex.unrelated2;

class c_WordScene extends c_Scene implements c_IDialogCallback, c_IPurchaseListener
{
	c_Shade m_picShade=null;
	/**
	 * Shown and hidden through p_showShade; its layer 8 sits between the emitters (7) and the
	 * dialogs (9).
	 */
	c_Shade m_dlgShade=null;
	c_HeaderArea m_headerArea=null;
	c_PicArea m_picArea=null;
	c_TileArea m_tileArea=null;
	/**
	 * Six emitters are built, but p_finishBlock fires only indices 1 to 5.
	 */
	c_Emitter[] m_starEmitters=new c_Emitter[6];
	c_PictureHelpDialog m_helpDialog=null;
	c_PurchaseDialog m_purchaseDialog=null;
	int m_level=0;
	boolean m_isRevisiting=false;
	/**
	 * Filled by p_initWith and shortened by p_startNextBlock, which removes the first word each
	 * time.
	 */
	c_ArrayList8 m_words=null;
	/**
	 * Reloaded from stored data only when the level is not being revisited; when revisiting it
	 * keeps its current value, which is 0 on a new scene.
	 */
	int m_solvedCount=0;
	c_TextPopup m_helpPopup=null;
	c_TextPopup m_msgPopup=null;
	c_RateUsDialog m_rateUsDialog=null;
	c_AdDialog m_adDialog=null;
	c_RoundedButton m_nextButton=null;
	c_Label m_msgLabel=null;
	public final c_WordScene m_WordScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1)));
		t_bg.p_setColor2(c_ImageManager.m_COLOR_MD_BG2);
		if(c_ImageManager.m_isNightMode){
			t_bg.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
		}
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(t_bg);
		m_picShade=(new c_Shade().m_Shade_new(true));
		m_picShade.p_setSize(p_width(),p_height(),true,true);
		m_picShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_picShade,6);
		m_picShade.p_visible2(false);
		m_dlgShade=(new c_Shade().m_Shade_new(true));
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_dlgShade,8);
		m_dlgShade.p_visible2(false);
		// Vertical layout for a scene 1000 high: the header takes 65 at the top, the picture area
		// 500 from y 65, and the tile area gets the remaining 435, anchored at its bottom edge to
		// y 1000 so its top is at 565.
		m_headerArea=(new c_HeaderArea().m_HeaderArea_new(p_width(),p_height()*0.065f));
		m_headerArea.p_setAnchorPoint(0.0f,0.0f);
		p_addChild2(m_headerArea,5);
		m_picArea=(new c_PicArea().m_PicArea_new(p_width(),p_height()*0.5f));
		m_picArea.p_setAnchorPoint(0.0f,0.0f);
		m_picArea.p_setPosition(0.0f,m_headerArea.p_bottom());
		p_addChild(m_picArea);
		m_tileArea=(new c_TileArea().m_TileArea_new(p_width(),p_height()-m_headerArea.p_height()-m_picArea.p_height()));
		m_tileArea.p_setAnchorPoint(0.0f,1.0f);
		m_tileArea.p_setPosition(0.0f,p_height());
		p_addChild(m_tileArea);
		for(int t_i=0;t_i<bb_std_lang.length(m_starEmitters);t_i=t_i+1){
			m_starEmitters[t_i]=(new c_Emitter().m_Emitter_new(c_ImageManager.m_getCached("star.png",1),null,null));
			m_starEmitters[t_i].p_setParticleSize(p_height()*0.03f,0.25f);
			m_starEmitters[t_i].p_setFadeRate(-0.5f,0.1f);
			// A rate of 2000 reaches the cap of 20 particles almost at once, giving a single burst
			// each time p_fireEmitter resets the count.
			m_starEmitters[t_i].p_setEmissionRate(2000.0f,0.0f);
			m_starEmitters[t_i].m_maxEmittedParticles=20;
			m_starEmitters[t_i].m_emissionAngleVar=180.0f;
			m_starEmitters[t_i].p_setParticleSpeed(p_height()*0.3f,p_height()*0.01f);
			m_starEmitters[t_i].p_setFriction(0.9f);
			m_starEmitters[t_i].p_setParticleAngularVelocity(0.0f,90.0f);
			m_starEmitters[t_i].p_setParticleGrowthRate2(-p_height()*0.02f);
			m_starEmitters[t_i].p_setParticleLifespan(2.0f,0.0f);
			m_starEmitters[t_i].m_particleAngleVar=180.0f;
			p_addChild2(m_starEmitters[t_i],7);
			m_starEmitters[t_i].p_cacheParticles(15);
		}
		// The scene passes itself as the callback, so button presses come back through
		// p_onButtonPressed.
		m_helpDialog=(new c_PictureHelpDialog().m_PictureHelpDialog_new(p_height()*0.45f,p_height()*0.5f,c_TextManager.m_help[c_Data.m_language],this));
		m_helpDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		m_helpDialog.p_visible2(false);
		p_addChild2(m_helpDialog,9);
		m_purchaseDialog=(new c_PurchaseDialog().m_PurchaseDialog_new(p_height()*0.45f,p_height()*0.5f,c_TextManager.m_getCoins[c_Data.m_language],this));
		m_purchaseDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		m_purchaseDialog.p_visible2(false);
		p_addChild2(m_purchaseDialog,9);
		return this;
	}
	public final void p_startNextBlock(){
		// Does nothing on an empty list; callers check the size first.
		if(m_words.p_Size()>0){
			c_WordData t_wordData=m_words.p_RemoveFirst();
			m_picArea.p_initWith2(t_wordData);
			m_tileArea.p_initWith2(t_wordData);
			// Undoes the lock that p_finishBlock sets on the previous word.
			m_tileArea.m_isLocked=false;
		}
	}
	public final void p_initWith(int t_level,boolean t_revisiting){
		m_level=t_level;
		m_isRevisiting=t_revisiting;
		m_words=c_Data.m_getAllWordsForLevel(t_level,m_isRevisiting);
		if(!t_revisiting){
			m_solvedCount=c_Data.m_getDoneCount(t_level);
		}
		m_headerArea.p_init5(t_level,m_solvedCount);
		c_StringArrayList t_syllables=(new c_StringArrayList().m_StringArrayList_new());
		for(int t_i=0;t_i<m_words.p_Size();t_i=t_i+1){
			c_WordData t_data=m_words.p_Get2(t_i);
			// Only unsolved words (status 0) add syllables, so solved words put no tiles into the
			// pool.
			if(t_data.m_status==0){
				t_syllables.p_AddAll(t_data.m_syllables);
			}
		}
		m_tileArea.m_pool=t_syllables;
		m_tileArea.p_refill();
		// Each cost table is indexed by min(length - 1, level), so levels past the end reuse the
		// last entry; with three entries and level 5 the index is 2. The third cost is 0, which
		// matches index 2 in p_onButtonPressed, where no coins are charged.
		m_helpDialog.p_setItemCosts(new int[]{c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost)-1,t_level)],c_Data.m_highlightCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_highlightCost)-1,t_level)],0});
		m_helpDialog.p_updateButtonStatus();
		// The rules popup appears only on level 0 when at most one word is solved, and the null
		// check limits it to once per scene.
		if(t_level==0 && m_solvedCount<=1 && m_helpPopup==null){
			m_helpPopup=(new c_TextPopup().m_TextPopup_new(p_height()*0.45f,p_height()*0.5f,c_TextManager.m_rules[c_Data.m_language],c_TextManager.m_helpText[c_Data.m_language],null,0.037f));
			m_helpPopup.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			m_helpPopup.p_visible2(true);
			p_addChild2(m_helpPopup,9);
			m_helpPopup.p_show(true);
		}
		p_startNextBlock();
	}
	public final boolean p_showAdDialog(){
		boolean t_hasAd=bb_.g_adManager.p_chooseNextAd();
		// Returning false lets p_exitScene2 fall back to going straight to the level list.
		if(!t_hasAd){
			return false;
		}
		String t_text=bb_.g_adManager.p_adText();
		if(bb_.g_adManager.p_adCoins()>0){
			t_text=t_text+"\n"+c_TextManager.m_bonus[c_Data.m_language]+": "+String.valueOf(bb_.g_adManager.p_adCoins())+" "+c_TextManager.m_coins[c_Data.m_language];
		}
		m_adDialog=(new c_AdDialog().m_AdDialog_new(p_width()*0.85f,p_width()*0.85f,bb_.g_adManager.p_adTitle(),t_text,this));
		m_adDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_adDialog,9);
		m_adDialog.p_show(true);
		return true;
	}
	public final void p_exitScene2(boolean t_showAd){
		// Short-circuit order matters: no ad is tried when t_showAd is false. If an ad dialog
		// opens, the scene stays put until its button handler calls p_exitScene2(false).
		if(!t_showAd || !p_showAdDialog()){
			c_Scene t_nextScene=(new c_LevelScene().m_LevelScene_new());
			bb_director.g_replaceScene(t_nextScene,true,true);
		}
	}
	public final void p_onNextButton(){
		// Words remain, so the views that p_finishBlock hid are shown again before the next word
		// starts.
		if(m_words.p_Size()>0){
			m_picArea.m_helpButton.p_visible2(true);
			m_tileArea.p_visible2(true);
			if(m_msgLabel!=null){
				m_msgLabel.p_visible2(false);
			}
			if(m_nextButton!=null){
				m_nextButton.p_visible2(false);
			}
			p_startNextBlock();
		}else{
			// The rate dialog is offered only when the invitation mode is below 2, a market URI
			// and package id are set, and the player has not rated yet; otherwise the scene exits
			// with an ad.
			if(bb_.g_ratingInvitationMode<2 && bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0 && !c_Data.m_hasRated()){
				m_rateUsDialog=(new c_RateUsDialog().m_RateUsDialog_new(p_height()*0.45f,p_height()*0.5f,c_TextManager.m_bonus[c_Data.m_language],this));
				m_rateUsDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
				m_rateUsDialog.p_visible2(false);
				p_addChild2(m_rateUsDialog,9);
				m_rateUsDialog.p_show(true);
			}else{
				p_exitScene2(true);
			}
		}
	}
	/**
	 * t_count changes the stored balance, while t_displayCount moves the on-screen counter, which
	 * can therefore differ from storage. Negative values are used for spending, and the help
	 * dialog's buttons are refreshed for the new balance.
	 */
	public final void p_addCoins(int t_count,int t_displayCount){
		c_Data.m_addCoins(t_count);
		m_headerArea.m_coinCounter.p_value(m_headerArea.m_coinCounter.p_value2()+t_displayCount);
		m_helpDialog.p_updateButtonStatus();
	}
	public final void p_addCoins2(int t_count){
		p_addCoins(t_count,t_count);
	}
	public final void p_fireEmitter(int t_index,float t_posX,float t_posY){
		m_starEmitters[t_index].p_setPosition(t_posX,t_posY);
		// Resetting the count lets an emitter that has already reached its cap burst again.
		m_starEmitters[t_index].m_emittedParticleCount=0;
		m_starEmitters[t_index].m_emitting=true;
	}
	public final void p_finishBlock(){
		m_picArea.m_helpButton.p_visible2(false);
		m_tileArea.m_isLocked=true;
		m_tileArea.p_visible2(false);
		for(int t_i=1;t_i<bb_std_lang.length(m_starEmitters);t_i=t_i+1){
			p_fireEmitter(t_i,bb_random.g_Rnd3(p_width()),bb_random.g_Rnd3(p_height()));
		}
		bb_director.g_soundManager.p_playSound(1,-1);
		// The cast truncates the random float to an integer index into the bravo texts.
		String t_msgText=c_TextManager.m_bravoText[c_Data.m_language][(int)bb_random.g_Rnd3(4.0f)];
		if(m_msgLabel==null){
			m_msgLabel=(new c_Label().m_Label_new(t_msgText,bb_.g_boldFont,1.0f,2,false,false,0.0f,0.0f));
			if(!c_ImageManager.m_isNightMode){
				m_msgLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
			}
			m_msgLabel.p_setPosition(p_width()*0.5f,m_tileArea.p_top()+m_tileArea.p_height()*0.3f);
			p_addChild(m_msgLabel);
		}else{
			m_msgLabel.p_visible2(true);
			m_msgLabel.p_setText(t_msgText);
		}
		// Scales by the smaller of two ratios so the label fits both 8% of the height and 80% of
		// the width; for a 1000x600 scene and a 40x300 label, 80/40=2 and 480/300=1.6, so it grows
		// by 1.6.
		m_msgLabel.p_resizeBy2(bb_math.g_Min2((p_height()*0.08f)/m_msgLabel.p_height(),(p_width()*0.8f)/m_msgLabel.p_width()),true,true);
		float t_btnHeight=p_height()*0.08f;
		// The button is five times as wide as it is tall, capped at half the scene width.
		float t_btnWidth=bb_math.g_Min2(5.0f*t_btnHeight,p_width()*0.5f);
		if(m_nextButton==null){
			m_nextButton=(new c_RoundedButton().m_RoundedButton_new(t_btnWidth,t_btnHeight,c_TextManager.m_nxt[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_N_GREEN,c_ImageManager.m_COLOR_BLACK,0.2f,true,0.8f));
			m_nextButton.p_setPosition(p_width()*0.5f,m_msgLabel.p_bottom()+m_nextButton.p_height());
			p_addChild(m_nextButton);
		}else{
			m_nextButton.p_visible2(true);
		}
		// The button shrinks to 5% and then scales by 20 over 250, which brings it back to its
		// full size (0.05 x 20 = 1) as a pop-in effect.
		m_nextButton.p_setSize(0.05f*t_btnWidth,0.05f*t_btnHeight,true,true);
		m_nextButton.p_addAction(new c_ScaleAction().m_ScaleAction_new(m_nextButton,20.0f,250,null,23));
	}
	public final void p_onWordSolved(c_WordData t_wordData){
		m_solvedCount+=1;
		m_headerArea.p_updateSolvedCount(m_solvedCount);
		t_wordData.m_status=1;
		c_Tile.m_changeColorIndex();
		// Revisited levels change no stored data and award no coins.
		if(!m_isRevisiting){
			c_Data.m_updateWordStatus(t_wordData.m_id,1,t_wordData.m_purchasedCount);
			p_addCoins2(c_Data.m_points[bb_math.g_Min(bb_std_lang.length(c_Data.m_points)-1,m_level)]);
			int t_unlockThreshold=0;
			if(m_level<bb_std_lang.length(c_Data.m_UNLOCK_THRESHOLD)){
				t_unlockThreshold=c_Data.m_UNLOCK_THRESHOLD[m_level];
			}
			// The next level unlocks once the unsolved words number no more than the threshold.
			// With 20 words, 18 solved and a threshold of 2, 2 <= 2 unlocks it. Levels beyond the
			// table use 0, so every word must be solved.
			if(c_Data.m_getWordCount(m_level)-m_solvedCount<=t_unlockThreshold){
				c_Data.m_unlockLevel(m_level+1);
				m_picArea.p_showUnlockLabel();
			}
			c_Data.m_saveData();
		}
		// The praise screen appears only when the word data reports itself solved.
		if(t_wordData.p_isSolved()){
			p_finishBlock();
		}
	}
	@Override
	public final boolean p_receiveInput(){
		// The base scene gets first claim on input; after that the visible popups are checked in a
		// fixed order of priority ahead of the play areas.
		if(!super.p_receiveInput()){
			if(m_msgPopup!=null && m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}
			if(m_helpPopup!=null && m_helpPopup.p_visible()){
				return m_helpPopup.p_receiveInput();
			}
			if(m_helpDialog.p_visible()){
				return m_helpDialog.p_receiveInput();
			}
			if(m_purchaseDialog!=null && m_purchaseDialog.p_visible()){
				return m_purchaseDialog.p_receiveInput();
			}
			if(m_rateUsDialog!=null && m_rateUsDialog.p_visible()){
				return m_rateUsDialog.p_receiveInput();
			}
			if(m_adDialog!=null && m_adDialog.p_visible()){
				return m_adDialog.p_receiveInput();
			}
			// The block runs only when none of the back inputs fired, whether the Escape key,
			// joystick button 6 or the platform back button.
			if(bb_input.g_KeyHit(27)==0 && bb_input.g_JoyHit(6,0)==0 && !bb_director.g_activity.p_isBackPressed(true)){
				if(bb_input.g_TouchHit(0)!=0){
					// While the next button is visible, a touch outside it is swallowed and
					// reaches neither the picture area nor the tiles.
					if(m_nextButton!=null && m_nextButton.p_visible()){
						if(m_nextButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
							bb_director.g_soundManager.p_playSound(0,-1);
							p_onNextButton();
							return true;
						}
						return false;
					}
					if(m_picArea.p_receiveInput()){
						return true;
					}
					// While a clue tile is zoomed in, touches are kept from the tiles and the
					// header.
					if(m_picArea.m_zoomedInClueTile!=null){
						return false;
					}
					if(m_tileArea.p_receiveInput() || m_headerArea.p_receiveInput()){
						return true;
					}
				}
				return false;
			}
			// Back first closes a zoomed clue tile; only when none is zoomed does it leave the
			// scene.
			if(m_picArea.m_zoomedInClueTile!=null){
				m_picArea.m_zoomedInClueTile.p_changeState();
				return true;
			}else{
				// Clears the back flag so the same press is not handled again.
				bb_director.g_activity.p_setBackPressed(false);
				p_exitScene2(true);
				return true;
			}
		}else{
			return true;
		}
	}
	public final void p_initPurchaseRequest(int t_index){
		String t_sku=c_Data.m_getSku(t_index);
		bb_.g_purchaseManager.p_sendPurchaseRequest(t_sku);
	}
	@Override
	public final void p_onButtonPressed(c_Popup t_popup,int t_index){
		if(t_popup==this.m_helpDialog){
			if(t_index==-1){
				m_picArea.m_helpButton.p_visible2(true);
			}else{
				if(t_index==0){
					int t_coinCount=c_Data.m_getCoinCount();
					int t_letterCost=c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost)-1,m_level)];
					// Too few coins opens the purchase dialog, except on a revisited level, where
					// help costs nothing.
					if(t_coinCount<t_letterCost && !m_isRevisiting){
						this.m_purchaseDialog.p_show(true);
					}else{
						c_WordData t_wordData=m_picArea.m_wordData;
						// Coins are charged and progress saved only when revealSyllables reports
						// it revealed something and the level is not revisited.
						if(m_tileArea.p_revealSyllables(t_wordData,false) && !m_isRevisiting){
							p_addCoins2(-t_letterCost);
							c_Data.m_updateWordStatus(t_wordData.m_id,t_wordData.m_status,t_wordData.m_purchasedCount);
							c_Data.m_saveData();
						}
						m_picArea.m_helpButton.p_visible2(true);
					}
				}else{
					if(t_index==1){
						int t_coinCount=c_Data.m_getCoinCount();
						int t_highlightCost=c_Data.m_highlightCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_highlightCost)-1,m_level)];
						if(t_coinCount<t_highlightCost && !m_isRevisiting){
							this.m_purchaseDialog.p_show(true);
						}else{
							c_WordData t_wordData=m_picArea.m_wordData;
							if(m_tileArea.p_revealSyllables(t_wordData,true) && !m_isRevisiting){
								p_addCoins2(-t_highlightCost);
								c_Data.m_updateWordStatus(t_wordData.m_id,t_wordData.m_status,t_wordData.m_purchasedCount);
								c_Data.m_saveData();
							}
							m_picArea.m_helpButton.p_visible2(true);
						}
					}else{
						if(t_index==2){
							// Index 2 skips the word: its tiles are removed and play moves on at
							// no cost.
							m_tileArea.p_removeTilesFor(m_picArea.m_wordData,true);
							p_onNextButton();
							m_picArea.m_helpButton.p_visible2(true);
						}
					}
				}
			}
		}else{
			if(t_popup==this.m_rateUsDialog){
				if(t_index==0){
					c_Data.m_setRated(true);
					// The rating reward is saved before the browser opens, and the exit passes
					// false so no ad follows.
					p_addCoins2(100);
					c_Data.m_saveData();
					if(bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0){
						bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_packageId[1]);
					}
					p_exitScene2(false);
				}else{
					p_exitScene2(true);
				}
			}else{
				if(t_popup==this.m_adDialog){
					if(t_index==0){
						bb_.g_adManager.p_setAdClicked();
						if(bb_.g_adManager.p_adCoins()>0){
							p_addCoins2(bb_.g_adManager.p_adCoins());
							c_Data.m_saveData();
						}
						bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_adManager.p_appId());
					}else{
						if(t_index==1){
							bb_.g_adManager.p_snoozeAd();
						}
					}
					// Every ad button leads out of the scene without another ad.
					p_exitScene2(false);
				}else{
					if(t_popup==this.m_purchaseDialog){
						if(t_index>=0){
							p_initPurchaseRequest(t_index);
						}else{
							m_picArea.m_helpButton.p_visible2(true);
						}
					}else{
						if(t_popup==this.m_msgPopup){
							// Closing a message popup reopens the help dialog, so the player goes
							// back to spending coins after a purchase message.
							m_helpDialog.p_show(true);
						}
					}
				}
			}
		}
	}
	@Override
	public final void p_showShade(boolean t_on){
		m_dlgShade.p_show(t_on);
	}
	public final void p_showPopup(String t_header,String t_text){
		if(m_msgPopup!=null){
			m_msgPopup.p_setMsg(t_header,t_text);
		}else{
			m_msgPopup=(new c_TextPopup().m_TextPopup_new(p_width()*0.8f,p_width()*0.6f,t_header,t_text,this,0.037f));
			m_msgPopup.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			m_msgPopup.p_visible2(false);
			p_addChild2(m_msgPopup,9);
		}
		m_msgPopup.p_show(true);
	}
	@Override
	public final void p_onPurchaseComplete(int t_result,c_Product t_product,int t_quantity,String t_data){
		// Result 0 refreshes the counter from the stored balance. Result 1 only restores the help
		// button, results 2 and 3 show cancel messages, and any other code uses message slot 4.
		if(t_result==0){
			p_showPopup(c_TextManager.m_success[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
			m_headerArea.m_coinCounter.p_value(c_Data.m_getCoinCount());
			m_helpDialog.p_updateButtonStatus();
		}else{
			if(t_result==3){
				p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
			}else{
				if(t_result==1){
					m_picArea.m_helpButton.p_visible2(true);
				}else{
					if(t_result==2){
						p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
					}else{
						p_showPopup(c_TextManager.m_error[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][4]);
					}
				}
			}
		}
	}
	@Override
	public final void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products){
	}
}
