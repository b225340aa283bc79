/*
 * Plays level 0 of the word screen through GameDriver and checks its rules. Solving pays 10 coins
 * on a start of 60 and saves, hints cost coins, and too few coins opens the coin shop. Popups and
 * the zoomed clue close on back, and the end of the level offers rate-us and then an ad.
 * GameDriver.savedState is read to prove that a change reached the saved text.
 */
package com.valnomex.unrelated2;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class WordSceneTest{
	c_WordScene m_scene;
	@Before
	public void openFirstLevel(){
		GameDriver.start();
		m_scene=GameDriver.openLevel(0);
	}
	@Test
	public void buildingTheWordSolvesItPaysAndSaves(){
		assertEquals("FIRE",m_scene.m_picArea.m_wordData.m_word);
		// Each solved word moves the shared tile colour index on by one, wrapping at the palette
		// length, and the next word's tiles take that colour.
		int t_color=c_Tile.m_colorIndex;
		GameDriver.solveWord(m_scene);
		assertEquals((t_color+1)%c_ImageManager.m_PALETTE.length,c_Tile.m_colorIndex);

		// 60 coins plus 10 for the word gives 70, shown in the header and saved. FIRE is 1 of the
		// level's 4 words.
		assertEquals(70,c_Data.m_getCoinCount());
		assertEquals(70,m_scene.m_headerArea.m_coinCounter.p_value2());
		assertEquals("1/4",m_scene.m_headerArea.m_solvedLabel.p_text());
		assertTrue(GameDriver.savedState().contains("word=w01,1,0"));
		assertTrue(GameDriver.savedState().contains("coins=70"));
		assertTrue(m_scene.m_nextButton.p_visible());
		assertTrue(m_scene.m_starEmitters[1].m_particles.size()>0);
		assertNull(GameDriver.tileWith(m_scene,"FI",0));
		GameDriver.tap(m_scene.m_nextButton);
		assertEquals("MOON",m_scene.m_picArea.m_wordData.m_word);
		assertSame(c_ImageManager.m_PALETTE[c_Tile.m_colorIndex],GameDriver.tileWith(m_scene,"MO",0).m_bg.m_color);
	}
	@Test
	public void deselectingATileTakesItsSyllableOut(){
		c_Tile t_tile=GameDriver.tileWith(m_scene,"MO",0);
		GameDriver.tap(GameDriver.tileWith(m_scene,"FI",0));
		GameDriver.tap(t_tile);
		// Tapping FI and then MO builds FIMO and marks MO selected (status 1). A second tap on MO
		// clears it and drops its syllable from the label.
		assertEquals("FIMO",m_scene.m_tileArea.m_wordLabel.p_text());
		assertEquals(1,t_tile.m_status);
		GameDriver.tap(t_tile);
		assertEquals(0,t_tile.m_status);
		assertEquals("FI",m_scene.m_tileArea.m_wordLabel.p_text());
	}
	@Test
	public void theNextLevelUnlocksAtItsThreshold(){
		// Two solved words do not unlock the next level. The third of four unlocks level 1, shows
		// the unlock label and saves both levels as unlocked.
		GameDriver.solveAndNext(m_scene);
		GameDriver.solveAndNext(m_scene);
		assertFalse(c_Data.m_isLevelUnlocked(1));
		assertFalse(m_scene.m_picArea.m_unlockLabel.p_visible());
		GameDriver.solveWord(m_scene);
		assertTrue(c_Data.m_isLevelUnlocked(1));
		assertTrue(m_scene.m_picArea.m_unlockLabel.p_visible());
		assertTrue(GameDriver.savedState().contains("unlocked=0,1"));
	}
	@Test
	public void helpButtonsRevealSyllablesOrSkip(){
		c_WordData t_word=m_scene.m_picArea.m_wordData;
		// Button 0 costs 20 (60 to 40) and reveals FI only. After topping up to 80, button 1 costs
		// 60, leaving 20, and brings the bought count to 2 with RE revealed. Button 2 skips to
		// MOON for free and leaves FIRE unsolved.
		GameDriver.tap(m_scene.m_picArea.m_helpButton);
		GameDriver.settle();
		assertTrue(m_scene.m_helpDialog.p_visible());
		GameDriver.tap(m_scene.m_helpDialog.m_buttons[0]);
		// A second tap while the dialog closes buys nothing more.
		GameDriver.tap(m_scene.m_helpDialog.m_buttons[0]);
		GameDriver.settle();
		assertEquals(40,c_Data.m_getCoinCount());
		assertTrue(GameDriver.tileWith(m_scene,"FI",0).m_isHint);
		assertFalse(GameDriver.tileWith(m_scene,"RE",0).m_isHint);
		assertTrue(GameDriver.savedState().contains("word=w01,0,1"));
		c_Data.m_addCoins(40);
		GameDriver.tap(m_scene.m_picArea.m_helpButton);
		GameDriver.settle();
		GameDriver.tap(m_scene.m_helpDialog.m_buttons[1]);
		GameDriver.settle();
		assertEquals(20,c_Data.m_getCoinCount());
		assertEquals(2,t_word.m_purchasedCount);
		assertTrue(GameDriver.tileWith(m_scene,"RE",0).m_isHint);
		GameDriver.tap(m_scene.m_picArea.m_helpButton);
		GameDriver.settle();
		GameDriver.tap(m_scene.m_helpDialog.m_buttons[2]);
		GameDriver.settle();
		assertEquals("MOON",m_scene.m_picArea.m_wordData.m_word);
		assertFalse(t_word.p_isSolved());
		assertEquals(20,c_Data.m_getCoinCount());
	}
	@Test
	public void shortOfCoinsThePurchaseDialogSellsCoins(){
		c_Data.m_addCoins(-50);
		// With 10 coins the 20-coin hint can't be bought, so the shop opens. The first buy returns
		// 4, so the error message shows and coins stay at 10. Closing the message returns to the
		// help dialog. After g_payNextPurchaseForTest the next buy pays 500, giving 510.
		GameDriver.tap(m_scene.m_picArea.m_helpButton);
		GameDriver.settle();
		GameDriver.tap(m_scene.m_helpDialog.m_buttons[0]);
		GameDriver.settle();
		assertTrue(m_scene.m_purchaseDialog.p_visible());
		assertEquals(500,m_scene.m_purchaseDialog.m_buttons[1].m_coinCounter.p_value2());
		GameDriver.tap(m_scene.m_purchaseDialog.m_buttons[1]);
		GameDriver.settle();
		assertTrue(m_scene.m_msgPopup.p_visible());
		assertEquals(c_TextManager.m_error[0],m_scene.m_msgPopup.m_headerLabel.p_text());
		assertEquals(10,c_Data.m_getCoinCount());
		GameDriver.tap(m_scene.m_msgPopup.m_exitButton);
		GameDriver.settle();
		assertTrue(m_scene.m_helpDialog.p_visible());
		GameDriver.tap(m_scene.m_helpDialog.m_buttons[0]);
		GameDriver.settle();
		BBBilling.g_payNextPurchaseForTest();
		GameDriver.tap(m_scene.m_purchaseDialog.m_buttons[1]);
		GameDriver.settle();
		assertEquals(c_TextManager.m_success[0],m_scene.m_msgPopup.m_headerLabel.p_text());
		assertEquals(510,c_Data.m_getCoinCount());
		assertEquals(510,m_scene.m_headerArea.m_coinCounter.p_value2());
		assertTrue(GameDriver.savedState().contains("coins=510"));
	}
	@Test
	public void aCluePhotoZoomsInAndOut(){
		// Zooming moves the clue tile into the scene itself under a shade, centred at half the
		// scene width and 90% of it wide. The second tap puts it back in its container at its old
		// size and place.
		c_ClueTile t_tile=m_scene.m_picArea.m_tiles[0];
		float t_size=t_tile.p_width();
		c_Point t_home=t_tile.p_toScene(t_size*.5f,t_size*.5f);
		GameDriver.tap(t_tile);
		GameDriver.settle();
		assertEquals(1,t_tile.m_state);
		assertSame(m_scene,t_tile.m_parent);
		assertEquals(m_scene.p_width()*.5f,t_tile.p_x(),.01f);
		assertEquals(m_scene.p_width()*.9f,t_tile.p_width(),.5f);
		assertTrue(m_scene.m_picShade.p_visible());
		GameDriver.tap(t_tile);
		GameDriver.settle();
		assertEquals(0,t_tile.m_state);
		assertSame(m_scene.m_picArea.m_tileContainer,t_tile.m_parent);
		assertEquals(t_size,t_tile.p_width(),.01f);
		assertEquals(t_home.m_x,t_tile.p_toScene(t_size*.5f,t_size*.5f).m_x,.01f);
		assertFalse(m_scene.m_picShade.p_visible());
		// The back button closes the zoom too, and stays on the screen.
		GameDriver.tap(t_tile);
		GameDriver.settle();
		GameDriver.back();
		GameDriver.settle();
		assertEquals(0,t_tile.m_state);
		assertSame(m_scene,GameDriver.scene());
	}
	@Test
	public void backClosesAPopupThenLeavesTheScreen(){
		// The dialog grows in when opened and shrinks out on back. 200 ms after back it is still
		// visible but narrower, and only settling hides it. The header's back button first shows
		// the ad dialog, and back from there reaches the level list.
		float t_width=m_scene.m_helpDialog.p_width();
		GameDriver.tap(m_scene.m_picArea.m_helpButton);
		assertTrue(m_scene.m_helpDialog.p_width()<t_width);
		GameDriver.settle();
		assertEquals(t_width,m_scene.m_helpDialog.p_width(),.01f);
		GameDriver.back();
		bb_host.g_step(200);
		assertTrue(m_scene.m_helpDialog.p_visible() && m_scene.m_helpDialog.p_width()<t_width);
		GameDriver.settle();
		assertFalse(m_scene.m_helpDialog.p_visible());
		assertSame(m_scene,GameDriver.scene());
		GameDriver.tap(m_scene.m_headerArea.m_backButton);
		GameDriver.settle();
		assertTrue(m_scene.m_adDialog.p_visible());
		GameDriver.back();
		GameDriver.settle();
		assertTrue(GameDriver.scene() instanceof c_LevelScene);
	}
	@Test
	public void aLevelsEndOffersRateUsThenTheAd(){
		// Four words end the level and bring up rate-us. Declining (button 1) leads to the ad,
		// whose button 0 pays 50: 60 + 4×10 + 50 = 150, and no ad is chosen after that. On level
		// 1, rating (button 0) pays 100 and saves rated=true.
		for(int t_i=0;t_i<4;t_i+=1){
			GameDriver.solveAndNext(m_scene);
		}
		assertTrue(m_scene.m_rateUsDialog.p_visible());
		GameDriver.tap(m_scene.m_rateUsDialog.m_buttons[1]);
		GameDriver.settle();
		assertTrue(m_scene.m_adDialog.p_visible());
		GameDriver.tap(m_scene.m_adDialog.m_buttons[0]);
		GameDriver.settle();
		assertEquals(60+40+50,c_Data.m_getCoinCount());
		assertFalse(bb_.g_adManager.p_chooseNextAd());
		assertTrue(GameDriver.scene() instanceof c_LevelScene);
		m_scene=GameDriver.openLevel(1);
		for(int t_i=0;t_i<4;t_i+=1){
			GameDriver.solveAndNext(m_scene);
		}
		int t_coins=c_Data.m_getCoinCount();
		GameDriver.tap(m_scene.m_rateUsDialog.m_buttons[0]);
		GameDriver.settle();
		assertEquals(t_coins+100,c_Data.m_getCoinCount());
		assertTrue(c_Data.m_hasRated());
		assertTrue(GameDriver.savedState().contains("rated=true"));
		assertTrue(GameDriver.scene() instanceof c_LevelScene);
	}
	@Test
	public void aReplayOfASolvedLevelChangesNoProgress(){
		// Once level 0 is finished and both dialogs are closed, reopening it is a revisit. Solving
		// a word and opening help change neither the coins nor the saved text, and the done count
		// stays at 4.
		for(int t_i=0;t_i<4;t_i+=1){
			GameDriver.solveAndNext(m_scene);
		}
		GameDriver.tap(m_scene.m_rateUsDialog.m_exitButton);
		GameDriver.settle();
		GameDriver.tap(m_scene.m_adDialog.m_buttons[1]);
		GameDriver.settle();
		String t_saved=GameDriver.savedState();
		int t_coins=c_Data.m_getCoinCount();
		GameDriver.tap(((c_LevelScene)GameDriver.scene()).m_tiles[0]);
		m_scene=(c_WordScene)GameDriver.scene();
		assertTrue(m_scene.m_isRevisiting);
		GameDriver.settle();
		GameDriver.solveWord(m_scene);
		GameDriver.tap(m_scene.m_picArea.m_helpButton);
		GameDriver.settle();
		assertEquals(t_coins,c_Data.m_getCoinCount());
		assertEquals(t_saved,GameDriver.savedState());
		assertEquals(4,c_Data.m_getDoneCount(0));
	}
}
