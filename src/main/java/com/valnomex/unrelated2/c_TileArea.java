/*
 * Lays out a word label above a 3-row by 5-column board of syllable tiles and handles play on it.
 * The constructor builds the backgrounds only; tiles are created lazily by p_refill, which moves
 * syllables from m_pool into empty cells, shuffles them and lets them fall with p_collapseGrid. A
 * touch toggles a tile between status 0 and 1 and adds or removes its syllable in m_syllables and
 * the label. p_checkIfSolved2 then asks the scene's picture area whether the label text is a
 * solution; on a match the used tiles are emptied, the label cleared and the board refilled.
 * Throughout, a cell counts as empty when it is null or its tile is invisible.
 */
package com.valnomex.unrelated2;

class c_TileArea extends c_Node2d implements c_IUserInputReceiver
{
	// instance fields
	c_Sprite m_board = null;
	float m_cellSize = .0f;
	float m_cellSpacing = .0f;
	float m_borderThickness = .0f;	
	c_Tile[][] m_grid = new c_Tile[][]{};	
	c_Label m_wordLabel = null;	
	c_StringArrayList m_pool = null;
	int m_maxSyllables = 0;
	boolean m_isLocked = false;
	c_StringArrayList m_syllables = new c_StringArrayList().m_StringArrayList_new(); 		
		
	// methods
	
	// returns the coordinate of the centre of the cell or tile
	public final float p_cellPos(int cellIndex) {
		// Centre equals border plus half a cell plus one cell-and-gap per index; with m_cellSize
		// 100, spacing 5 and border 10, index 0 gives 60 and index 4 gives 480. Rows and columns
		// share this formula.
		return (m_borderThickness+(m_cellSize * .5f)+(cellIndex* (m_cellSize+m_cellSpacing)));
	}

