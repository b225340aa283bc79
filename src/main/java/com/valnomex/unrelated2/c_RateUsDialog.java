/*
 * Builds a dialog that offers coins for rating the game. The offer text fills the space between
 * the header and a row of two buttons.
 */
package com.valnomex.unrelated2;

class c_RateUsDialog extends c_ButtonDialog{
	public final c_RateUsDialog m_RateUsDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		super.m_ButtonDialog_new(t_width,t_height,t_headerTxt,t_callback);
		// The offer text above, rate (0) and later (1) at the bottom.
		float t_buttonY=t_height-t_width*.15f;
		// With width 500 and height 400, the buttons sit at y 325 and the text block ends at 275.
		c_TextPopup.m_addLines(this,c_TextManager.m_rateUs[c_Data.m_language],t_width*.9f,.037f*bb_app.g_DeviceHeight(),m_headerBg.p_bottom(),t_buttonY-t_width*.1f);
		p_addButtons(c_TextManager.m_rate[c_Data.m_language],c_TextManager.m_later[c_Data.m_language],t_buttonY);
		return this;
	}
}
