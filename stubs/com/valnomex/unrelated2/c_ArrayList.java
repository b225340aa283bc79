package com.valnomex.unrelated2;

/**
 * Stand-in for the collections module's ArrayList, on java.util.ArrayList; the typed lists that
 * the translated code names (c_ArrayList4, c_ArrayList8, c_ArrayList10, c_StringArrayList) extend it.
 */
class c_ArrayList<T>{
	java.util.ArrayList<T> m_items=new java.util.ArrayList<T>();
	public final int p_Size(){
		return m_items.size();
	}
	public final T p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final T p_RemoveAt(int t_index){
		return m_items.remove(t_index);
	}
	public final T p_RemoveFirst(){
		return m_items.remove(0);
	}
	public final T p_RemoveLast(){
		return m_items.remove(m_items.size()-1);
	}
	public final void p_Clear(){
		m_items.clear();
	}
}
