package com.valnomex.unrelated2;

import java.io.*;
import java.util.Properties;

/**
 * Device stand-in for the phone's shared preferences: a small properties file beside the saved
 * state, written on commit.
 */
class c_SharedPreferences{
	Properties m_values=new Properties();
	public final c_SharedPreferences m_SharedPreferences_new(){
		try(InputStream t_in=new FileInputStream(bb_app.g_file("preferences.properties"))){
			m_values.load(t_in);
		}catch(IOException t_e){
		}
		return this;
	}
	public final void p_AddPrim(String t_key,boolean t_value){
		m_values.setProperty(t_key,String.valueOf(t_value));
	}
	public final boolean p_getBoolean(String t_key,boolean t_default){
		return Boolean.parseBoolean(m_values.getProperty(t_key,String.valueOf(t_default)));
	}
	/**
	 * Failure only prints here; Android's commit returns false instead.
	 */
	public final void p_commit(){
		try(OutputStream t_out=new FileOutputStream(bb_app.g_file("preferences.properties"))){
			m_values.store(t_out,null);
		}catch(IOException t_e){
			bb_std_lang.print("commit failed: "+t_e);
		}
	}
}
