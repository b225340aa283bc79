package com.valnomex.unrelated2;

interface c_IDialogCallback{
	// The popup reports the pressed button's index (-1 for its close button).
	void p_onButtonPressed(c_Popup t_popup,int t_index);
	/**
	 * Called with true to show the scene's shade and false to hide it.
	 */
	void p_showShade(boolean t_on);
}
