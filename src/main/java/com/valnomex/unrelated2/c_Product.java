/*
 * Product wrapper that exposes the inherited price and identifier strings through accessor
 * methods.
 */
package com.valnomex.unrelated2;

class c_Product extends BBProduct{
	public final c_Product m_Product_new(){
		return this;
	}
	final public String p_Price(){
		return price;
	}
	final public String p_Identifier(){
		return identifier;
	}
}
