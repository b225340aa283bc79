package com.valnomex.unrelated2;

/**
 * Stand-in for the collections module: a list of boxed strings, compared by value.
 */
class c_StringArrayList extends c_ArrayList<c_StringObject>{
	public final c_StringArrayList m_StringArrayList_new(){
		return this;
	}
	public final void p_Add7(c_StringObject t_str){
		m_items.add(t_str);
	}
	public final void p_AddAll(c_StringArrayList t_other){
		m_items.addAll(t_other.m_items);
	}
	public final void p_AddString(String t_str){
		m_items.add((new c_StringObject()).m_StringObject_new3(t_str));
	}
	public final String p_GetString(int t_index){
		return m_items.get(t_index).p_ToString();
	}
	public final boolean p_Remove4(c_StringObject t_str){
		return m_items.remove(t_str);
	}
	public final boolean p_RemoveString(String t_str){
		return p_Remove4((new c_StringObject()).m_StringObject_new3(t_str));
	}
}
