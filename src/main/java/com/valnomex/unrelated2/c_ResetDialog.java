package com.valnomex.unrelated2;

class c_ResetDialog extends c_ButtonDialog{
	public final c_ResetDialog m_ResetDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		super.m_ButtonDialog_new(t_width,t_height,t_headerTxt,t_callback);
		// Yes (0) and no (1) share the space below the header.
		p_addButtons(c_TextManager.m_yes[c_Data.m_language],c_TextManager.m_no[c_Data.m_language],(m_headerBg.p_bottom()+t_height)*.5f);
		return this;
	}
}
