package com.valnomex.unrelated2;

//Class
//A clue photo tile that zooms in and out when tapped and can show the answer word
class c_ClueTile extends c_Node2d implements c_IActionCallback{

    //FIELDS
    float m_stdSize=0.0f;//Normal size
    c_Sprite m_wordBg=null;//Word background
    c_WordLine m_wordLine=null;//Word line
    int m_picIndex=0;//Picture index in clue data's photo list
    c_WordData m_wordData=null;//Word data (word, photo paths, answer index,...)
    c_Sprite m_photo=null;//Photo object
    /**
     * Transitions run 0 -> 2 on tap, 2 -> 1 when the action completes, 1 -> 3 on tap or back, and
     * 3 -> 0 on completion.
     */
    int m_state=0;//State of clue tile: idle=0, zoomingIn=2, zoom=1, zoomingOut=3
    c_Point m_stdPositionScene=(new c_Point()).m_Point_new();//Normal position on scene coordinates (right after entering zoom mode)
    c_Point m_stdPositionLocal=(new c_Point()).m_Point_new();//Normal position on local coordinates

    public final c_ClueTile m_ClueTile_new(float size,int wordPos){
        super.m_Node2d_new();
        p_setSize(size,size,true,true);
        m_stdSize=size;//store normal size of tile, used later when scaling back from zoom
        c_Sprite border=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
        // The border is 4% larger than the tile and drawn behind it at depth -1, so it shows as a
        // frame.
        border.p_setSize(p_width()*1.04f,p_height()*1.04f,true,true);//1.04 is size ratio to background
        border.p_setPosition(p_width()*0.5f,p_height()*0.5f);
        p_addChild2(border,-1);
        m_wordBg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_black.png",1));
        m_wordBg.p_setSize(size,0.2f*size,true,true);//0.2 to create word background
        m_wordBg.p_setAlpha(0.5f,true);
        // wordPos must be 0 or 1: 0 pins the word strip's top edge to the tile's top, 1 pins its
        // bottom edge to the tile's bottom.
        m_wordBg.p_setAnchorPoint(0.5f,wordPos);//wordPos 0 = top anchor, 1 = bottom anchor
        m_wordBg.p_setPosition(p_width()*0.5f,wordPos*size);//anchor point is X=0.5 which means it's horizontally centered
        m_wordBg.p_visible2(false);
        p_addChild2(m_wordBg,2);
        m_wordLine=(new c_WordLine()).m_WordLine_new(m_wordBg.p_width()*0.96f,m_wordBg.p_height()*0.9f);
        m_wordLine.p_setPosition(m_wordBg.p_width()*0.5f,m_wordBg.p_height()*0.5f);
        m_wordBg.p_addChild(m_wordLine);
        return this;
    }
    public final c_ClueTile m_ClueTile_new2(){
        super.m_Node2d_new();
        return this;
    }

//METHODS
    //Initialize clue tile with data
    public final void p_initWith3(c_WordData wordData,int index){
        m_picIndex=index;//store current pic index
        m_wordData=wordData;//store word data
        String word=wordData.m_word;//get the word string
        m_wordLine.p_initWith4(word,word.length());//char count is word length
        // The photo sprite is created once and then reused, so reinitialising a tile only swaps
        // its image.
        if(m_photo==null){//photo doesn't exist yet
            m_photo=(new c_Sprite()).m_Sprite_new(bb_graphics.g_LoadImage(wordData.m_photoPaths[index],1,c_Image.m_DefaultFlags));
            m_photo.p_setPosition(p_width()*0.5f,p_height()*0.5f);
            p_addChild2(m_photo,1);
        }else{//photo exists but hidden
            m_photo.p_visible2(true);//re-show the photo
            m_photo.p_setImage(bb_graphics.g_LoadImage(wordData.m_photoPaths[index],1,c_Image.m_DefaultFlags),true,true);//replace image with new one
        }
        // Resizing after the image is set makes any photo fill the whole tile, whatever its pixel
        // size.
        m_photo.p_setSize(p_width(),p_height(),true,true);
        m_wordBg.p_visible2(false);//hide word bg
    }

