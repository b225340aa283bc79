package com.valnomex.unrelated2;

/**
 * A scene that hears how a purchase ended: 0 paid, 1 cancelled by the user, 2 and 3 cancelled,
 * others an error.
 */
interface c_IPurchaseListener{
	void p_onPurchaseComplete(int t_result,c_Product t_product,int t_quantity,String t_data);
	/**
	 * Reports how a restore ended, with the products it returned.
	 */
	void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products);
}
