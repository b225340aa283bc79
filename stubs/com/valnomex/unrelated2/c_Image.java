package com.valnomex.unrelated2;

/**
 * Engine stand-in for mojo's Image: a loaded picture with its pixel size.
 */
class c_Image{
	static int m_DefaultFlags=0;
	java.awt.image.BufferedImage m_pixels;
	public final int p_Width(){
		return m_pixels.getWidth();
	}
	public final int p_Height(){
		return m_pixels.getHeight();
	}
}
