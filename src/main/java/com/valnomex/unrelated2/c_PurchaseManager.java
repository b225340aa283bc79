package com.valnomex.unrelated2;

import java.util.HashMap;

/**
 * Holds a c_Product per SKU and sends purchase requests to the store; a paid purchase is saved by
 * the data processor, and the active scene, when it listens, hears the result.
 */
class c_PurchaseManager{
	c_IPurchaseDataProcessor m_processor;
	HashMap<String,c_Product> m_products=new HashMap<String,c_Product>();
	public final c_PurchaseManager m_PurchaseManager_new(c_IPurchaseDataProcessor t_processor){
		m_processor=t_processor;
		// One product per entry of m_skuCoins, keyed by the SKU at the same index.
		for(int t_i=0;t_i<bb_std_lang.length(c_Data.m_skuCoins);t_i=t_i+1){
			c_Product t_product=(new c_Product()).m_Product_new();
			t_product.identifier=c_Data.m_getSku(t_i);
			m_products.put(t_product.identifier,t_product);
		}
		return this;
	}
	public final c_Product p_getProduct(String t_sku){
		// Null for an unknown SKU.
		return m_products.get(t_sku);
	}
	public final void p_sendPurchaseRequest(String t_sku){
		c_Product t_product=p_getProduct(t_sku);
		int t_result=BBBilling.g_Buy(t_product);
		// Only result 0 is saved, as one unit.
		if(t_result==0){
			m_processor.p_savePurchase(t_product,1);
		}
		// The active scene hears every result, failures included; a scene that does not listen
		// hears nothing.
		c_IPurchaseListener t_listener=bb_std_lang.as(c_IPurchaseListener.class,bb_director.g_activeScene);
		if(t_listener!=null){
			t_listener.p_onPurchaseComplete(t_result,t_product,1,"");
		}
	}
}
