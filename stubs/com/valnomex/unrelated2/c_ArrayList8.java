package com.valnomex.unrelated2;

/**
 * Stand-in for the collections module: a list of word data.
 */
class c_ArrayList8 extends c_ArrayList<c_WordData>{
	public final c_ArrayList8 m_ArrayList_new(){
		return this;
	}
	public final void p_Add5(c_WordData t_word){
		m_items.add(t_word);
	}
}
