package com.valnomex.unrelated2;

/**
 * Stand-in for the collections module: a list of syllable tiles.
 */
class c_ArrayList10 extends c_ArrayList<c_Tile>{
	public final c_ArrayList10 m_ArrayList_new(){
		return this;
	}
	public final void p_Add8(c_Tile t_tile){
		m_items.add(t_tile);
	}
}
