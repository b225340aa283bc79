package com.valnomex.unrelated2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Engine stand-in for mojo.app: the device size, the clock that the host advances, the saved
 * state (a file in the folder that the system property "unrelated2.dir" names) and OpenUrl, which
 * prints the address.
 */
class bb_app{
	static c_App g_app;
	static int g_clock;
	static int g_DeviceWidth(){
		// Always 540 here; mojo reports the real device width.
		return 540;
	}
	static int g_DeviceHeight(){
		return 960;
	}
	static int g_Millisecs(){
		return g_clock;
	}
	static File g_file(String t_name){
		File t_dir=new File(System.getProperty("unrelated2.dir",System.getProperty("user.home")+"/.unrelated2"));
		t_dir.mkdirs();
		return new File(t_dir,t_name);
	}
	static void g_SaveState(String t_state){
		try{
			Files.write(g_file("state.txt").toPath(),t_state.getBytes(StandardCharsets.UTF_8));
		}catch(java.io.IOException t_e){
			bb_std_lang.print("SaveState failed: "+t_e);
		}
	}
	static String g_LoadState(){
		try{
			return new String(Files.readAllBytes(g_file("state.txt").toPath()),StandardCharsets.UTF_8);
		}catch(java.io.IOException t_e){
			return "";
		}
	}
	static void g_OpenUrl(String t_url){
		bb_std_lang.print("OpenUrl: "+t_url);
	}
}
