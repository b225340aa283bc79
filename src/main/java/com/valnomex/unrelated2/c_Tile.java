package com.valnomex.unrelated2;

/**
 * A syllable tile of the board: a background in the palette colour at m_colorIndex and its
 * letters. It is hidden while it has no letters; status 1 is selected, 0 normal.
 */
class c_Tile extends c_Node2d{
	/**
	 * Shared by all tiles, so a change recolours every tile at its next draw.
	 */
	static int m_colorIndex;
	String m_letters="";
	int m_status;
	boolean m_isHint;
	c_Sprite m_bg;
	c_Label m_label;
	public final c_Tile m_Tile_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_bg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("tile_bg.png",1));
		m_bg.p_setSize(t_w,t_h,true,true);
		m_bg.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(m_bg);
		m_label=(new c_Label()).m_Label_new("",bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		m_label.p_resizeBy2(t_h*.5f/m_label.p_height(),true,true);
		m_label.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(m_label);
		p_visible2(false);
		return this;
	}
	public static void m_changeColorIndex(){
		// Wraps back to 0 after the last palette colour.
		m_colorIndex=(m_colorIndex+1)%bb_std_lang.length(c_ImageManager.m_PALETTE);
	}
	/** Empty letters hide the tile, other text shows it. */
	public final void p_setLetters(String t_letters){
		m_letters=t_letters;
		// Reset to half the tile height first so an earlier shrink does not carry over; an 80-high
		// tile gives 40.
		m_label.p_resizeBy2(m_height*.5f/m_label.p_height(),true,true);
		m_label.p_setText(t_letters);
		if(m_label.p_width()>m_width*.9f){
			m_label.p_resizeBy2(m_width*.9f/m_label.p_width(),true,true);
		}
		p_visible2(t_letters.length()>0);
	}
	public final void p_setStatus(int t_status){
		m_status=t_status;
	}
	public final void p_setAsHint(boolean t_hint){
		m_isHint=t_hint;
	}
	/** Selected tiles are dark; hinted ones show their letters in yellow. */
	public void p_onDraw(){
		int[][] t_palette=c_ImageManager.m_PALETTE;
		// Colours are applied at draw time, so status and hint changes need no further call.
		m_bg.p_setColor2(m_status==1 ? c_ImageManager.m_COLOR_GREY_64 : t_palette[m_colorIndex%t_palette.length]);
		m_label.p_setColor2(m_isHint ? c_ImageManager.m_COLOR_MD_YELLOW : c_ImageManager.m_COLOR_WHITE);
	}
}
