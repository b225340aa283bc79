/*
 * Eases a value from start t_b by change t_c over duration t_d.
 */
package com.valnomex.unrelated2;

interface c_Tweener
{
	float p_Do(float t_c,float t_b,float t_t,float t_d);
}
