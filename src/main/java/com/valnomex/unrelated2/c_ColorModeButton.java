package com.valnomex.unrelated2;

class c_ColorModeButton extends c_Sprite implements c_IUserInputReceiver{

    //COLOR METHODS
    public final void p_updateColors(){
        if(c_ImageManager.m_isNightMode){//night mode
            p_setColor2(c_ImageManager.m_COLOR_N_K4);
        }else{//light mode
            p_setColor2(c_ImageManager.m_COLOR_MD_K4);
        }
    }

    public final c_ColorModeButton m_ColorModeButton_new(){
        super.m_Sprite_new3();
        p_updateColors();
        p_changeImage();//after settings color, set image properly
        return this;
    }
    //Changes the image based on effective mode
    public final void p_changeImage(){
        if(c_ImageManager.m_isNightMode){
            // The image shows the mode a tap switches to, so night mode shows the day icon.
            p_setImage(c_ImageManager.m_getCached("mode_day.png",1),true,true);
        }else{
            p_setImage(c_ImageManager.m_getCached("mode_night.png",1),true,true);
        }
    }

    //Changes the mode image, keeping the current height
    public final void p_setModeImage(){
        // The new image would resize the sprite to its own pixel size; scaling back to the saved
        // height keeps the button size steady.
        float targetHeight=p_height();//keep current height, because the new image will be resized to it
        p_changeImage();
        p_resizeBy2(targetHeight/ p_height(),true,true);
    }

    public final boolean p_receiveInput(){//Returns true if input is successful
        if(p_visible()){//if visible
            if(bb_input.g_TouchHit(0)!=0){//new touch event
                if(p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){//if this touch down happened on our button...
                    bb_director.g_soundManager.p_playSound(0,-1);//play button press sound
                    c_ImageManager.m_setNightMode(!c_ImageManager.m_isNightMode);//toggle effective mode immediately
                    // The mode is stored and committed right away so it persists even if the app
                    // closes before the scene changes.
                    bb_director.g_sharedPreferences.p_AddPrim("nightMode",c_ImageManager.m_isNightMode);
                    bb_director.g_sharedPreferences.p_commit();

                    //update button image and scene colors
                    p_setModeImage();
                    (bb_std_lang.as(c_TitleScene.class, p_scene())).p_updateColors();
                    // The palettes for the two modes may differ in length; a shared index past the
                    // end of the current palette is moved back into range.
                    if(c_Tile.m_colorIndex>=bb_std_lang.length(c_ImageManager.m_PALETTE)){//if current color index is outside the palette
                        c_Tile.m_changeColorIndex();//change current color
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
