/*
 * Shows a word in one centred label with only its leading letters readable, shrinking the text so
 * it fits the line's width.
 */
package com.valnomex.unrelated2;

class c_WordLine extends c_Node2d
{
	public final c_WordLine m_WordLine_new(float t_width,float t_height)
	{
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_wordLabel=(new c_Label()).m_Label_new("",bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		m_stdLabelHeight=t_height*0.9f;
		m_wordLabel.p_resizeBy2(m_stdLabelHeight/m_wordLabel.p_height(),true,true);
		m_wordLabel.p_setPosition(t_width*.5f,t_height*.53f);
		p_addChild(m_wordLabel);
		return this;
	}
	public final c_WordLine m_WordLine_new2()
	{
		super.m_Node2d_new();
		return this;
	}
	c_Label m_wordLabel;
	float m_stdLabelHeight;
	public final void p_showLetters(int t_count)
	{
		// For example, "CAT" with a count of 1 becomes "C" followed by two bullets.
		String t_text=bb_std_lang.slice(m_word,0,t_count);
		// Letters not yet revealed are shown as bullets
		for(int t_i=t_count;t_i<m_word.length();t_i=t_i+1)
		{
			t_text=t_text+String.valueOf((char)(8226));
		}
		// The scale is reset to the standard height before the text changes, so an earlier shrink
		// for a longer word does not carry over.
		m_wordLabel.p_resizeBy2(m_stdLabelHeight/m_wordLabel.p_height(),true,true);
		m_wordLabel.p_setText(t_text.trim());
		if(m_wordLabel.p_width()>p_width())
		{
			// An over-wide label is scaled down uniformly until its width equals the line width.
			m_wordLabel.p_resizeBy2(p_width()/m_wordLabel.p_width(),true,true);
		}
	}
	String m_word="";
	public final void p_initWith4(String t_word,int t_visibleCount)
	{
		m_word=t_word;
		p_showLetters(t_visibleCount);
	}
}
