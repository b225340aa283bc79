package com.valnomex.unrelated2;

import java.awt.*;
import java.awt.geom.*;

/**
 * Engine stand-in for mojo.graphics: images from the resources, and the drawing calls of the
 * framework, drawn with java.awt into the host's frame. The art is blank, so an image fills its
 * rectangle in the current colour and alpha.
 */
class bb_graphics{
	static Graphics2D g_canvas;
	static Color g_color=Color.WHITE;
	static float g_alpha=1.0f;
	static java.util.ArrayList<AffineTransform> g_matrixStack=new java.util.ArrayList<AffineTransform>();
	static c_Image g_LoadImage(String t_path,int t_frames,int t_flags){
		try(java.io.InputStream t_in=bb_graphics.class.getResourceAsStream("/"+t_path)){
			if(t_in==null){
				return null;
			}
			c_Image t_image=new c_Image();
			t_image.m_pixels=javax.imageio.ImageIO.read(t_in);
			return t_image.m_pixels==null ? null : t_image;
		}catch(java.io.IOException t_e){
			return null;
		}
	}
	static void g_Cls(float t_r,float t_g,float t_b){
		AffineTransform t_m=g_canvas.getTransform();
		g_canvas.setTransform(new AffineTransform());
		g_canvas.setColor(new Color((int)t_r,(int)t_g,(int)t_b));
		g_canvas.fillRect(0,0,bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight());
		g_canvas.setTransform(t_m);
	}
	static void g_SetColor(float t_r,float t_g,float t_b){
		g_color=new Color(Math.max(0,Math.min(255,(int)t_r)),Math.max(0,Math.min(255,(int)t_g)),Math.max(0,Math.min(255,(int)t_b)));
		g_apply();
	}
	static void g_SetAlpha(float t_alpha){
		g_alpha=Math.max(0.0f,Math.min(1.0f,t_alpha));
		g_apply();
	}
	static void g_apply(){
		g_canvas.setColor(new Color(g_color.getRed(),g_color.getGreen(),g_color.getBlue(),(int)(g_alpha*255)));
	}
	static void g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_canvas.fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
	}
	static void g_DrawOval(float t_x,float t_y,float t_w,float t_h){
		g_canvas.fill(new Ellipse2D.Float(t_x,t_y,t_w,t_h));
	}
	/** Draws the image with its top-left corner at x,y, scaled; blank art fills its rectangle. */
	static void g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		g_PushMatrix();
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		g_DrawRect(0,0,t_image.p_Width(),t_image.p_Height());
		g_PopMatrix();
	}
	static void g_PushMatrix(){
		g_matrixStack.add(g_canvas.getTransform());
	}
	static void g_PopMatrix(){
		g_canvas.setTransform(g_matrixStack.remove(g_matrixStack.size()-1));
	}
	static void g_Translate(float t_x,float t_y){
		g_canvas.translate(t_x,t_y);
	}
	static void g_Rotate(float t_degrees){
		g_canvas.rotate(-Math.toRadians(t_degrees));
	}
	static void g_Scale(float t_x,float t_y){
		g_canvas.scale(t_x,t_y);
	}
}