    //Change state(idle/zoomingIn/zoom/zoomingOut)
    public final void p_changeState(){
        if(m_state==1){//in zoomed state
            // Zoom closes on a tap inside the tile, the key code 27 or joystick button 6 hits, or
            // the activity's back press.
            if((bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))) || bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
                m_state=3;
                // Scaling by normal size over current height returns the tile to its original
                // size, whatever zoom factor was used.
                p_addAction(new c_ScaleAction().m_ScaleAction_new(this,m_stdSize/p_height(),250,null,22));
                // Speed is the distance divided by 0.25, so the move takes about 0.25 s, matching
                // the 250 ms scale.
                p_addAction(new c_MoveToAction().m_MoveToAction_new(this,m_stdPositionScene.m_x,m_stdPositionScene.m_y,bb_utilities.g_distanceBetween(m_stdPositionScene.m_x,m_stdPositionScene.m_y,p_x(),p_y())/0.25f,this));
                (bb_std_lang.as(c_WordScene.class, p_scene())).m_picShade.p_show(false);
            }
            // The zoomed state returns here so the same tap that closes the zoom cannot also fall
            // into the idle check below.
            return;
        }
        if(m_state==0){//in idle state
            if(bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
                m_state=2;//when tapped, start zooming in; p_onActionComplete switches to zoomed state
                // The local position is saved before reparenting, because the tile returns to the
                // container at this spot when it zooms out.
                m_stdPositionLocal.m_x = p_x();//store current (with tile container offset) position...
                m_stdPositionLocal.m_y = p_y();
                c_PicArea picArea=(bb_std_lang.as(c_WordScene.class, p_scene())).m_picArea;
                picArea.m_zoomedInClueTile=this;
                c_Point scenePos=p_toScene(p_width()*0.5f,p_height()*0.5f);
                m_stdPositionScene.m_x = scenePos.m_x;
                m_stdPositionScene.m_y = scenePos.m_y;
                // The tile moves from the container to the scene at depth 7 so it draws above the
                // other tiles and scrolling does not move it.
                picArea.m_tileContainer.p_removeChild(this);
                p_setPosition(m_stdPositionScene.m_x,m_stdPositionScene.m_y);
                p_scene().p_addChild2(this,7);
                // Target size is the smaller of 60% of scene height and 90% of width; since the
                // tile is square this keeps it on screen both ways.
                float maxRatio=bb_math.g_Min2(p_scene().p_height()*0.6f,p_scene().p_width()*0.9f);
                p_addAction(new c_ScaleAction().m_ScaleAction_new(this,maxRatio/p_height(),250,null,23));
                float sceneCenterX=p_scene().p_width()*0.5f;
                float sceneCenterY=p_scene().p_height()*0.5f;
                p_addAction(new c_MoveToAction().m_MoveToAction_new(this,sceneCenterX,sceneCenterY,bb_utilities.g_distanceBetween(p_x(),p_y(),sceneCenterX,sceneCenterY)/0.25f,this));
                (bb_std_lang.as(c_WordScene.class, p_scene())).m_picShade.p_show(true);
            }
        }
    }

    //Show answer
    public final void p_showAnswer(){
        // The answer index is 1-based while m_picIndex is 0-based, hence the minus one.
        if(m_picIndex==m_wordData.m_answerIndex-1){//if matches answerIndex
            m_wordBg.p_visible2(true);
        }
    }

    //Advances the state when a zoom animation completes
    public final void p_onActionComplete(c_Action action,c_Node2d node){
        if(m_state==2){
            m_state=1;//convert zoomingIn to zoomed in state
            return;
        }
        if(m_state==3){
            m_state=0;//convert zoomingOut to idle state
            // The scene is still read after removal below; this relies on p_scene resolving after
            // removeChild.
            p_scene().p_removeChild(this);
            p_setPosition(m_stdPositionLocal.m_x,m_stdPositionLocal.m_y);
            c_PicArea picArea=(bb_std_lang.as(c_WordScene.class, p_scene())).m_picArea;
            picArea.m_tileContainer.p_addChild2(this,0);
            picArea.m_zoomedInClueTile=null;//reset (no zoomed object)
        }
    }
}
