/*
 * Receives taps on carousel tiles; c_LevelScene implements it to open the tapped level.
 */
package com.valnomex.unrelated2;

interface c_ICarouselCallback{
	void p_onCarouselTileTap(int t_id,c_Node2d t_tile,float t_x,float t_y);
}
