/*
 * Popup that offers three help options, each a coin-priced button stacked evenly below the header.
 * The owner sets the prices with p_setItemCosts, and a tap on an enabled button closes the dialog
 * and passes the button index 0..2 to the callback.
 */
package com.valnomex.unrelated2;

class c_PictureHelpDialog extends c_Popup{
	int[] m_cost=new int[3];
	c_MenuButtonWithCoins[] m_buttons=new c_MenuButtonWithCoins[3];
	public final c_PictureHelpDialog m_PictureHelpDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_headerTxt,t_callback);
		m_headerBg.p_setColor2(c_ImageManager.m_COLOR_MD_BLUEGREY);
		float t_availHeight=t_height-m_headerBg.p_bottom();
		float t_buttonWidth=t_width*.85f;
		float t_buttonHeight=t_buttonWidth*.25f;
		// The space below the header, minus three buttons, is split into four equal gaps: one
		// above, two between and one below.
		float t_stepY=(t_availHeight-3.0f*t_buttonHeight)/4.0f;
		float t_buttonY=m_headerBg.p_bottom()+t_stepY;
		for(int t_i=0;t_i<3;t_i=t_i+1){
			// m_cost is still all zeros here, so each button shows cost 0 until p_setItemCosts
			// runs.
			m_buttons[t_i]=(new c_MenuButtonWithCoins().m_MenuButtonWithCoins_new(t_i,t_buttonWidth,t_buttonHeight,c_TextManager.m_hbBigText[c_Data.m_language][t_i],c_TextManager.m_hbSmallText[c_Data.m_language][t_i],m_cost[t_i],false,""));
			m_buttons[t_i].p_setAnchorPoint(.5f,.0f);
			m_buttons[t_i].p_setPosition(.5f*t_width,t_buttonY);
			t_buttonY+=t_stepY+t_buttonHeight;
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public final c_PictureHelpDialog m_PictureHelpDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	final public void p_setItemCosts(int[] t_cost){
		// The array itself is kept, not copied, and it needs at least as many entries as there are
		// buttons.
		m_cost=t_cost;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setCostText(t_cost[t_i],true,"");
		}
	}
	final public void p_updateButtonStatus(){
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setCostText(m_cost[t_i],true,"");
		}
	}
	final public boolean p_receiveInput(){
		boolean t_handled=true;
		// The base popup handles exit and back input and returns true while the popup is locked,
		// so buttons are checked only when it returned false.
		if(!super.p_receiveInput()){
			if(bb_input.g_TouchHit(0)!=0){
				for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
					if(m_buttons[t_i].m_isEnabled && m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1);
						// The dialog starts closing before the callback runs, so the callback sees
						// it already locked.
						p_show(false);
						m_callback.p_onButtonPressed(this,t_i);
						return t_handled;
					}
				}
			}
			return false;
		}
		return t_handled;
	}
}
