package com.valnomex.unrelated2;

class c_SoundButton extends c_Sprite implements c_IUserInputReceiver{
	public final c_SoundButton m_SoundButton_new(){
		// Starts without an image; p_changeImage sets the size from the image.
		super.m_Sprite_new3();
		p_updateColors();
		p_changeImage();
		return this;
	}
	final public void p_updateColors(){
		if(c_ImageManager.m_isNightMode){
			p_setColor2(c_ImageManager.m_COLOR_N_K4);
		}
		else{
			p_setColor2(c_ImageManager.m_COLOR_MD_K4);
		}
	}
	// The image shows the current setting.
	final public void p_changeImage(){
		if(bb_director.g_soundManager.m_soundOn){
			p_setImage(c_ImageManager.m_getCached("sound_on.png",1),true,true);
		}
		else{
			p_setImage(c_ImageManager.m_getCached("sound_off.png",1),true,true);
		}
	}
	public final boolean p_receiveInput(){
		// Only a fresh touch of finger 0 inside the visible button toggles.
		if(p_visible() && bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.m_soundOn=!bb_director.g_soundManager.m_soundOn;
			// Saved at once, so the setting survives a restart.
			bb_director.g_sharedPreferences.p_AddPrim("sound",bb_director.g_soundManager.m_soundOn);
			bb_director.g_sharedPreferences.p_commit();
			// The new image would take its own pixel size; scaling back keeps the button's height.
			float t_height=p_height();
			p_changeImage();
			p_resizeBy2(t_height/p_height(),true,true);
			// Played after the switch, so only switching on is heard.
			bb_director.g_soundManager.p_playSound(0,-1);
			return true;
		}
		return false;
	}
}