	// constructor
	public final c_TileArea m_TileArea_new(float width, float height) {
		super.m_Node2d_new();

		// set size of parent object
		p_setSize(width,height, true, true);

		// The label height is 5% of the device height, not of this node, so it does not scale with
		// the area size.
		float labelHeight = bb_app.g_DeviceHeight() * 0.05f;		
		
		// The ratio matches a 3-row board: with a cell of 100 the height is 3 cells, 2 gaps of 5
		// and 2 borders of 10, giving 330, and the width is 540; 330/540 is about 0.611.
		float boardRatio = 0.6111111f; // grid aspect ratio		
		
		float maxWidth = p_width() * .95f;
		// The height left for the board subtracts the label plus a 5% gap below it.
		float maxHeight = (p_height() * .95f) - (1.05f * labelHeight);
		
		// The width is limited so that the derived height still fits; for a 400x600 area with a
		// 40-high label, maxWidth is 380 and maxHeight / ratio is about 864, so the board is 380
		// wide and about 232 high.
		float boardWidth = bb_math.g_Min2(maxWidth, maxHeight / boardRatio);
		float boardHeight = boardWidth * boardRatio;
		
		
		// create grid background
		m_board = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1));
		
		// dim board while night mode
		if (c_ImageManager.m_isNightMode) {
			m_board.p_setAlpha(0.1f, true);
		} else {
			m_board.p_setColor2(c_ImageManager.m_COLOR_GREY_224);
		}		
		
		// anchor at top centre (the label sits above the board)
		m_board.p_setAnchorPoint(0.5f, 0f);
		m_board.p_setSize(boardWidth, boardHeight, true, true);
		p_addChild(m_board);
		
		// create bg for word label
		c_Sprite wordBg = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1));
		
		if (c_ImageManager.m_isNightMode) {
			wordBg.p_setAlpha(0.1f, true);
		} else {		
			wordBg.p_setColor2(c_ImageManager.m_COLOR_GREY_192);
		}
		wordBg.p_setAnchorPoint(0.5f, 0);

		// apply resizing
		wordBg.p_setSize(boardWidth, labelHeight, true, true);
		
		// add label bg
		wordBg.p_setPosition(p_width() * .5f,(p_height() - boardHeight - (1.05f * labelHeight))*.5f);
		p_addChild(wordBg);

		// The label was placed so that label, gap and board together are centred vertically; the
		// board's top then sits a gap of 5% of the label height below the label's bottom.
		m_board.p_setPosition(p_width()*.5f, wordBg.p_bottom() + (labelHeight*.05f));
		
		// create cell and tile images
		m_cellSize = (boardWidth / (5.4f));
		// The divisor 5.4 is 5 cells, 4 gaps of 0.05 and 2 borders of 0.1 cell; for a 540-wide
		// board the cell is 100, the gap 5 and the border 10.
		m_cellSpacing = (m_cellSize * 0.05f);
		m_borderThickness = m_cellSize * .1f;
		
		// create tiles
		m_grid = c_ArrayUtil2.m_createArray(3, 5); 
		// These are only the cell backgrounds, added to m_board and not stored in m_grid; tiles
		// created later by p_refill use the same p_cellPos coordinates and so sit on top of them.
		for (int r = 0; r < 3; r++) {
			for (int c = 0; c < 5; c++) {					
				c_Sprite spr = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("tile_bg.png", 1)); 	
				spr.p_setSize(m_cellSize, m_cellSize, true, true);
				if (c_ImageManager.m_isNightMode) {
					spr.p_setAlpha(0.25f, true);
				} else {
					spr.p_setColor2(c_ImageManager.m_COLOR_GREY_192);
				}
				spr.p_setPosition(p_cellPos(c),p_cellPos(r));				
				m_board.p_addChild(spr);				
			}
		}

		// word label
		m_wordLabel = new c_Label().m_Label_new("", bb_.g_mediumFont, 1f, 1, false, false, 0, 0);

		// Scales the label so its height matches the label background.
		m_wordLabel.p_resizeBy2(wordBg.p_height() / m_wordLabel.p_height(), true, true);

		m_wordLabel.p_setPosition(wordBg.p_width() * .5f, wordBg.p_height() * .5f);
		wordBg.p_addChild(m_wordLabel);
		
		return this;	
	}
	
	/**
	 * Initialises only the base node; no layout, grid or label is built.
	 */
	public final c_TileArea m_TileArea_new2() {
		super.m_Node2d_new();
		return this;
	}		
		
	/**
	 * Each column is scanned bottom-up while counting empty cells; a tile with N empty cells below
	 * swaps with the cell N rows lower. With row 0 filled and rows 1 and 2 empty, the tile at row
	 * 0 swaps with row 2. The empty tile snaps to the vacated cell at once, and the real tile
	 * animates down. The count stays the same after a swap because the gap moves up with it.
	 */
	public final void p_collapseGrid() {
		for (int col = 0; col < 5; col++) {
			int emptyTiles = 0;
			for (int row = 2; row >= 0; row--) {
				if (m_grid[row][col] == null || !m_grid[row][col].p_visible()) {
					emptyTiles += 1;						
				} else {
					
					// swap places with the lowest empty cell below
					if (emptyTiles > 0) {
						
						// swap tiles						
						c_Tile tmpTile = m_grid[row][col];					
						
						m_grid[row][col] = m_grid[row+emptyTiles][col];	
						
						if (m_grid[row][col] != null) {
							// update tile position
							m_grid[row][col].p_setPosition(p_cellPos(col),p_cellPos(row));
						}
						m_grid[row+emptyTiles][col] = tmpTile;						
						
						// animate moving into the empty cell
						float targetY = p_cellPos(row+emptyTiles);
						// The speed grows with the source row, so tiles that start lower move
						// faster.
						float spd = (p_height()*.75f) + (row*m_cellSize);
						c_MoveToAction action = new c_MoveToAction().m_MoveToAction_new(tmpTile, tmpTile.p_x(), targetY, spd, null);
						tmpTile.p_addAction(action);
					}
				}					
			}
		}		
	}
	
	/**
	 * Only letters, and optionally statuses, are exchanged; the tile nodes and their grid cells
	 * stay in place.
	 */
	public final void p_swapTiles(c_Tile ti1, c_Tile ti2, boolean swapStatus) {
		if (ti1 != null && ti2 != null) {
			String tmp = ti1.m_letters;
			int tmpStatus = ti1.m_status;
			ti1.p_setLetters(ti2.m_letters);
			ti2.p_setLetters(tmp);
			if (swapStatus) {
				ti1.p_setStatus(ti2.m_status);
				ti2.p_setStatus(tmpStatus);
			}
		} else {
			bb_std_lang.print ("swapTiles: one of the tiles is Null");
		}
	}
	
	public final void p_shuffleSyllables() {
		c_ArrayList10 shuffledArr = new c_ArrayList10().m_ArrayList_new();
		for (int r=0;r<3;r++) {
			for (int c=0;c<5;c++) {
				c_Tile tile = m_grid[r][c];
				if (tile != null && tile.p_visible()) {
					shuffledArr.p_Add8(tile);
				}
			}
		}
		
		// Two random visible tiles are removed and swapped each pass, so no tile takes part twice;
		// with an odd count one tile is left unchanged.
		while (shuffledArr.p_Size() > 1) {
			c_Tile tile1 = shuffledArr.p_RemoveAt((int)bb_random.g_Rnd3(shuffledArr.p_Size()));
			c_Tile tile2 = shuffledArr.p_RemoveAt((int)bb_random.g_Rnd3(shuffledArr.p_Size()));
			
			p_swapTiles(tile1, tile2, true);
		}
	}

	/**
	 * m_pool must be assigned before this is called. Empty cells are filled from the bottom row
	 * up, left to right, creating a tile for any null cell. Filling stops as soon as the pool runs
	 * out: the inner break leaves the column loop and the check after it leaves the row loop.
	 */
	public final void p_refill() {
		
		if (m_pool.p_Size() == 0) {
			p_collapseGrid();
			return;
		}
		
		boolean itemAdded = false;
		for (int r = (3-1); r >= 0; r--) {
			for (int c = 0; c < 5; c++) {
				c_Tile ti = m_grid[r][c];
				
				if (ti == null) {
					ti = new c_Tile().m_Tile_new(m_cellSize, m_cellSize);
					ti.p_setPosition(p_cellPos(c), p_cellPos(r));
					m_board.p_addChild(ti);
					m_grid[r][c] = ti;
				}

				if (!ti.p_visible()) {
					
					ti.p_setLetters(m_pool.p_RemoveFirst().p_ToString());
					
					itemAdded = true;
					
					if (m_pool.p_Size() == 0) {
						break;
					}					
				}
			}

			if (m_pool.p_Size() == 0) {
				break;
			}
		}
		
		// Shuffling only after something was added keeps an untouched board in place, but
		// p_collapseGrid always runs.
		if (itemAdded) {
			p_shuffleSyllables();
		}

		p_collapseGrid();
	}
	
	public final void p_showHints(c_WordData word) {
		c_StringArrayList hintWordSyllables = new c_StringArrayList().m_StringArrayList_new();		

		// Only the first m_purchasedCount syllables of the word are hinted.
		for (int j=0;j < word.m_purchasedCount;j++) {							
			hintWordSyllables.p_AddString(word.m_syllables.p_Get2(j).p_ToString());
		}

		for (int r=0;r < (3);r++) {
			for (int c=0;c < (5);c++) {
				c_Tile ti = m_grid[r][c];
				if (ti != null && ti.p_visible()) {						
					// Each matching tile uses up one copy, so a syllable that appears twice hints
					// at most two tiles.
					if (hintWordSyllables.p_RemoveString(ti.m_letters)) {
						ti.p_setAsHint(true);
					}
				}
			}
		}			
	}

	/**
	 * m_maxSyllables caps how many tiles p_processTileTouch lets the player select.
	 */
	public final void p_initWith2(c_WordData word) {	
		
		m_maxSyllables = word.m_syllables.p_Size();
	
		p_showHints(word);
	
	}
	
	public final void p_removeSyllableFromWordLabel(String syllable) {
		// The label is rebuilt from the remaining list in order, so its text always equals the
		// concatenation of m_syllables.
		m_syllables.p_RemoveString(syllable);
		String separatedStr = "";
		for (int i=0;i <m_syllables.p_Size();i++) {
			separatedStr = separatedStr + m_syllables.p_GetString(i);
		}		
		m_wordLabel.p_setText(separatedStr);
	}
	
	/**
	 * Returns the first visible tile in row-major order whose status and letters both match
	 * exactly, or null.
	 */
	public final c_Tile p_findTileWithLetters(String letters, int status) {
		for (int row=0;row < 3;row++) {
			for (int col=0;col < 5;col++) {
				c_Tile tile = m_grid[row][col];
				if (tile != null && tile.p_visible()) {
					if (tile.m_status==status && tile.m_letters.compareTo(letters) == 0) {
						return tile;
					}				
				}
			}
		}
		
		return null;
	}
	
	/**
	 * The hint flag is cleared on every non-null tile, including invisible ones; selected visible
	 * tiles are deselected and their syllables taken out of the label.
	 */
	public final void p_clearHighlighted() {
		for (int r=0;r < (3);r++) {
			for (int c=0;c < (5);c++ ) {
				c_Tile ti = m_grid[r][c]; 
				if (ti != null) {	
					ti.p_setAsHint(false);
					// status 1: highlighted, 0: default
					if (ti.p_visible() && ti.m_status == 1) {
						
						p_removeSyllableFromWordLabel(ti.m_letters);
						
						ti.p_setStatus(0);
					}
				}				
			}
		}
	}
	
	public final void p_clearWordLabel() {
		m_syllables.p_Clear();
		m_wordLabel.p_setText("");
	}
	
	public final void p_checkIfSolved2() {
		// Requires this area to be inside a c_WordScene; p_checkIfSolved returns null when the
		// text is not a solution.
		c_WordScene scene=bb_std_lang.as(c_WordScene.class, p_scene());				
	
		c_StringArrayList solution = scene.m_picArea.p_checkIfSolved(m_wordLabel.p_text());
		
		if (solution != null) {
			// remove syllables
			c_StringArrayList unknownSyllables = new c_StringArrayList().m_StringArrayList_new();
			while (solution.p_Size() > 0) {
				String syllable = solution.p_RemoveLast().p_ToString();				
				// Selected tiles are preferred for each solution syllable; any syllable with no
				// selected tile is queued for a second pass.
				c_Tile ti = p_findTileWithLetters(syllable, 1);
				if (ti != null) {
					ti.p_setStatus(0);
					ti.p_setLetters("");
				} else {
					// no highlighted tile holds this syllable
					unknownSyllables.p_AddString(syllable);
				}				
			}
			
			// This must run before the second pass: it resets leftover selections to status 0,
			// which lets that pass find them with status 0.
			p_clearHighlighted();
			
			// remove others from the grid
			while (unknownSyllables.p_Size() > 0) {
				String syllable = unknownSyllables.p_RemoveLast().p_ToString();
				
				c_Tile ti = p_findTileWithLetters(syllable, 0);
				if (ti != null) {
					ti.p_setLetters("");
				}
				
			}
			
			// clear wordLabel
			p_clearWordLabel();
			
			// re-fill the board
			p_refill();
		}		
		
	}
	
	public final void p_addSyllableToWordLabel(String syllable) {
		m_syllables.p_AddString(syllable);
		m_wordLabel.p_setText(m_wordLabel.p_text()+syllable);
	}
	
	/**
	 * Deselecting is always allowed, but selecting only while fewer than m_maxSyllables syllables
	 * are chosen; both paths recheck the solution.
	 */
	public final void p_processTileTouch(c_Tile ti) {
		// deselect
		if (ti.m_status == 1) {
			p_removeSyllableFromWordLabel(ti.m_letters);
			ti.p_setStatus(0);		
			bb_director.g_soundManager.p_playSound(0, -1);

			p_checkIfSolved2();
		} else {				
			// add syllable to the word
			if (m_syllables.p_Size() < m_maxSyllables) {
				p_addSyllableToWordLabel(ti.m_letters);
				ti.p_setStatus(1);				 

				bb_director.g_soundManager.p_playSound(0, -1);

				p_checkIfSolved2();
			}
		}		
	}
	
	@Override  // IUserInputReceiver
	public final boolean p_receiveInput() {
		if (!m_isLocked) { // if we are ready to accept input
			// touches				
			if (bb_input.g_TouchHit(0) != 0) {
				for (int r = 0; r < (3); r++) {
					for (int c = 0; c < (5); c++) {
						c_Tile ti = m_grid[r][c];
						if (ti != null && ti.p_visible() && ti.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
							p_processTileTouch(ti);
							return true;
						}
					}
				}				
			}
		}
		// this will indicate whether anyone else is interested in the input being done here		
		// if input processing unsuccessful it will be passed to the next in line IUserInputReceiver in the Scene		
		return false;
	}

	
	// returns true if the reveal was attempted
	public final boolean p_revealSyllables(c_WordData word, boolean total) {

		// Nothing changes and false is returned once every syllable has been bought.
		if (word.m_purchasedCount >= word.m_syllables.p_Size()) {
			return false;
		}
		if (total) {
			word.m_purchasedCount = word.m_syllables.p_Size();
		} else {
			word.p_increasePurchaseCount();
		}
		// remove all previous highlights
		p_clearHighlighted();

		// show hints (set status to hinted)
		p_showHints(word);

		return true;
	}
	
		
	/**
	 * Clears one visible tile for each syllable of a word whose status is not 1. A syllable with
	 * no tile on the board is removed from m_pool instead. The board is refilled only if some tile
	 * was actually cleared.
	 */
	public final void p_removeTilesFor (c_WordData word, boolean ignoreExceedingStock) {
		// clear highlights
		p_clearHighlighted();
		
		boolean foundAnyToRemove = false;
		if (word.m_status != 1) {
			int tileCountToRemove = word.m_syllables.p_Size();
		
			if (ignoreExceedingStock) {
				// only remove what can be actually bought 
				tileCountToRemove = bb_math.g_Min(m_pool.p_Size(), tileCountToRemove);
			}
			
			for (int k = 0;k < tileCountToRemove;k++) {
				boolean foundToRemove = false;
				String syllable = word.m_syllables.p_Get2(k).p_ToString();
				
				// linear search, the grid is only 5x3
				for (int r=0;r < 3;r++) {
					for (int c=0;c < 5;c++) {									
						c_Tile ti = m_grid[r][c];
						if (ti != null && ti.p_visible() && ti.m_letters.compareTo(syllable) == 0) {
							ti.p_setLetters("");
							foundToRemove = true;
							foundAnyToRemove = true;
							break;
						}
					}
					
					if (foundToRemove) {
						break;		
					}			
				}
				
				if (!foundToRemove) {
					bb_std_lang.print ("hmm, no tile with '" + syllable + "', checking the syllable pool...");
					
					// if not, look inside the pool, maybe it's waiting for a tile to be free
					if(m_pool.p_Remove4(new c_StringObject().m_StringObject_new3(syllable))) {
						bb_std_lang.print (" removed from the pool");
					} else {
						bb_std_lang.print (" not in the pool");
					}
				}
			}
						
			// refill the word board (if there's anything to be replaced on the board)
			if (foundAnyToRemove) {
				p_refill();
			}
		}		
	}

}
