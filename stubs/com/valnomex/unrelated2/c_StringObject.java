package com.valnomex.unrelated2;

/**
 * Stand-in for the collections module's boxed string; it compares by value, so a list can remove
 * an entry by an equal new object.
 */
class c_StringObject{
	String m_value="";
	public final c_StringObject m_StringObject_new3(String t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return m_value;
	}
	public boolean equals(Object t_other){
		return t_other instanceof c_StringObject && ((c_StringObject)t_other).m_value.equals(m_value);
	}
	public int hashCode(){
		return m_value.hashCode();
	}
}
