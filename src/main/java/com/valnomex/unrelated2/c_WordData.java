/*
 * Holds one puzzle word with its id, four photo paths, answer index, solved status and
 * purchased-syllable count. p_addWord must run before p_increasePurchaseCount, because the
 * syllable list stays null until then.
 */
package com.valnomex.unrelated2;

class c_WordData
{
	public final c_WordData m_WordData_new()
	{
		return this;
	}
	public final void p_addWord(String t_newWord)
	{
		m_word=t_newWord;
		m_syllables=(new c_StringArrayList()).m_StringArrayList_new();
		// Split the word into two-letter syllables; an odd trailing letter stands alone
		int t_pos=0;
		do
		{
			if(t_pos<t_newWord.length())
			{
				if(t_pos+1<t_newWord.length())
				{
					// For example, "APPLE" gives "AP", "PL", "E", and an empty word gives no
					// syllables.
					m_syllables.p_Add7((new c_StringObject()).m_StringObject_new3(bb_std_lang.slice(t_newWord,t_pos,t_pos+2)));
				}
				else
				{
					m_syllables.p_Add7((new c_StringObject()).m_StringObject_new3(bb_std_lang.slice(t_newWord,t_pos,t_pos+1)));
				}
			}
			else
			{
				break;
			}
			t_pos+=2;
		}while(!(false));
	}
	public final boolean p_isMissingAWord()
	{
		return m_word.length()==0;
	}
	public final void p_clearSolvedStatus()
	{
		m_status=0;
		m_purchasedCount=0;
	}
	public final boolean p_isSolved()
	{
		return m_status==1;
	}
	public final void p_increasePurchaseCount()
	{
		// The count stops at the syllable count, so with three syllables a fourth call leaves it
		// at 3.
		if(m_purchasedCount<m_syllables.p_Size())
		{
			m_purchasedCount+=1;
		}
	}
	String m_id;
	String[] m_photoPaths;
	int m_answerIndex;
	String m_word;
	c_StringArrayList m_syllables;
	int m_status;
	int m_purchasedCount;
	public c_WordData()
	{
		m_id="";
		m_photoPaths=bb_std_lang.stringArray(4);
		m_answerIndex=0;
		m_word="";
		m_syllables=null;
		m_status=0;
		m_purchasedCount=0;
	}
}
