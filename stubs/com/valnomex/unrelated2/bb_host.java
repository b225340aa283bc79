package com.valnomex.unrelated2;

import java.awt.*;
import java.awt.event.*;
import java.awt.image.BufferedImage;
import javax.swing.*;

/**
 * Engine stand-in: the host that runs the game's app in place of the phone, and the program's
 * main class. It opens a portrait window of the device's size and calls the app's update and draw
 * about 60 times a second; the left mouse button is finger 0, Escape is key 27 and Backspace the
 * back button. Headless (tests), the same host is stepped by hand: g_press, g_move, g_release,
 * g_key and g_back give input, and g_step advances the clock and runs one update and one draw.
 */
public class bb_host{
	static BufferedImage g_frame;
	static JFrame g_window;
	static boolean g_pressed;
	static boolean g_down;
	static float g_x;
	static float g_y;
	static int[] g_keys=new int[256];
	public static void main(String[] t_args){
		SwingUtilities.invokeLater(()->{
			g_start();
			JPanel t_panel=new JPanel(){
				protected void paintComponent(Graphics t_g){
					t_g.drawImage(g_frame,0,0,getWidth(),getHeight(),null);
				}
			};
			t_panel.setPreferredSize(new Dimension(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight()));
			MouseAdapter t_mouse=new MouseAdapter(){
				public void mousePressed(MouseEvent t_e){
					if(t_e.getButton()==MouseEvent.BUTTON1){
						g_press(g_scaleX(t_e,t_panel),g_scaleY(t_e,t_panel));
					}
				}
				public void mouseDragged(MouseEvent t_e){
					g_move(g_scaleX(t_e,t_panel),g_scaleY(t_e,t_panel));
				}
				public void mouseReleased(MouseEvent t_e){
					if(t_e.getButton()==MouseEvent.BUTTON1){
						g_release();
					}
				}
			};
			t_panel.addMouseListener(t_mouse);
			t_panel.addMouseMotionListener(t_mouse);
			g_window=new JFrame("unrelated2");
			g_window.addKeyListener(new KeyAdapter(){
				public void keyPressed(KeyEvent t_e){
					if(t_e.getKeyCode()==KeyEvent.VK_ESCAPE){
						g_key(27);
					}else if(t_e.getKeyCode()==KeyEvent.VK_BACK_SPACE){
						g_back();
					}
				}
			});
			g_window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			g_window.add(t_panel);
			g_window.pack();
			g_window.setVisible(true);
			long t_start=System.currentTimeMillis();
			new Timer(16,t_e->{
				g_step((int)(System.currentTimeMillis()-t_start)-bb_app.g_clock);
				t_panel.repaint();
			}).start();
		});
	}
	static float g_scaleX(MouseEvent t_e,JComponent t_c){
		return t_e.getX()*(float)bb_app.g_DeviceWidth()/t_c.getWidth();
	}
	static float g_scaleY(MouseEvent t_e,JComponent t_c){
		return t_e.getY()*(float)bb_app.g_DeviceHeight()/t_c.getHeight();
	}
	/** Starts the game's app, as the phone does: its main, then OnCreate. */
	static void g_start(){
		g_frame=new BufferedImage(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),BufferedImage.TYPE_INT_RGB);
		bb_graphics.g_canvas=g_frame.createGraphics();
		bb_graphics.g_canvas.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		bb_.bbMain();
		bb_app.g_app.p_OnCreate();
	}
	/** Advances the clock by t_ms, latches the input and runs one update and one draw. */
	static void g_step(int t_ms){
		bb_app.g_clock+=t_ms;
		// Two presses between steps give 1; mojo's TouchHit counts every press.
		bb_input.g_touchHit=g_pressed ? 1 : 0;
		bb_input.g_touchDown=g_down;
		bb_input.g_touchX=g_x;
		bb_input.g_touchY=g_y;
		System.arraycopy(g_keys,0,bb_input.g_keyHits,0,g_keys.length);
		g_pressed=false;
		java.util.Arrays.fill(g_keys,0);
		bb_app.g_app.p_OnUpdate();
		bb_app.g_app.p_OnRender();
	}
	static void g_press(float t_x,float t_y){
		g_pressed=true;
		g_down=true;
		g_move(t_x,t_y);
	}
	static void g_move(float t_x,float t_y){
		g_x=t_x;
		g_y=t_y;
	}
	static void g_release(){
		g_down=false;
	}
	static void g_key(int t_key){
		g_keys[t_key]+=1;
	}
	static void g_back(){
		bb_director.g_activity.p_setBackPressed(true);
	}
	/** The window closes and the program ends; headless, the activity has only recorded it. */
	static void g_exit(){
		if(g_window!=null){
			g_window.dispose();
			System.exit(0);
		}
	}
}
