/*
 * Keeps the word list and the player's progress in static state. m_load reads the word resource
 * into one list per level, then applies saved key=value state on top. m_saveData writes that state
 * back, and the other methods query or change levels, word status and coins. m_load must run
 * before the level queries, because it sizes m_levels and m_unlocked. Saved word progress is
 * matched to words by id.
 */
package com.valnomex.unrelated2;

class c_Data{
	static java.util.ArrayList<java.util.ArrayList<c_WordData>> m_levels=new java.util.ArrayList<java.util.ArrayList<c_WordData>>();
	static boolean[] m_unlocked=new boolean[0];
	static int m_START_COINS=60;
	static int m_coins=m_START_COINS;
	static int m_language=0;
	static boolean m_rated=false;
	static int[] m_letterCost={20,25,30};
	static int[] m_highlightCost={60,70,80};
	static int[] m_points={10,15,20};
	static int[] m_UNLOCK_THRESHOLD={1,1,1};
	/**
	 * Parallel to m_skuPrice: index i sells m_skuCoins[i] coins, so m_getSku(1) gives "coins_500".
	 */
	static int[] m_skuCoins={200,500,1200};
	static String[] m_skuPrice={"0.99","1.99","3.99"};
	static String m_getSku(int t_index){
		return "coins_"+String.valueOf(m_skuCoins[t_index]);
	}
	/**
	 * Linear search over the SKU names; an unknown SKU gives -1.
	 */
	static int m_getSkuIndex(String t_sku){
		for(int t_i=0;t_i<m_skuCoins.length;t_i=t_i+1){
			if(m_getSku(t_i).equals(t_sku)){
				return t_i;
			}
		}
		return -1;
	}
	static int m_getSkuCoins(String t_sku){
		int t_i=m_getSkuIndex(t_sku);
		// An unknown SKU grants 0 coins instead of failing.
		return t_i<0 ? 0 : m_skuCoins[t_i];
	}
	// Reads the word file (level, id, word, 4 photos, answer; tab-separated), then the saved state.
	static void m_load(){
		// Reset to the defaults first, so values from an earlier load never carry over when the
		// save lacks a key.
		m_levels=new java.util.ArrayList<java.util.ArrayList<c_WordData>>();
		m_coins=m_START_COINS;
		m_language=0;
		m_rated=false;
		java.util.Scanner t_words=new java.util.Scanner(c_Data.class.getResourceAsStream("/data/words.txt"),"UTF-8");
		while(t_words.hasNextLine()){
			String[] t_f=t_words.nextLine().split("\t");
			// Skips comment lines and lines with fewer than 8 fields. split always returns at
			// least one element, so t_f[0] is always readable.
			if(t_f[0].startsWith("#") || t_f.length<8){
				continue;
			}
			c_WordData t_word=(new c_WordData()).m_WordData_new();
			t_word.m_id=t_f[1];
			for(int t_i=0;t_i<4;t_i=t_i+1){
				t_word.m_photoPaths[t_i]=t_f[3+t_i];
			}
			t_word.m_answerIndex=Integer.parseInt(t_f[7]);
			t_word.p_addWord(t_f[2]);
			// Words that p_isMissingAWord rejects are dropped before they are placed in a level.
			if(t_word.p_isMissingAWord()){
				continue;
			}
			int t_level=Integer.parseInt(t_f[0]);
			// The outer list grows to fit the level number, so a first word at level 2 also
			// creates empty levels 0 and 1.
			while(m_levels.size()<=t_level){
				m_levels.add(new java.util.ArrayList<c_WordData>());
			}
			m_levels.get(t_level).add(t_word);
		}
		// Every level starts locked except level 0; the saved "unlocked" list opens the rest.
		m_unlocked=new boolean[m_levels.size()];
		m_unlockLevel(0);
		// Saved state: key=value lines, as m_saveData writes them.
		for(String t_line : bb_app.g_LoadState().split("\n")){
			// The limit of 2 keeps a value that contains '=' whole.
			String[] t_kv=t_line.split("=",2);
			if(t_kv.length<2){
				continue;
			}
			if(t_kv[0].equals("coins")){
				m_coins=Integer.parseInt(t_kv[1]);
			}else if(t_kv[0].equals("language")){
				m_language=Integer.parseInt(t_kv[1]);
			}else if(t_kv[0].equals("rated")){
				m_rated=Boolean.parseBoolean(t_kv[1]);
			}else if(t_kv[0].equals("unlocked")){
				for(String t_level : t_kv[1].split(",")){
					// Indices at or beyond the level count are ignored by m_unlockLevel.
					m_unlockLevel(Integer.parseInt(t_level));
				}
			}else if(t_kv[0].equals("word")){
				String[] t_f=t_kv[1].split(",");
				// A word entry is "id,status,purchased", matching what m_saveData writes.
				m_updateWordStatus(t_f[0],Integer.parseInt(t_f[1]),Integer.parseInt(t_f[2]));
			}
		}
	}
	static void m_saveData(){
		StringBuilder t_out=new StringBuilder();
		t_out.append("coins=").append(m_coins).append("\n");
		t_out.append("language=").append(m_language).append("\n");
		t_out.append("rated=").append(m_rated).append("\n");
		t_out.append("unlocked=");
		String t_sep="";
		for(int t_i=0;t_i<m_unlocked.length;t_i=t_i+1){
			if(m_unlocked[t_i]){
				// The separator starts empty, so levels 0 and 2 write "unlocked=0,2" with no
				// leading comma.
				t_out.append(t_sep).append(t_i);
				t_sep=",";
			}
		}
		t_out.append("\n");
		for(java.util.ArrayList<c_WordData> t_words : m_levels){
			for(c_WordData t_word : t_words){
				t_out.append("word=").append(t_word.m_id).append(",").append(t_word.m_status).append(",").append(t_word.m_purchasedCount).append("\n");
			}
		}
		bb_app.g_SaveState(t_out.toString());
	}
	// Progress back to the start; language and the rated flag stay.
	static void m_eraseData(){
		m_coins=m_START_COINS;
		for(java.util.ArrayList<c_WordData> t_words : m_levels){
			for(c_WordData t_word : t_words){
				t_word.m_status=0;
				t_word.m_purchasedCount=0;
			}
		}
		// A fresh array relocks every level, then level 0 is opened again.
		m_unlocked=new boolean[m_levels.size()];
		m_unlockLevel(0);
		m_saveData();
	}
	static int m_getLevelCount(){
		return m_levels.size();
	}
	static boolean m_isLevelUnlocked(int t_level){
		// t_level must be below the level count; there is no range check here.
		return m_unlocked[t_level];
	}
	// The last level has no next one to unlock.
	static void m_unlockLevel(int t_level){
		if(t_level<m_unlocked.length){
			m_unlocked[t_level]=true;
		}
	}
	/**
	 * Also returns true when there are no levels.
	 */
	static boolean m_allLevelsAreSolved(){
		for(int t_i=0;t_i<m_levels.size();t_i=t_i+1){
			if(m_getDoneCount(t_i)<m_getWordCount(t_i)){
				return false;
			}
		}
		return true;
	}
	/**
	 * When revisiting, the list holds fresh copies with their solved status cleared, so replaying
	 * never changes the stored words. Otherwise it holds only the unsolved originals, which are
	 * shared with m_levels.
	 */
	static c_ArrayList8 m_getAllWordsForLevel(int t_level,boolean t_revisiting){
		c_ArrayList8 t_list=(new c_ArrayList8()).m_ArrayList_new();
		for(c_WordData t_word : m_levels.get(t_level)){
			if(t_revisiting){
				c_WordData t_copy=(new c_WordData()).m_WordData_new();
				t_copy.m_id=t_word.m_id;
				t_copy.m_photoPaths=t_word.m_photoPaths.clone();
				t_copy.m_answerIndex=t_word.m_answerIndex;
				t_copy.p_addWord(t_word.m_word);
				t_copy.p_clearSolvedStatus();
				t_list.p_Add5(t_copy);
			}else if(!t_word.p_isSolved()){
				t_list.p_Add5(t_word);
			}
		}
		return t_list;
	}
	static int m_getDoneCount(int t_level){
		int t_count=0;
		for(c_WordData t_word : m_levels.get(t_level)){
			if(t_word.p_isSolved()){
				t_count+=1;
			}
		}
		return t_count;
	}
	static int m_getWordCount(int t_level){
		return m_levels.get(t_level).size();
	}
	/**
	 * Every word with a matching id is updated, across all levels.
	 */
	static void m_updateWordStatus(String t_id,int t_status,int t_purchased){
		for(java.util.ArrayList<c_WordData> t_words : m_levels){
			for(c_WordData t_word : t_words){
				if(t_word.m_id.equals(t_id)){
					t_word.m_status=t_status;
					t_word.m_purchasedCount=t_purchased;
				}
			}
		}
	}
	static boolean m_hasRated(){
		return m_rated;
	}
	static void m_setRated(boolean t_rated){
		m_rated=t_rated;
	}
	static int m_getCoinCount(){
		return m_coins;
	}
	/**
	 * No bounds: a negative amount spends coins, and nothing stops the count going below zero.
	 */
	static void m_addCoins(int t_amount){
		m_coins+=t_amount;
	}
}
