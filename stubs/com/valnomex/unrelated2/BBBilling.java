package com.valnomex.unrelated2;

/**
 * Billing stand-in for the app store. There is no store here: every purchase answers unpaid
 * (result 4, an error: billing unavailable) and no price is known. Only a test's own call to
 * g_payNextPurchaseForTest makes the next purchase pay.
 */
class BBBilling{
	static boolean g_payNext;
	static void g_payNextPurchaseForTest(){
		g_payNext=true;
	}
	/** Returns the result: 0 paid, 1 cancelled by the user, 2 and 3 cancelled, others an error. */
	static int g_Buy(BBProduct t_product){
		boolean t_paid=g_payNext;
		g_payNext=false;
		return t_paid ? 0 : 4;
	}
}
