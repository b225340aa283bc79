/*
 * Builds and runs the game's title screen: a background, play, reset, sound, colour-mode and
 * language controls, plus a modal reset dialog and a purchase-result popup over a shade. The
 * buttons start hidden, and touches are ignored until the timer action queued by p_init completes.
 * p_onActionComplete then shows the buttons, shows reset only when every level is solved, and sets
 * m_isInitialized. After that, p_receiveInput routes touches to an open dialog first and then to
 * the controls. p_onButtonPressed and p_onPurchaseComplete are callbacks that update the same
 * dialog and popup state.
 */
package com.valnomex.unrelated2;

class c_TitleScene extends c_Scene implements c_IDialogCallback, c_IActionCallback, c_IPurchaseListener
{
	public final c_TitleScene m_TitleScene_new()
	{
		super.m_Scene_new();
		m_bg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg.p_setSize(p_width(),p_height(),true,true);
		m_bg.p_setAnchorPoint(.0f,.0f);
		p_addChild(m_bg);
		m_dlgShade=(new c_Shade()).m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*.5f,p_height()*.5f);
		// The shade sits at depth 10 and the dialogs at 11, so an open dialog always draws above
		// the shade.
		p_addChild2(m_dlgShade,10);
		m_dlgShade.p_visible2(false);
		m_playButton=(new c_PlayButton()).m_PlayButton_new(c_TextManager.m_play[c_Data.m_language].toLowerCase(),p_height()*.2f);
		m_playButton.p_setPosition(p_width()*.5f,p_height()*.35f);
		p_addChild(m_playButton);
		// The reset button is five times as wide as it is high, at 6% of the scene height.
		m_resetButton=(new c_RoundedButton()).m_RoundedButton_new(p_height()*.06f*5.0f,p_height()*.06f,c_TextManager.m_reset[c_Data.m_language].toLowerCase(),bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_BRIGHTS_RED,bb_std_lang.emptyIntArray,.2f,false,.8f);
		m_resetButton.p_setPosition(p_width()*.5f,p_height()*.6f);
		p_addChild(m_resetButton);
		m_resetDialog=(new c_ResetDialog()).m_ResetDialog_new(p_width()*.7f,p_width()*.7f,c_TextManager.m_reset[c_Data.m_language]+"?",this);
		m_resetDialog.p_setPosition(p_centerX(),p_height()*.45f);
		m_resetDialog.p_visible2(false);
		p_addChild2(m_resetDialog,11);
		m_soundButton=(new c_SoundButton()).m_SoundButton_new();
		m_soundButton.p_setAnchorPoint(0.0f,.5f);
		// resizeBy2 scales by a factor, so dividing the target by the current height makes the
		// sound button 6.5% of the scene height.
		m_soundButton.p_resizeBy2(p_height()*.065f/m_soundButton.p_height(),true,true);
		p_addChild(m_soundButton);
		m_languageButton=(new c_Node2d()).m_Node2d_new();
		m_globe=(new c_Sprite()).m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png",1,c_Image.m_DefaultFlags));
		// The globe is scaled to the sound button's height, so the bottom-row icons match in size.
		m_globe.p_resizeBy2(m_soundButton.p_height()/m_globe.p_height(),true,true);
		m_globe.p_setAnchorPoint(1.0f,0.0f);
		m_langLabel=(new c_Label()).m_Label_new(c_TextManager.m_languageLabel[c_Data.m_language].toLowerCase(),bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		m_langLabel.p_resizeBy2(m_globe.p_height()*.6f/m_langLabel.p_height(),true,true);
		m_langLabel.p_setAnchorPoint(0.0f,.5f);
		// The container is as wide as the label plus the globe and a 10% gap, and as tall as the
		// globe. The globe is then pinned to its right edge.
		m_languageButton.p_setSize(m_langLabel.p_width()+m_globe.p_width()*1.1f,m_globe.p_height(),true,true);
		m_globe.p_setPosition(m_languageButton.p_width(),0.0f);
		m_globe.p_setAlpha(.8f,true);
		m_languageButton.p_addChild(m_globe);
		m_langLabel.p_setPosition(0.0f,m_languageButton.p_height()*.5f);
		m_languageButton.p_addChild(m_langLabel);
		m_languageButton.p_setAnchorPoint(1.0f,1.0f);
		// The button is anchored at its bottom-right corner and inset by 2% of the scene width
		// from the right and bottom edges.
		m_languageButton.p_setPosition(p_width()*.98f,p_height()-p_width()*.02f);
		p_addChild(m_languageButton);
		// This runs after the language button is placed, so the sound and colour-mode buttons line
		// up with its vertical centre.
		m_soundButton.p_setPosition(p_width()*.02f,m_languageButton.p_centerY());
		m_colorModeButton=(new c_ColorModeButton()).m_ColorModeButton_new();
		m_colorModeButton.p_setAnchorPoint(0.0f,.5f);
		m_colorModeButton.p_resizeBy2(p_height()*.06f/m_colorModeButton.p_height(),true,true);
		m_colorModeButton.p_setPosition(m_soundButton.p_right()+p_width()*.02f,m_languageButton.p_centerY());
		p_addChild(m_colorModeButton);
		// The buttons stay hidden until p_onActionComplete runs after the intro timer.
		p_showButtons(false);
		p_updateColors();
		return this;
	}
	c_Sprite m_bg;
	public final void p_init()
	{
		// Passing this as the callback makes the timer's completion call p_onActionComplete, which
		// unlocks input.
		p_addAction((new c_TimerAction()).m_TimerAction_new(200,0,this,false));
	}
	c_Shade m_dlgShade;
	c_PlayButton m_playButton;
	c_RoundedButton m_resetButton;
	c_ResetDialog m_resetDialog;
	c_SoundButton m_soundButton;
	c_Node2d m_languageButton;
	c_Sprite m_globe;
	c_Label m_langLabel;
	c_ColorModeButton m_colorModeButton;
	public final boolean p_receiveInput()
	{
		if(super.p_receiveInput())
		{
			return true;
		}
		// The first branch handles an ordinary frame. The else branch runs when key 27, joystick
		// button 6 or the activity's back press fired.
		if(bb_input.g_KeyHit(27)==0 && bb_input.g_JoyHit(6,0)==0 && !bb_director.g_activity.p_isBackPressed(true))
		{
			// Until initialization, execution falls through to the final return true, so every
			// input is swallowed.
			if(m_isInitialized)
			{
				if(bb_input.g_TouchHit(0)!=0)
				{
					// A visible dialog or popup is modal: it takes the whole touch, and the
					// buttons underneath are never tested.
					if(m_resetDialog!=null && m_resetDialog.p_visible())
					{
						return m_resetDialog.p_receiveInput();
					}
					if(m_msgPopup!=null && m_msgPopup.p_visible())
					{
						return m_msgPopup.p_receiveInput();
					}
					if(m_playButton.p_visible() && m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0)))
					{
						bb_director.g_soundManager.p_playSound(0,-1);
						bb_director.g_replaceScene((new c_LevelScene()).m_LevelScene_new(),true,true);
						return true;
					}
					if(m_resetButton!=null && m_resetButton.p_visible() && m_resetButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0)))
					{
						bb_director.g_soundManager.p_playSound(0,-1);
						if(m_resetDialog!=null)
						{
							m_resetDialog.p_show(true);
						}
					}
					if(m_soundButton.p_receiveInput())
					{
						return true;
					}
					if(m_colorModeButton.p_receiveInput())
					{
						return true;
					}
					if(m_languageButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0)))
					{
						bb_director.g_soundManager.p_playSound(0,-1);
						bb_director.g_replaceScene((new c_LanguageScene()).m_LanguageScene_new(),true,true);
						return true;
					}
				}
				// Once initialized, a frame with no touch, or with a touch that no control
				// handled, reports false.
				return false;
			}
		}
		else
		{
			// A back press goes to an open dialog first, and the app exits only when none is
			// showing.
			if(m_resetDialog!=null && m_resetDialog.p_visible())
			{
				return m_resetDialog.p_receiveInput();
			}
			if(m_msgPopup!=null && m_msgPopup.p_visible())
			{
				return m_msgPopup.p_receiveInput();
			}
			if(bb_director.g_activity.p_isBackPressed(false))
			{
				bb_director.g_activity.p_exitApp();
			}
		}
		return true;
	}
	public final void p_onButtonPressed(c_Popup t_popup,int t_index)
	{
		// Index 0 confirms the reset. Any other index just closes the dialog.
		if(t_popup==m_resetDialog)
		{
			if(t_index==0)
			{
				c_Data.m_eraseData();
				// Clearing the flag keeps the reset button hidden when p_showButtons(true) runs
				// below, since nothing is left to reset.
				m_isResetVisible=false;
			}
			m_resetDialog.p_show(false);
			p_showButtons(true);
		}
	}
	public final void p_showShade(boolean t_on)
	{
		m_dlgShade.p_show(t_on);
	}
	boolean m_isResetVisible;
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d)
	{
		// Reset is offered only once all levels are solved.
		m_isResetVisible=c_Data.m_allLevelsAreSolved();
		p_showButtons(true);
		m_isInitialized=true;
	}
	c_TextPopup m_msgPopup;
	/**
	 * The popup is created on first use and reused afterwards. Later calls only replace its text
	 * before it is shown.
	 */
	public final void p_showPopup(String t_header,String t_text)
	{
		if(m_msgPopup!=null)
		{
			m_msgPopup.p_setMsg(t_header,t_text);
		}
		else
		{
			m_msgPopup=(new c_TextPopup()).m_TextPopup_new(p_width()*.8f,p_width()*.6f,t_header,t_text,this,0.037f);
			m_msgPopup.p_setPosition(p_width()*.5f,p_height()*.5f);
			m_msgPopup.p_visible2(false);
			p_addChild2(m_msgPopup,11);
		}
		m_msgPopup.p_show(true);
	}
	boolean m_isInitialized;
	public final void p_onPurchaseComplete(int t_result,c_Product t_product,int t_quantity,String t_data)
	{
		// Results 0, 2 and 3 pick their message by the result index itself. Results 2 and 3 share
		// the cancelled header. Any other result, such as 1, shows the error header with message
		// 4.
		if(t_result==0)
		{
			p_showPopup(c_TextManager.m_success[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
		}
		else
		{
			if(t_result==3)
			{
				p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
			}
			else
			{
				if(t_result==2)
				{
					p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
				}
				else
				{
					p_showPopup(c_TextManager.m_error[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][4]);
				}
			}
		}
	}
	public final void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products)
	{
	}
	public final void p_updateColors()
	{
		if(c_ImageManager.m_isNightMode)
		{
			m_bg.p_setColor2(c_ImageManager.m_COLOR_N_BG);
			m_langLabel.p_setColor2(c_ImageManager.m_COLOR_N_K2);
			m_globe.p_setColor2(c_ImageManager.m_COLOR_N_K2);
			c_ImageManager.m_PALETTE=c_ImageManager.m_N_PALETTE;
		}
		else
		{
			m_bg.p_setColor2(c_ImageManager.m_COLOR_MD_BG);
			m_langLabel.p_setColor2(c_ImageManager.m_COLOR_MD_K2);
			m_globe.p_setColor2(c_ImageManager.m_COLOR_MD_K2);
			c_ImageManager.m_PALETTE=c_ImageManager.m_MD_PALETTE;
		}
		m_playButton.p_updateColors();
		m_soundButton.p_updateColors();
		m_colorModeButton.p_updateColors();
	}
	/**
	 * Hiding everything also hides reset. Showing everything restores reset only when
	 * m_isResetVisible is set.
	 */
	public final void p_showButtons(boolean t_on)
	{
		m_languageButton.p_visible2(t_on);
		m_soundButton.p_visible2(t_on);
		m_playButton.p_visible2(t_on);
		m_colorModeButton.p_visible2(t_on);
		if(t_on)
		{
			m_resetButton.p_visible2(m_isResetVisible);
		}
		else
		{
			m_resetButton.p_visible2(false);
		}
	}
}
