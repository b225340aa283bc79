package com.valnomex.unrelated2;

import java.util.ArrayList;

class c_TextPopup extends c_Popup{
	float m_ratio;
	c_Node2d m_textBox;
	public final c_TextPopup m_TextPopup_new(float t_width,float t_height,String t_headerTxt,String t_text,c_IDialogCallback t_callback,float t_ratio){
		super.m_Popup_new(t_width,t_height,t_headerTxt,t_callback);
		m_ratio=t_ratio;
		p_setText(t_text);
		return this;
	}
	final public void p_setMsg(String t_header,String t_text){
		m_headerLabel.p_setText(t_header);
		// Header text fits 90% of the header's height and 70% of its width; Max2 guards empty
		// text.
		m_headerLabel.p_resizeBy2(bb_math.g_Min2((m_headerBg.p_height()*.9f)/m_headerLabel.p_height(),(m_headerBg.p_width()*.7f)/bb_math.g_Max2(1.0f,m_headerLabel.p_width())),true,true);
		p_setText(t_text);
	}
	// The lines sit on a box of the standard size, scaled to the popup's current size.
	final public void p_setText(String t_text){
		if(m_textBox!=null){
			// The old box goes first, so repeated calls do not stack text.
			p_removeChild(m_textBox);
		}
		m_textBox=(new c_Node2d().m_Node2d_new());
		m_textBox.p_setSize(m_standardWidth,m_standardHeight,true,true);
		m_textBox.p_setAnchorPoint(0.0f,0.0f);
		// Header bottom in standard units: 100 on a popup 400 high with standard height 800
		// becomes 200.
		float t_top=m_headerBg.p_bottom()*m_standardHeight/p_height();
		m_addLines(m_textBox,t_text,m_standardWidth*.9f,m_ratio*bb_app.g_DeviceHeight(),t_top,m_standardHeight*.97f);
		// Scaled by width alone to the popup's current width.
		m_textBox.p_resizeBy2(p_width()/m_standardWidth,true,true);
		p_addChild(m_textBox);
	}
	// Adds the text to t_parent as centred labels of t_lineHeight, wrapped at t_maxWidth ("\n" forces a break);
	// the block is centred between t_top and t_bottom, or starts at t_top when it is taller.
	static void m_addLines(c_Node2d t_parent,String t_text,float t_maxWidth,float t_lineHeight,float t_top,float t_bottom){
		ArrayList<String> t_lines=new ArrayList<String>();
		c_Label t_probe=(new c_Label().m_Label_new("",bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f));
		t_probe.p_resizeBy2(t_lineHeight/t_probe.p_height(),true,true);
		// The -1 limit keeps trailing empty parts, so blank lines and a final newline still take a
		// line.
		for(String t_para:t_text.split("\n",-1)){
			String t_line="";
			for(String t_word:t_para.split(" ")){
				// Repeated spaces give empty words, which are skipped.
				if(t_word.length()==0){
					continue;
				}
				String t_try=t_line.length()==0 ? t_word : t_line+" "+t_word;
				t_probe.p_setText(t_try);
				// A word starts a new line only when the line already has text, so an over-long
				// word stays alone.
				if(t_line.length()>0 && t_probe.p_width()>t_maxWidth){
					t_lines.add(t_line);
					t_line=t_word;
				}
				else{
					t_line=t_try;
				}
			}
			t_lines.add(t_line);
		}
		float t_step=t_lineHeight*1.15f;
		float t_y=bb_math.g_Max2(t_top,(t_top+t_bottom-t_step*t_lines.size())*.5f)+t_step*.5f;
		for(String t_line:t_lines){
			// An empty line takes a step but gets no label.
			if(t_line.length()>0){
				// A single word wider than the line is shrunk to fit.
				c_Label t_label=(new c_Label().m_Label_new(t_line,bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f));
				t_label.p_resizeBy2(bb_math.g_Min2(t_lineHeight/t_label.p_height(),t_maxWidth/t_label.p_width()),true,true);
				t_label.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
				t_label.p_setPosition(t_parent.p_width()*.5f,t_y);
				t_parent.p_addChild(t_label);
			}
			t_y+=t_step;
		}
	}
}
