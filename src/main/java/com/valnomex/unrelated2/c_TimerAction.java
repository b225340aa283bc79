/*
 * A timed action: p_doStep adds each frame's delta to m_elapsedTime, and p_isDone fires once it
 * reaches m__delay. Firing calls the callback and queues m_nextAction on m_nextNode. After that
 * the action either finishes or, when repeated, restarts from zero.
 */
package com.valnomex.unrelated2;

class c_TimerAction extends c_Action
{
	// variables	
	int m__delay = 0;
	c_IActionCallback m_callbackReceiver = null;
	int m_timerId = 0;
	boolean m_repeated = false;
	
	int m_elapsedTime = 0;	
	c_Action m_nextAction = null;
	c_Node2d m_nextNode = null;
	
	// methods - constructor
	// repeated: if true will trigger the timer repeatedly, restarting after each trigger
	public final c_TimerAction m_TimerAction_new(int timerDelay, int id, c_IActionCallback callback, boolean repeating) {
		super.m_Action_new();
		m__delay = timerDelay;
		m_callbackReceiver = callback;
		m_timerId = id;
		m_repeated = repeating;
		return this;
	}
	
	public final c_TimerAction m_TimerAction_new2() {
		super.m_Action_new();		
		return this;
	}

	public final void p_reset() {
		m_elapsedTime = 0;
	}

	@Override
	public final boolean p_isDone(c_Node2d target, int deltaT)
	{
		if (m_elapsedTime >= m__delay) {
			if (m_callbackReceiver != null) {
				m_callbackReceiver.p_onActionComplete(this, target);
			}			
			if (m_nextAction != null) {
				m_nextNode.p_addAction(m_nextAction);
			}
		
			if (m_repeated) {
				// Restarting at zero drops any overshoot; with a delay of 100 and steps of 30 it
				// fires at 120 and then counts from 0 again.
				p_reset();				
			} else {				
				return true;
			}
		}
		return false;
	}
		
	@Override
	public final void p_doStep(c_Node2d target, int deltaT)
	{
		m_elapsedTime += deltaT;
	}

	
}
