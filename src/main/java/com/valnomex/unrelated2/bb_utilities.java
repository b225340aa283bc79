/*
 * Small helpers: the straight-line distance between two points, wrapping an int into an inclusive
 * range, and opening a URL through bb_app.
 */
package com.valnomex.unrelated2;

class bb_utilities{
	static float g_distanceBetween(float t_x1,float t_y1,float t_x2,float t_y2){
		return (float)Math.sqrt((t_x2-t_x1)*(t_x2-t_x1)+(t_y2-t_y1)*(t_y2-t_y1));
	}
	/** Wraps t_n into t_min..t_max, both ends inclusive. */
	static int g_wrapNumber(int t_n,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		// Adding t_range before the second modulo makes Java's negative remainder positive:
		// wrapping -1 into 0..3 gives ((-1%4)+4)%4+0 = 3.
		return ((t_n-t_min)%t_range+t_range)%t_range+t_min;
	}
	static void g_launchBrowser(String t_url){
		bb_app.g_OpenUrl(t_url);
	}
}
