/*
 * Handles a completed purchase: it credits the coins mapped to the product's identifier, records
 * that the user has paid, both in shared preferences and in a global flag, and then saves the game
 * data.
 */
package com.valnomex.unrelated2;

class c_PurchaseDataProcessor implements c_IPurchaseDataProcessor{
	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new(){
		return this;
	}
	final public void p_restorePurchases(c_Product[] t_products){
	}
	final public void p_savePurchase(c_Product t_product,int t_quantity){
		int t_coins=c_Data.m_getSkuCoins(t_product.p_Identifier());
		c_Data.m_addCoins(t_coins);
		// The flag is stored with the other saved data, and the in-memory flag updates the current
		// session at once.
		bb_director.g_sharedPreferences.p_AddPrim("hadIAP",true);
		bb_.g_isPayingUser=true;
		c_Data.m_saveData();
	}
}
