package com.valnomex.unrelated2;

/**
 * Stand-in for the collections module: a list of nodes.
 */
class c_ArrayList4 extends c_ArrayList<c_Node2d>{
	public final c_ArrayList4 m_ArrayList_new(){
		return this;
	}
	public final void p_Add2(c_Node2d t_node){
		m_items.add(t_node);
	}
}
