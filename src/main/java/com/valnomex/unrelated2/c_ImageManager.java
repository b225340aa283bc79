/*
 * Holds the shared colours as RGB triples, the tile palette for day or night mode, and a cache of
 * images loaded by file name. m_setNightMode changes the flag and the palette together.
 * m_getCached loads a name from the images folder on its first request and returns the same image
 * afterwards.
 */
package com.valnomex.unrelated2;

class c_ImageManager{
	static int[] m_COLOR_WHITE={255,255,255};
	static int[] m_COLOR_BLACK={0,0,0};
	static int[] m_COLOR_BRIGHTS_RED={244,67,54};
	static int[] m_COLOR_GREY_64={64,64,64};
	static int[] m_COLOR_GREY_128={128,128,128};
	static int[] m_COLOR_GREY_160={160,160,160};
	static int[] m_COLOR_GREY_192={192,192,192};
	static int[] m_COLOR_GREY_224={224,224,224};
	static int[] m_COLOR_GREY_248={248,248,248};
	static int[] m_COLOR_MD_BG={250,250,250};
	static int[] m_COLOR_MD_BG2={236,239,241};
	static int[] m_COLOR_MD_BLUEGREY={96,125,139};
	static int[] m_COLOR_MD_K1={33,33,33};
	static int[] m_COLOR_MD_K2={66,66,66};
	static int[] m_COLOR_MD_K4={97,97,97};
	static int[] m_COLOR_MD_YELLOW={255,193,7};
	static int[] m_COLOR_N_BG={38,50,56};
	static int[] m_COLOR_N_BLUE={26,35,52};
	static int[] m_COLOR_N_BLUEGREY={144,164,174};
	static int[] m_COLOR_N_GREEN={76,160,80};
	static int[] m_COLOR_N_K1={236,239,241};
	static int[] m_COLOR_N_K2={207,216,220};
	static int[] m_COLOR_N_K4={176,190,197};
	static int[] m_COLOR_N_YELLOW={255,213,79};
	// Tile backgrounds: saturated for day, muted for night.
	static int[][] m_MD_PALETTE={{244,67,54},{156,39,176},{63,81,181},{33,150,243},{0,150,136},{255,152,0}};
	static int[][] m_N_PALETTE={{120,80,90},{70,100,130},{60,120,110},{130,110,60},{100,80,130}};
	static int[][] m_PALETTE=m_MD_PALETTE;
	static boolean m_isNightMode;
	/**
	 * Keyed by name only: a later request for the same name with a different frame count returns
	 * the first load.
	 */
	static java.util.HashMap<String,c_Image> m_cache=new java.util.HashMap<String,c_Image>();
	static void m_setNightMode(boolean t_on){
		m_isNightMode=t_on;
		m_PALETTE=t_on ? m_N_PALETTE : m_MD_PALETTE;
	}
	static c_Image m_getCached(String t_name,int t_frames){
		if(m_cache.containsKey(t_name)){
			return m_cache.get(t_name);
		}
		c_Image t_image=bb_graphics.g_LoadImage("images/"+t_name,t_frames,c_Image.m_DefaultFlags);
		m_cache.put(t_name,t_image);
		return t_image;
	}
}
