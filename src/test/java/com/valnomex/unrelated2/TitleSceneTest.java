/*
 * Checks the title screen and the ways out of it: the intro that holds back the buttons, the path
 * into a level, and which choices outlast GameDriver.restart. A restart is used to prove that a
 * choice reached the saved state and was not only held in memory.
 */
package com.valnomex.unrelated2;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class TitleSceneTest{
	c_TitleScene m_title;
	@Before
	public void startGame(){
		GameDriver.start();
		m_title=(c_TitleScene)GameDriver.scene();
	}
	@Test
	public void theButtonsAppearAfterTheIntro(){
		// g_start runs the app's main and OnCreate again, so this is a fresh title whose intro is
		// still running. A tap during the intro must not leave the scene.
		bb_host.g_start();
		m_title=(c_TitleScene)GameDriver.scene();
		bb_host.g_step(100);
		assertFalse(m_title.m_playButton.p_visible());
		GameDriver.tapAt(270,335);
		assertSame(m_title,GameDriver.scene());
		bb_host.g_step(100);
		assertTrue(m_title.m_playButton.p_visible());
		assertTrue(m_title.m_languageButton.p_visible());
		assertTrue(m_title.m_soundButton.p_visible());
		assertTrue(m_title.m_colorModeButton.p_visible());
		assertFalse(m_title.m_resetButton.p_visible());
	}
	@Test
	public void playOpensTheLevelListAndALevelItsWordScreen(){
		c_LevelScene t_levels=GameDriver.openLevelList();
		GameDriver.tap(t_levels.m_tiles[0]);
		c_WordScene t_scene=(c_WordScene)GameDriver.scene();
		assertEquals(0,t_scene.m_level);
		// Level 0 opens on FIRE with its help popup already up, and the popup must settle before
		// its exit button is tapped.
		assertEquals("FIRE",t_scene.m_picArea.m_wordData.m_word);
		assertTrue(t_scene.m_helpPopup.m_textBox.m_children.size()>2);
		GameDriver.settle();
		GameDriver.tap(t_scene.m_helpPopup.m_exitButton);
		GameDriver.settle();
		assertFalse(t_scene.m_helpPopup.p_visible());
	}
	@Test
	public void dayNightAndSoundAreKeptAfterARestart(){
		int[] t_dayBg=m_title.m_bg.m_color;
		GameDriver.tap(m_title.m_colorModeButton);
		assertTrue(c_ImageManager.m_isNightMode);
		// Night mode swaps in a different colour array, so the day array is compared by identity.
		assertNotSame(t_dayBg,m_title.m_bg.m_color);
		assertSame(c_ImageManager.m_N_PALETTE,c_ImageManager.m_PALETTE);
		GameDriver.tap(m_title.m_soundButton);
		assertFalse(bb_director.g_soundManager.m_soundOn);
		int t_played=bb_audio.g_playCount;
		GameDriver.tap(m_title.m_playButton);
		assertEquals(t_played,bb_audio.g_playCount);
		// Turning night mode off directly, not through the button, must not outlast the restart.
		// The state that the button saved wins.
		c_ImageManager.m_setNightMode(false);
		GameDriver.restart();
		assertTrue(c_ImageManager.m_isNightMode);
		assertFalse(bb_director.g_soundManager.m_soundOn);
		m_title=(c_TitleScene)GameDriver.scene();
		assertSame(c_ImageManager.m_COLOR_N_BG,m_title.m_bg.m_color);
		GameDriver.tap(m_title.m_soundButton);
		GameDriver.tap(m_title.m_playButton);
		// With sound back on, the sound tap and the play tap each count one sound, two in all.
		assertEquals(t_played+2,bb_audio.g_playCount);
	}
	@Test
	public void theLanguageListChangesTheTextsAndIsKept(){
		GameDriver.tap(m_title.m_languageButton);
		c_LanguageScene t_languages=(c_LanguageScene)GameDriver.scene();
		// Escape (key 27) leaves the language list and keeps language 0.
		GameDriver.key(27);
		assertEquals(0,c_Data.m_language);
		assertTrue(GameDriver.scene() instanceof c_TitleScene);
		GameDriver.settle();
		GameDriver.tap(((c_TitleScene)GameDriver.scene()).m_languageButton);
		t_languages=(c_LanguageScene)GameDriver.scene();
		GameDriver.tap(t_languages.m_buttons[1]);
		GameDriver.restart();
		assertEquals(1,c_Data.m_language);
		m_title=(c_TitleScene)GameDriver.scene();
		// Language 1 gives the Spanish texts. Level 0 reads Nivel 1, and the help header comes
		// from c_TextManager.m_help by language index.
		assertEquals("idioma",m_title.m_langLabel.p_text());
		assertEquals("jugar",m_title.m_playButton.m_lbl.p_text());
		c_WordScene t_scene=GameDriver.openLevel(0);
		assertEquals("Nivel 1",t_scene.m_headerArea.m_levelLabel.p_text());
		assertEquals(c_TextManager.m_help[1],t_scene.m_helpDialog.m_headerLabel.p_text());
	}
	@Test
	public void resetAsksThenErasesProgress(){
		// Marks every word solved and every level unlocked, adds 100 coins and saves, so the
		// restarted title shows the reset button.
		for(int t_level=0;t_level<c_Data.m_getLevelCount();t_level+=1){
			c_ArrayList8 t_words=c_Data.m_getAllWordsForLevel(t_level,false);
			for(int t_i=0;t_i<t_words.p_Size();t_i+=1){
				c_Data.m_updateWordStatus(t_words.p_Get2(t_i).m_id,1,0);
			}
			c_Data.m_unlockLevel(t_level);
		}
		c_Data.m_addCoins(100);
		c_Data.m_saveData();
		GameDriver.restart();
		m_title=(c_TitleScene)GameDriver.scene();
		assertTrue(m_title.m_resetButton.p_visible());
		GameDriver.tap(m_title.m_resetButton);
		GameDriver.settle();
		// Button 1 cancels: every level stays solved. Button 0, below, erases everything, and
		// after a restart the game is back at 60 coins with level 1 locked.
		GameDriver.tap(m_title.m_resetDialog.m_buttons[1]);
		GameDriver.settle();
		assertFalse(m_title.m_resetDialog.p_visible());
		assertTrue(c_Data.m_allLevelsAreSolved());
		GameDriver.tap(m_title.m_resetButton);
		GameDriver.settle();
		GameDriver.tap(m_title.m_resetDialog.m_buttons[0]);
		GameDriver.settle();
		assertFalse(m_title.m_resetButton.p_visible());
		GameDriver.restart();
		assertEquals(0,c_Data.m_getDoneCount(0));
		assertEquals(60,c_Data.m_getCoinCount());
		assertFalse(c_Data.m_isLevelUnlocked(1));
	}
	@Test
	public void backExitsFromTheTitleButEscapeDoesNot(){
		// Escape does not exit. GameDriver.back sets the activity's back flag, and at the title
		// that requests exit; with no window open, the request is only recorded.
		GameDriver.key(27);
		assertFalse(bb_director.g_activity.m_exitRequested);
		GameDriver.back();
		assertTrue(bb_director.g_activity.m_exitRequested);
	}
}
