package com.valnomex.unrelated2;

/**
 * Something a node does over time: the director steps it each update by the elapsed
 * milliseconds, then removes it once it is done.
 */
abstract class c_Action{
	public final c_Action m_Action_new(){
		return this;
	}
	/**
	 * t_deltaT is in milliseconds since the previous update.
	 */
	public abstract void p_doStep(c_Node2d t_node,int t_deltaT);
	/**
	 * Returning true ends the action.
	 */
	public abstract boolean p_isDone(c_Node2d t_node,int t_deltaT);
}
