package com.valnomex.unrelated2;

/**
 * Plays sound 0 (the button click) and 1 (the success chime), silent while sound is off.
 */
class c_SoundManager{
	boolean m_soundOn=true;
	public final void p_playSound(int t_sound,int t_channel){
		// While off, the sound is dropped, not kept for later.
		if(m_soundOn){
			bb_audio.g_PlaySound(t_sound,t_channel,0);
		}
	}
}
