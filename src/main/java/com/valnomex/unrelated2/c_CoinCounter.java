package com.valnomex.unrelated2;

class c_CoinCounter extends c_Node2d{
    //FIELDS
    c_Sprite m_coin;//Coin image
    c_Label m_counter;//Counter label
    int m__value;//Value displayed by label

    public final void p_value(int value){
        m_counter.p_setText(String.valueOf(value));
        this.m__value = value;
        //resize coincounter so we know the width of counter, and so when we center the coinCounter it still looks centered
        p_setSize(m_coin.p_width()*1.02f+m_counter.p_width(),p_height(),false,false);
    }

    public final int p_value2() {
        return m__value;
    }

    public final c_CoinCounter m_CoinCounter_new(float height){//Initialize coin counter with height
        super.m_Node2d_new();
        // The fields are cleared before the first p_value call so that call happens only once both
        // children exist.
        this.m_coin=null;
        this.m_counter=null;
        p_setSize(1.0f,height,true,true);//create minimal-width coinCounter
        this.m_coin=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("coin.png",1));//load icon image
        this.m_coin.p_resizeBy2(height*0.8f/this.m_coin.p_height(),true,true);//resize icon to be relative to the height of coinCounter
        this.m_coin.p_setAnchorPoint(0.0f,0.5f);//align it to left-center
        this.m_coin.p_setPosition(0.0f,height*0.5f);
        if(c_ImageManager.m_isNightMode){
            this.m_coin.p_setColor2(c_ImageManager.m_COLOR_N_YELLOW);
        }else{
            this.m_coin.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
        }
        p_addChild(this.m_coin);//add it to counterArea so it can be aligned (centered) as a whole group
        this.m_counter=(new c_Label()).m_Label_new("",bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);//create counter label
        // The label is scaled so its height is 80% of the counter's, matching the icon.
        this.m_counter.p_resizeBy2(height*0.8f/this.m_counter.p_height(),true,true);//resize label to be relative to height of coinCounter
        this.m_counter.p_setAnchorPoint(0.0f,0.5f);//align to left center
        // The 2% gap after the icon matches the width used in p_value; the label sits at 56%
        // height to look centered beside the icon.
        this.m_counter.p_setPosition(this.m_coin.p_width()*1.02f,0.56f*height);
        if(c_ImageManager.m_isNightMode){
            this.m_counter.p_setColor2(c_ImageManager.m_COLOR_N_BLUEGREY);
        }else{
            this.m_counter.p_setColor2(c_ImageManager.m_COLOR_GREY_224);
        }
        p_addChild(this.m_counter);//add it to counterArea
        p_value(0);//start the counter at zero
        return this;
    }

    public final c_CoinCounter m_CoinCounter_new2(){
        super.m_Node2d_new();
        return this;
    }
}
