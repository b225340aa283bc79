package com.valnomex.unrelated2;

/**
 * A node that draws its image stretched to its size, tinted by its colour.
 */
class c_Sprite extends c_Node2d{
	c_Image m_image;
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	/** Takes the image's pixel size. */
	public final void p_setImage(c_Image t_image,boolean t_scaleChildren,boolean t_keepChildren){
		m_image=t_image;
		// A null image keeps the size and draws nothing.
		if(t_image!=null){
			p_setSize(t_image.p_Width(),t_image.p_Height(),t_scaleChildren,t_keepChildren);
		}
	}
	public final void p_setAlpha(float t_alpha,boolean t_children){
		m_alpha=t_alpha;
	}
	public void p_onDraw(){
		if(m_image!=null){
			p_useColor();
			// Scaled by size over pixel size, so a 64 px image at width 128 draws at 2x.
			bb_graphics.g_DrawImage2(m_image,0.0f,0.0f,0.0f,m_width/m_image.p_Width(),m_height/m_image.p_Height(),0);
		}
	}
}
