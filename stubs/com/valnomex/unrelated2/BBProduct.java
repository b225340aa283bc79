package com.valnomex.unrelated2;

/**
 * Billing stand-in: a store product, its identifier and the price text that the store gives.
 */
class BBProduct{
	String price="";
	String identifier="";
}
