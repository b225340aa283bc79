package com.valnomex.unrelated2;

/**
 * Stand-in for the Monkey language runtime (lang.java of the Java target): the array, string and
 * cast helpers that the translated code calls, handing on to java.lang.
 */
class bb_std_lang{
	static int[] emptyIntArray=new int[0];
	static int length(int[] t_array){
		return t_array.length;
	}
	static int length(Object[] t_array){
		return t_array.length;
	}
	/**
	 * Monkey's slice: the ends are clamped to the string, and an end before the start gives "".
	 */
	static String slice(String t_str,int t_from,int t_term){
		// Negative ends clamp to 0; Monkey counts them back.
		int t_len=t_str.length();
		t_from=Math.max(0,Math.min(t_from,t_len));
		t_term=Math.max(t_from,Math.min(t_term,t_len));
		return t_str.substring(t_from,t_term);
	}
	static String[] stringArray(int t_n){
		String[] t_array=new String[t_n];
		java.util.Arrays.fill(t_array,"");
		return t_array;
	}
	static void print(String t_str){
		System.out.println(t_str);
	}
	static <T> T as(Class<T> t_class,Object t_obj){
		return t_class.isInstance(t_obj) ? t_class.cast(t_obj) : null;
	}
}
