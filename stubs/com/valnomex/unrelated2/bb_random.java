package com.valnomex.unrelated2;

/**
 * Stand-in for Monkey's standard module monkey.random: a seedable generator on java.util.Random.
 */
class bb_random{
	static java.util.Random g_random=new java.util.Random();
	static void g_Seed(long t_seed){
		g_random=new java.util.Random(t_seed);
	}
	/** A number from 0 up to, not including, t_range. */
	static float g_Rnd3(float t_range){
		return g_random.nextFloat()*t_range;
	}
}
