package com.valnomex.unrelated2;

/**
 * Device stand-in for the phone's activity: the back button's flag and the request to exit, which
 * the window host carries out and which, headless, is only recorded.
 */
class c_Activity{
	boolean m_backPressed;
	boolean m_exitRequested;
	/** True after a back press; t_peek leaves the flag, otherwise it is cleared. */
	public final boolean p_isBackPressed(boolean t_peek){
		boolean t_pressed=m_backPressed;
		if(!t_peek){
			m_backPressed=false;
		}
		return t_pressed;
	}
	public final void p_setBackPressed(boolean t_pressed){
		m_backPressed=t_pressed;
	}
	public final void p_exitApp(){
		m_exitRequested=true;
		bb_host.g_exit();
	}
}
