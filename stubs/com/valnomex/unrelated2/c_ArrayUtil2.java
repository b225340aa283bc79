package com.valnomex.unrelated2;

/**
 * Stand-in for the collections module's array helper: an empty rows x columns grid of tiles.
 */
class c_ArrayUtil2{
	static c_Tile[][] m_createArray(int t_rows,int t_cols){
		return new c_Tile[t_rows][t_cols];
	}
}
