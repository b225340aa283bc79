package com.valnomex.unrelated2;

/**
 * Stand-in for Monkey's standard module monkey.math, handing on to java.lang.Math.
 */
class bb_math{
	static int g_Min(int t_a,int t_b){
		return Math.min(t_a,t_b);
	}
	static float g_Min2(float t_a,float t_b){
		return Math.min(t_a,t_b);
	}
	static float g_Max2(float t_a,float t_b){
		return Math.max(t_a,t_b);
	}
	static float g_Abs2(float t_a){
		return Math.abs(t_a);
	}
	static float g_Clamp2(float t_n,float t_min,float t_max){
		return t_n<t_min ? t_min : (t_n>t_max ? t_max : t_n);
	}
}
