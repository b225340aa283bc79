/*
 * Simulates and draws a burst of particles. The constructor adds an action that never finishes;
 * each update it calls p_updateParticles with the elapsed seconds. That method turns accrued
 * fractional emission into whole particles, then ages, fades, moves, grows and spins each live
 * one, and recycles dead particle arrays through m_pool. p_onDraw draws each live particle in the
 * emitter's local space, tinted with the node colour. Nothing is emitted while m_emitting is false
 * or m_maxEmittedParticles is 0, which are the field defaults.
 */
package com.valnomex.unrelated2;

import java.util.ArrayList;

/**
 * A particle emitter: while m_emitting it sends up to m_maxEmittedParticles particles from its
 * position at the emission rate, then stops. Each particle's speed, fade, size, spin and lifespan
 * are a base value plus a random variation; particles are drawn with the emitter's image.
 */
class c_Emitter extends c_Node2d{
	c_Image m_image;
	int m_maxEmittedParticles;
	int m_emittedParticleCount;
	boolean m_emitting;
	float m_emissionAngleVar;
	float m_particleAngleVar;
	/**
	 * Each of these pairs is {base, variation}, which m_vary combines into a per-particle value.
	 */
	float[] m_size=new float[2];
	float[] m_fadeRate=new float[2];
	float[] m_emissionRate=new float[2];
	float[] m_particleSpeed=new float[2];
	float[] m_angularVelocity=new float[2];
	float[] m_lifespan=new float[2];
	/**
	 * Speed multiplier per second; 1 means no slowdown.
	 */
	float m_friction=1.0f;
	float m_growthRate;
	/**
	 * Carries fractional particles over between updates.
	 */
	float m_toEmit;
	ArrayList<float[]> m_particles=new ArrayList<float[]>();
	/**
	 * Particle arrays that finished, kept for reuse to avoid allocating new ones.
	 */
	ArrayList<float[]> m_pool=new ArrayList<float[]>();
	public final c_Emitter m_Emitter_new(c_Image t_image,Object t_a,Object t_b){
		super.m_Node2d_new();
		m_image=t_image;
		p_addAction(new c_Action(){
			public void p_doStep(c_Node2d t_node,int t_deltaT){
				p_updateParticles(t_deltaT/1000.0f);
			}
			public boolean p_isDone(c_Node2d t_node,int t_deltaT){
				// Never done, so particle updates run for as long as the node runs its actions.
				return false;
			}
		});
		return this;
	}
	public final void p_setParticleSize(float t_size,float t_var){
		m_size=new float[]{t_size,t_var};
	}
	public final void p_setFadeRate(float t_rate,float t_var){
		m_fadeRate=new float[]{t_rate,t_var};
	}
	public final void p_setEmissionRate(float t_rate,float t_var){
		m_emissionRate=new float[]{t_rate,t_var};
	}
	public final void p_setParticleSpeed(float t_speed,float t_var){
		m_particleSpeed=new float[]{t_speed,t_var};
	}
	public final void p_setFriction(float t_friction){
		m_friction=t_friction;
	}
	public final void p_setParticleAngularVelocity(float t_velocity,float t_var){
		m_angularVelocity=new float[]{t_velocity,t_var};
	}
	public final void p_setParticleGrowthRate2(float t_rate){
		m_growthRate=t_rate;
	}
	public final void p_setParticleLifespan(float t_seconds,float t_var){
		m_lifespan=new float[]{t_seconds,t_var};
	}
	/**
	 * Preallocates pool arrays so the first emissions can reuse them.
	 */
	public final void p_cacheParticles(int t_count){
		while(m_pool.size()<t_count){
			m_pool.add(new float[10]);
		}
	}
	static float m_vary(float[] t_value){
		return t_value[0]+bb_random.g_Rnd3(2.0f*t_value[1])-t_value[1];
	}
	/** A particle: x, y, speed x, speed y, size, alpha, angle, spin, fade rate, life left. */
	final void p_updateParticles(float t_seconds){
		if(m_emitting){
			m_toEmit+=m_vary(m_emissionRate)*t_seconds;
			// A rate of 30 per second at 1/60 s adds 0.5 each update, so one particle is emitted
			// every second update.
			while(m_toEmit>=1.0f && m_emittedParticleCount<m_maxEmittedParticles){
				m_toEmit-=1.0f;
				m_emittedParticleCount+=1;
				// A pooled array may hold stale values, but the ten fields are all overwritten
				// below.
				float[] t_p=m_pool.isEmpty() ? new float[10] : m_pool.remove(m_pool.size()-1);
				// m_emissionAngleVar is in degrees and converted for cos and sin; an angle of 0
				// heads along +x.
				double t_angle=Math.toRadians(bb_random.g_Rnd3(2.0f*m_emissionAngleVar)-m_emissionAngleVar);
				float t_speed=m_vary(m_particleSpeed);
				t_p[0]=0.0f;
				t_p[1]=0.0f;
				t_p[2]=(float)Math.cos(t_angle)*t_speed;
				t_p[3]=(float)Math.sin(t_angle)*t_speed;
				t_p[4]=m_vary(m_size);
				t_p[5]=1.0f;
				t_p[6]=bb_random.g_Rnd3(2.0f*m_particleAngleVar)-m_particleAngleVar;
				t_p[7]=m_vary(m_angularVelocity);
				t_p[8]=m_vary(m_fadeRate);
				t_p[9]=m_vary(m_lifespan);
				m_particles.add(t_p);
			}
			// Once the cap is reached, emission stops and any leftover fraction is dropped.
			if(m_emittedParticleCount>=m_maxEmittedParticles){
				m_emitting=false;
				m_toEmit=0.0f;
			}
		}
		// Using friction^seconds makes the slowdown independent of frame rate: friction 0.5 halves
		// the speed over one second, whether that second comes in one step or in sixty.
		float t_slow=(float)Math.pow(m_friction,t_seconds);
		// The loop runs backwards so that removing index t_i does not skip the next particle.
		for(int t_i=m_particles.size()-1;t_i>=0;t_i-=1){
			float[] t_p=m_particles.get(t_i);
			t_p[9]-=t_seconds;
			// Alpha starts at 1 and falls only with a negative fade rate.
			t_p[5]+=t_p[8]*t_seconds;
			// A particle dies when its life runs out or its alpha reaches 0; its array goes back
			// to the pool.
			if(t_p[9]<=0 || t_p[5]<=0){
				m_pool.add(m_particles.remove(t_i));
				continue;
			}
			t_p[2]*=t_slow;
			t_p[3]*=t_slow;
			t_p[0]+=t_p[2]*t_seconds;
			t_p[1]+=t_p[3]*t_seconds;
			// Size never goes below 0, even with a negative growth rate.
			t_p[4]=Math.max(0.0f,t_p[4]+m_growthRate*t_seconds);
			t_p[6]+=t_p[7]*t_seconds;
		}
	}
	public void p_onDraw(){
		if(m_image==null){
			return;
		}
		for(float[] t_p:m_particles){
			bb_graphics.g_SetColor(m_color[0],m_color[1],m_color[2]);
			bb_graphics.g_SetAlpha(t_p[5]);
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(t_p[0],t_p[1]);
			bb_graphics.g_Rotate(t_p[6]);
			// The image is centred on the particle and scaled so it spans t_p[4] pixels on both
			// axes.
			bb_graphics.g_DrawImage2(m_image,-t_p[4]*.5f,-t_p[4]*.5f,0.0f,t_p[4]/m_image.p_Width(),t_p[4]/m_image.p_Height(),0);
			bb_graphics.g_PopMatrix();
		}
	}
}
