/*
 * Checks the board, syllable splitting, hints, clue photos, the carousel and saving. Where a scene
 * is needed, a test starts the game with GameDriver and opens level 0, then calls the game objects
 * directly and checks their fields. GameDriver.start gives a fresh save folder and a fixed random
 * seed, so each test begins from the same state.
 */
package com.valnomex.unrelated2;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameRulesTest{
	/**
	 * Walks all 15 cells of the 3x5 grid and skips null ones.
	 */
	static int visibleTiles(c_TileArea t_area){
		int t_count=0;
		for(int t_r=0;t_r<3;t_r+=1){
			for(int t_c=0;t_c<5;t_c+=1){
				c_Tile t_tile=t_area.m_grid[t_r][t_c];
				if(t_tile!=null && t_tile.p_visible()){
					t_count+=1;
					// No gap under a tile, and each tile sits on its cell.
					assertTrue(t_r==2 || t_area.m_grid[t_r+1][t_c].p_visible());
					assertEquals(t_area.p_cellPos(t_r),t_tile.p_y(),.01f);
					assertEquals(t_area.p_cellPos(t_c),t_tile.p_x(),.01f);
				}
			}
		}
		return t_count;
	}
	static c_WordData word(String t_word){
		c_WordData t_data=(new c_WordData()).m_WordData_new();
		t_data.p_addWord(t_word);
		return t_data;
	}
	@Test
	public void theBoardRefillsEmptiedCellsAndTilesFallIntoGaps(){
		GameDriver.start();
		c_TileArea t_area=GameDriver.openLevel(0).m_tileArea;
		assertEquals(8,visibleTiles(t_area));
		assertEquals(0,t_area.m_pool.p_Size());
		// With the pool empty, the refill has nothing to put in the emptied cell, so the count
		// drops from 8 to 7.
		t_area.m_grid[2][0].p_setLetters("");
		t_area.p_refill();
		GameDriver.settle();
		assertEquals(7,visibleTiles(t_area));
		t_area.m_grid[2][1].p_setLetters("");
		// The two pooled entries fill the two empty cells, bringing the count back to 8.
		t_area.m_pool.p_AddString("XY");
		t_area.m_pool.p_AddString("ZW");
		t_area.p_refill();
		GameDriver.settle();
		assertEquals(8,visibleTiles(t_area));
		assertNotNull(t_area.p_findTileWithLetters("XY",0));
		assertNotNull(t_area.p_findTileWithLetters("ZW",0));
		for(int t_i=0;t_i<20;t_i+=1){
			// Of the twenty new entries, the 7 free cells take 7, leaving 13 in the pool.
			t_area.m_pool.p_AddString("Q"+t_i);
		}
		t_area.p_refill();
		GameDriver.settle();
		assertEquals(15,visibleTiles(t_area));
		assertEquals(13,t_area.m_pool.p_Size());
	}
	@Test
	public void hintsMarkOnlyThePurchasedSyllablesOnceEach(){
		GameDriver.start();
		c_TileArea t_area=GameDriver.openLevel(0).m_tileArea;
		// PAPAYA splits into PA, PA and YA, so two board tiles carry PA.
		t_area.m_grid[2][0].p_setLetters("PA");
		t_area.m_grid[2][1].p_setLetters("PA");
		c_WordData t_word=word("PAPAYA");
		// A single reveal marks exactly one PA tile. Revealing all brings the purchase count to 3
		// and marks both, and after that a further single reveal fails.
		assertTrue(t_area.p_revealSyllables(t_word,false));
		assertTrue(t_area.m_grid[2][0].m_isHint ^ t_area.m_grid[2][1].m_isHint);
		assertTrue(t_area.p_revealSyllables(t_word,true));
		assertEquals(3,t_word.m_purchasedCount);
		assertTrue(t_area.m_grid[2][0].m_isHint && t_area.m_grid[2][1].m_isHint);
		assertFalse(t_area.p_revealSyllables(t_word,false));
		t_area.m_pool.p_AddString("ZZ");
		t_area.m_pool.p_AddString("YA");
		// Afterwards the pool is empty, no PA or YA tile is found, and ZZ, which is not in the
		// word, shows on the board.
		t_area.p_removeTilesFor(t_word,false);
		assertEquals(0,t_area.m_pool.p_Size());
		assertNull(t_area.p_findTileWithLetters("PA",0));
		assertNull(t_area.p_findTileWithLetters("YA",0));
		assertNotNull(t_area.p_findTileWithLetters("ZZ",0));
	}
	@Test
	public void wordsSplitIntoTwoLetterSyllables(){
		// Letters pair up from the left, and an odd last letter stands alone, so APPLE gives AP,
		// PL, E.
		c_WordData t_word=word("APPLE");
		assertEquals(3,t_word.m_syllables.p_Size());
		assertEquals("AP",t_word.m_syllables.p_GetString(0));
		assertEquals("PL",t_word.m_syllables.p_GetString(1));
		assertEquals("E",t_word.m_syllables.p_GetString(2));
		assertTrue(word("").p_isMissingAWord());
		assertEquals(0,word("").m_syllables.p_Size());
		// Purchases stop at the syllable count, so five increases leave 3.
		for(int t_i=0;t_i<5;t_i+=1){
			t_word.p_increasePurchaseCount();
		}
		assertEquals(3,t_word.m_purchasedCount);
	}
	@Test
	public void eachCluePhotoLandsOnOneTile(){
		GameDriver.start();
		c_PicArea t_area=GameDriver.openLevel(0).m_picArea;
		for(int t_run=0;t_run<8;t_run+=1){
			t_area.p_initWith2(t_area.m_wordData);
			int t_seen=0;
			for(int t_i=0;t_i<4;t_i+=1){
				// One bit is set per photo index, so 15 (binary 1111) means the four tiles show
				// photos 0 to 3 once each.
				t_seen|=1<<t_area.m_tiles[t_i].m_picIndex;
			}
			assertEquals(15,t_seen);
		}
	}
	@Test
	public void theCarouselScrollsOnlyWithinItsLimits(){
		GameDriver.start();
		c_Carousel t_carousel=(new c_Carousel()).m_Carousel_new(0,null,100.0f,300.0f,true);
		c_Node2d t_tile=(new c_Node2d()).m_Node2d_new();
		t_tile.p_setSize(100.0f,100.0f,true,true);
		t_carousel.p_addTile(t_tile);
		// With a single tile, -50 is clamped to 0.
		t_carousel.p_setScrollPosition(-50.0f);
		assertEquals(0,t_carousel.p_getScrollPosition(),0);
		for(int t_i=0;t_i<4;t_i+=1){
			c_Node2d t_next=(new c_Node2d()).m_Node2d_new();
			t_next.p_setSize(100.0f,100.0f,true,true);
			t_carousel.p_addTile(t_next);
		}
		// The tiles stack 100 apart from 0, so the fifth is at 400.
		assertEquals(400.0f,t_carousel.m_tiles.p_Get2(4).p_y(),0);
		// With five tiles the lower limit is -200, so -500 clamps there and 40 clamps to 0.
		t_carousel.p_setScrollPosition(-500.0f);
		assertEquals(-200.0f,t_carousel.p_getScrollPosition(),0);
		t_carousel.p_setScrollPosition(40.0f);
		assertEquals(0,t_carousel.p_getScrollPosition(),0);
	}
	@Test
	public void progressIsSavedAndLoadedBack(){
		GameDriver.start();
		c_Data.m_updateWordStatus("w02",1,2);
		// The assert expects 75 after adding 15, so a fresh start holds 60 coins.
		c_Data.m_addCoins(15);
		c_Data.m_language=1;
		c_Data.m_setRated(true);
		c_Data.m_unlockLevel(1);
		c_Data.m_unlockLevel(c_Data.m_getLevelCount());
		// Every value set above must survive the save and load round trip.
		c_Data.m_saveData();
		c_Data.m_load();
		assertEquals(75,c_Data.m_getCoinCount());
		assertEquals(1,c_Data.m_language);
		assertTrue(c_Data.m_hasRated());
		assertTrue(c_Data.m_isLevelUnlocked(1));
		assertFalse(c_Data.m_isLevelUnlocked(2));
		assertEquals(1,c_Data.m_getDoneCount(0));
		c_ArrayList8 t_open=c_Data.m_getAllWordsForLevel(0,false);
		assertEquals(3,t_open.p_Size());
		assertEquals("w01",t_open.p_Get2(0).m_id);
		assertEquals("w03",t_open.p_Get2(1).m_id);
		// Replay lists all four words, but the done word's status and purchases come back as 0 in
		// the list. Changing that entry leaves the done count at 1.
		c_ArrayList8 t_replay=c_Data.m_getAllWordsForLevel(0,true);
		assertEquals(4,t_replay.p_Size());
		assertEquals(0,t_replay.p_Get2(1).m_status);
		assertEquals(0,t_replay.p_Get2(1).m_purchasedCount);
		t_replay.p_Get2(1).m_status=1;
		assertEquals(1,c_Data.m_getDoneCount(0));
		// An unknown SKU gives -1, and SKU 1 is worth 500 coins.
		assertEquals(-1,c_Data.m_getSkuIndex("coins_7"));
		assertEquals(500,c_Data.m_getSkuCoins(c_Data.m_getSku(1)));
	}
}
