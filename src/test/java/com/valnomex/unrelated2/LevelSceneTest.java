/*
 * Drives the level list through the host's frame steps and checks how it scrolls and what a tile
 * tap does. Each test starts the game and opens the list first. A press only counts once a g_step
 * latches it, so every input is followed by a step before the scroll position is read.
 */
package com.valnomex.unrelated2;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class LevelSceneTest{
	c_LevelScene m_levels;
	c_Carousel m_carousel;
	@Before
	public void openLevelList(){
		GameDriver.start();
		m_levels=GameDriver.openLevelList();
		m_carousel=m_levels.m_carousel;
	}
	float scroll(){
		return m_carousel.p_getScrollPosition();
	}
	@Test
	public void theListFollowsADragAndStopsAtItsEnds(){
		// The list follows the finger one to one, so a 100 px drag up gives −100. Further up it
		// stops at m_backScrollLimit, and an 800 px drag down from there stops at 0.
		bb_host.g_press(270,800);
		bb_host.g_step(16);
		bb_host.g_move(270,700);
		bb_host.g_step(500);
		assertEquals(-100,scroll(),.01f);
		bb_host.g_move(270,100);
		bb_host.g_step(500);
		assertEquals(m_carousel.m_backScrollLimit,scroll(),.01f);
		assertTrue(m_carousel.m_backScrollLimit<-100);
		bb_host.g_release();
		bb_host.g_step(16);
		GameDriver.settle();
		assertEquals(m_carousel.m_backScrollLimit,scroll(),.01f);
		bb_host.g_press(270,100);
		bb_host.g_step(16);
		bb_host.g_move(270,900);
		bb_host.g_step(500);
		assertEquals(0,scroll(),.01f);
	}
	@Test
	public void aQuickFlickGlidesOnThenStops(){
		// Two 30 px moves 16 ms apart leave the list near −60 at release. The speed left over must
		// carry it at least 20 px further without passing the limit, and end with zero speed and
		// the friction action removed.
		bb_host.g_press(270,800);
		bb_host.g_step(16);
		bb_host.g_move(270,770);
		bb_host.g_step(16);
		bb_host.g_move(270,740);
		bb_host.g_step(16);
		bb_host.g_release();
		bb_host.g_step(16);
		float t_released=scroll();
		assertEquals(-60,t_released,1.0f);
		GameDriver.settle();
		GameDriver.settle();
		assertTrue(scroll()<t_released-20);
		assertTrue(scroll()>=m_carousel.m_backScrollLimit);
		assertEquals(0,m_carousel.m_scrollLayer.m_speed.m_y,0);
		assertFalse(m_carousel.m_scrollLayer.m_actions.contains(m_carousel.m_friction));
	}
	@Test
	public void aTapOpensAnOpenLevelOnlyAndEscapeGoesBack(){
		// Tile 1 starts locked, so the tap stays here. Unlocking it in data does not change the
		// open list, so the list is reopened after Escape (key 27) to see the 0/4 label in place
		// of the sprite.
		GameDriver.tap(m_levels.m_tiles[1]);
		assertSame(m_levels,GameDriver.scene());
		assertTrue(m_levels.m_tiles[1].m_children.get(2) instanceof c_Sprite);
		c_Data.m_unlockLevel(1);
		GameDriver.key(27);
		assertTrue(GameDriver.scene() instanceof c_TitleScene);
		GameDriver.settle();
		m_levels=GameDriver.openLevelList();
		assertEquals("0/4",((c_Label)m_levels.m_tiles[1].m_children.get(2)).p_text());
		GameDriver.tap(m_levels.m_tiles[1]);
		assertEquals(1,((c_WordScene)GameDriver.scene()).m_level);
	}
}
