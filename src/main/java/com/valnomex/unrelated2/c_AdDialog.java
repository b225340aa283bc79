/*
 * Builds a button dialog that shows an ad: the text is wrapped to 90% of the width and fills the
 * space from the header's bottom to a tenth of the width above the button row.
 */
package com.valnomex.unrelated2;

class c_AdDialog extends c_ButtonDialog{
	public final c_AdDialog m_AdDialog_new(float t_width,float t_height,String t_title,String t_text,c_IDialogCallback t_callback){
		super.m_ButtonDialog_new(t_width,t_height,t_title,t_callback);
		// The ad's text above, install (0) and later (1) at the bottom.
		float t_buttonY=t_height-t_width*.15f;
		c_TextPopup.m_addLines(this,t_text,t_width*.9f,.037f*bb_app.g_DeviceHeight(),m_headerBg.p_bottom(),t_buttonY-t_width*.1f);
		p_addButtons(c_TextManager.m_install[c_Data.m_language],c_TextManager.m_later[c_Data.m_language],t_buttonY);
		return this;
	}
}
