package com.valnomex.unrelated2;

/**
 * Engine stand-in for mojo.input: finger 0 and the keys, as latched by the host at the start of
 * each update. There is no joystick.
 */
class bb_input{
	static int g_touchHit;
	static boolean g_touchDown;
	static float g_touchX;
	static float g_touchY;
	static int[] g_keyHits=new int[256];
	static int g_TouchHit(int t_finger){
		return t_finger==0 ? g_touchHit : 0;
	}
	static int g_TouchDown(int t_finger){
		return t_finger==0 && g_touchDown ? 1 : 0;
	}
	static float g_TouchX(int t_finger){
		// t_finger is ignored, unlike mojo.
		return g_touchX;
	}
	static float g_TouchY(int t_finger){
		return g_touchY;
	}
	static int g_KeyHit(int t_key){
		return g_keyHits[t_key];
	}
	static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
}
