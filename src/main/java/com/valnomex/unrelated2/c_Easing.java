package com.valnomex.unrelated2;

/**
 * The easings that actions pick by code: 23 eases out with a small overshoot (growing, opening),
 * 22 eases in with a small wind-up (shrinking, closing), any other code is linear.
 */
class c_Easing implements c_Tweener{
	int m_ease;
	public final c_Easing m_Easing_new(int t_ease){
		m_ease=t_ease;
		return this;
	}
	public final float p_Do(float t_c,float t_b,float t_t,float t_d){
		// The usual back-easing constant, which gives an overshoot of about 10%.
		float t_s=1.70158f;
		// Progress from 0 to 1; t_b is the start value and t_c the change.
		float t_p=t_t/t_d;
		if(m_ease==23){
			t_p-=1.0f;
			return t_c*(t_p*t_p*((t_s+1.0f)*t_p+t_s)+1.0f)+t_b;
		}
		if(m_ease==22){
			return t_c*t_p*t_p*((t_s+1.0f)*t_p-t_s)+t_b;
		}
		return t_c*t_p+t_b;
	}
}
