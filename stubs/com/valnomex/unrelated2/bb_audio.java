package com.valnomex.unrelated2;

/**
 * Engine stand-in for mojo.audio: silent; it only counts the sounds that were played.
 */
class bb_audio{
	static int g_playCount;
	static int g_PlaySound(int t_sound,int t_channel,int t_flags){
		g_playCount+=1;
		return 0;
	}
}
