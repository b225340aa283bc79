package com.valnomex.unrelated2;

class c_PurchaseDataProcessor implements c_IPurchaseDataProcessor{
	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new(){
		return this;
	}
	final public void p_restorePurchases(c_Product[] t_products){
	}
	final public void p_savePurchase(c_Product t_product,int t_quantity){
		c_WordScene t_scene=null;
		c_Scene t_activeScene=bb_director.g_activeScene;
		if(t_activeScene!=null){
			t_scene=bb_std_lang.as(c_WordScene.class,t_activeScene);
		}
		String t_languageName=null;
		if(c_Data.m_language>=0){
			t_languageName=c_TextManager.m_language[c_Data.m_language];
		}
		// Coins are granted before the purchase flag is stored, and everything is saved in one
		// step at the end.
		int t_coins=c_Data.m_getSkuCoins(t_product.p_Identifier());
		c_Data.m_addCoins(t_coins);
		int t_sku=c_Data.m_getSkuIndex(t_product.p_Identifier());
		int t_price=0;
		if(t_sku>=0){
			// The stored price text is trimmed and rounded to whole units; an identifier with no
			// SKU index keeps a price of zero.
			t_price=bb_utilities.g_round(Float.parseFloat(c_Data.m_skuPrice[t_sku].trim()));
		}
		bb_director.g_sharedPreferences.p_AddPrim("hadIAP",true);
		bb_.g_isPayingUser=true;
		c_Data.m_saveData();
	}
}
