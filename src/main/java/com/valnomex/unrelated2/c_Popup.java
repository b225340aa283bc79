/*
 * Base modal dialog: a rounded panel with a shadow, a coloured header with a title and a close
 * button. p_show animates the popup in or out and tells the callback to show or hide its shade.
 * Closing locks input and starts a shrink animation; when that finishes, onActionComplete hides
 * the popup and restores its standard size. Subclasses call p_receiveInput first and only look for
 * their own taps when it returns false.
 */
package com.valnomex.unrelated2;

class c_Popup extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	c_IDialogCallback m_callback;
	/**
	 * The size is remembered so it can be restored after the closing animation has shrunk the
	 * popup.
	 */
	float m_standardWidth;
	float m_standardHeight;
	c_RoundedRectangle m_bg;
	c_RoundedRectangle m_headerBg;
	c_Label m_headerLabel;
	c_Sprite m_exitButton;
	boolean m_isLocked;
	c_ScaleAction m_scaleAction;
	public final c_Popup m_Popup_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		super.m_Node2d_new();
		m_callback=t_callback;
		p_setSize(t_width,t_height,true,true);
		m_standardWidth=t_width;
		m_standardHeight=t_height;
		m_bg=(new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height,t_width*.03f,c_ImageManager.m_COLOR_WHITE,false));
		m_bg.p_setPosition(.5f*t_width,.5f*t_height);
		p_addChild(m_bg);
		c_RoundedRectangle t_shadow=(new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height,t_width*.03f,c_ImageManager.m_COLOR_GREY_160,false));
		// The shadow is 2 units larger than the panel and sits at z-order -1, so a thin grey edge
		// shows around the panel.
		t_shadow.p_setSize(2.0f+t_width,2.0f+t_height,true,true);
		t_shadow.p_setPosition(.5f*t_width,.5f*t_height);
		p_addChild2(t_shadow,-1);
		// The header height is the larger of 6% of the popup width and 5% of the device height, so
		// it stays usable on narrow popups.
		m_headerBg=(new c_RoundedRectangle().m_RoundedRectangle_new(t_width*.99f,bb_math.g_Max2(t_width*.06f,bb_app.g_DeviceHeight()*.05f),t_width*.025f,c_ImageManager.m_COLOR_MD_BLUEGREY,true));
		m_headerBg.p_setAnchorPoint(.5f,.0f);
		m_headerBg.p_setPosition(.5f*t_width,.005f*t_width);
		p_addChild(m_headerBg);
		m_headerLabel=(new c_Label().m_Label_new(t_headerTxt,bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f));
		m_headerLabel.p_resizeBy2(bb_math.g_Min2((m_headerBg.p_height()*.9f)/m_headerLabel.p_height(),(m_headerBg.p_width()*.7f)/m_headerLabel.p_width()),true,true);
		m_headerLabel.p_setPosition(m_headerBg.p_width()*.5f,m_headerBg.p_height()*.5f);
		m_headerBg.p_addChild(m_headerLabel);
		m_exitButton=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("tile_stroke.png",1)));
		m_exitButton.p_setSize(m_headerBg.p_height()*.8f,m_headerBg.p_height()*.8f,true,true);
		c_Sprite t_cross=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("cross.png",1)));
		t_cross.p_resizeBy2((m_exitButton.p_height()*.75f)/t_cross.p_height(),true,true);
		t_cross.p_setPosition(m_exitButton.p_width()*.5f,m_exitButton.p_height()*.5f);
		m_exitButton.p_addChild(t_cross);
		// The close button sits inside the right end of the header, 0.45 header-heights in from
		// the edge, and is centred on it vertically.
		m_exitButton.p_setPosition(m_headerBg.p_width()-m_headerBg.p_height()*.45f,m_headerBg.p_centerY());
		p_addChild(m_exitButton);
		if(c_ImageManager.m_isNightMode){
			m_headerLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
			m_exitButton.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
			t_cross.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
		}
		else{
			m_headerLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
			m_exitButton.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
			t_cross.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
		}
		return this;
	}
	public final c_Popup m_Popup_new2(){
		super.m_Node2d_new();
		return this;
	}
	final public void p_show(boolean t_on){
		// Any running open or close animation is removed first, so reversing mid-animation does
		// not leave two scale actions fighting.
		if(m_scaleAction!=null){
			p_removeAction(m_scaleAction);
		}
		// Input is locked as soon as closing starts, so a second tap cannot trigger exit or a
		// dialog's button again during the animation.
		m_isLocked=!t_on;
		if(t_on){
			p_visible2(true);
			// The popup shrinks to 10% and scales 10× over 250 ms, which brings it back to full
			// size.
			p_resizeBy2(.1f,true,true);
			m_scaleAction=(new c_ScaleAction().m_ScaleAction_new(this,10.0f,250,null,23));
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showShade(true);
			}
		}
		else{
			// Only the closing animation reports back, so the popup can hide itself when it finishes
			m_scaleAction=(new c_ScaleAction().m_ScaleAction_new(this,.1f,250,this,22));
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showShade(false);
			}
		}
	}
	final public void p_exitPopup(){
		bb_director.g_soundManager.p_playSound(0,-1);
		p_show(false);
		if(m_callback!=null){
			m_callback.p_onButtonPressed(this,-1);
		}
	}
	public boolean p_receiveInput(){
		// While locked, the result is true, so callers treat input as consumed and do not act on
		// it during closing.
		boolean t_handled=m_isLocked;
		if(!m_isLocked){
			// The Escape key (code 27), joystick button 6 or the platform back press all close the
			// popup, as does a tap on the close button.
			if((bb_input.g_KeyHit(27)!=0) || (bb_input.g_JoyHit(6,0)!=0) || bb_director.g_activity.p_isBackPressed(false)){
				p_exitPopup();
				return true;
			}
			if(bb_input.g_TouchHit(0)!=0 && m_exitButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),m_exitButton.p_width(),m_exitButton.p_height())){
				p_exitPopup();
				t_handled=true;
			}
		}
		return t_handled;
	}
	/**
	 * Only the closing action is created with this popup as its callback, so this fires only when
	 * a close finishes.
	 */
	final public void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		if(t_action==m_scaleAction){
			p_visible2(false);
			p_setSize(m_standardWidth,m_standardHeight,true,true);
		}
	}
}
