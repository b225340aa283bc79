/*
 * Puts two buttons into a popup and routes touches to them. The popup base gets the input first,
 * and the buttons are tested only when the base declines it. A hit hides the dialog and reports
 * the button's index to the callback.
 */
package com.valnomex.unrelated2;

/**
 * A popup with two buttons side by side (index 0 green, index 1 grey); a touch on one reports its
 * index, as the close button reports -1.
 */
class c_ButtonDialog extends c_Popup{
	c_RoundedButton[] m_buttons=new c_RoundedButton[0];
	public final c_ButtonDialog m_ButtonDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_headerTxt,t_callback);
		return this;
	}
	final public void p_addButtons(String t_text0,String t_text1,float t_centerY){
		float t_width=p_width()*.4f;
		float t_height=p_width()*.15f;
		// Each button is 40% of the dialog width and 15% of it high. Both use the bold font and
		// white text.
		m_buttons=new c_RoundedButton[]{(new c_RoundedButton().m_RoundedButton_new(t_width,t_height,t_text0,bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_N_GREEN,bb_std_lang.emptyIntArray,.2f,false,.5f)),(new c_RoundedButton().m_RoundedButton_new(t_width,t_height,t_text1,bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_GREY_160,bb_std_lang.emptyIntArray,.2f,false,.5f))};
		// Centres at 27% and 73% mean button 0 spans 7%..47% and button 1 spans 53%..93%. That
		// leaves equal 7% margins and a 6% gap.
		m_buttons[0].p_setPosition(p_width()*.27f,t_centerY);
		m_buttons[1].p_setPosition(p_width()*.73f,t_centerY);
		p_addChild(m_buttons[0]);
		p_addChild(m_buttons[1]);
	}
	public final boolean p_receiveInput(){
		boolean t_handled=true;
		// When the popup base handles the input, for example through its close button, this
		// returns true without testing the buttons.
		if(!super.p_receiveInput()){
			if(bb_input.g_TouchHit(0)!=0){
				for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
					if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1);
						// The dialog is hidden before the callback runs, so the callback sees it
						// already closed.
						p_show(false);
						m_callback.p_onButtonPressed(this,t_i);
						return t_handled;
					}
				}
			}
			// No touch, or a touch outside both buttons, returns false so the caller can offer the
			// input elsewhere.
			return false;
		}
		return t_handled;
	}
}
