/*
 * Hides int arrays by XORing each value with characters of a key string, so running the same call
 * twice with the same key gives back the original data.
 */
package com.valnomex.unrelated2;

class c_XORCipher
{
	static String m_keyq;
	public static int[] m_encode(int[] t_data,String t_key){
		int[] t_buffer=new int[bb_std_lang.length(t_data)];
		// the key is walked from its end towards its start, wrapping around
		int t_pidx=t_key.length();
		for(int t_i=0;t_i<bb_std_lang.length(t_data);t_i=t_i+1){
			t_pidx-=1;
			// With a key of length 3 and four values, the key indices used are 2, 1, 0, then 2
			// again.
			t_buffer[t_i]=t_data[t_i] ^ t_key.charAt(t_pidx);
			if(t_pidx==0){
				t_pidx=t_key.length();
			}
		}
		return t_buffer;
	}
	public static int[] m_encode2(int[] t_data){
		return c_XORCipher.m_encode(t_data,c_XORCipher.m_keyq);
	}
	public static int[] m_decode(int[] t_data){
		return c_XORCipher.m_encode2(t_data);
	}
	public static int[] m_decode2(int[] t_data,String t_key){
		return c_XORCipher.m_encode(t_data,t_key);
	}
}
