/*
 * Returns true when input was handled, so callers stop offering it elsewhere.
 */
package com.valnomex.unrelated2;

interface c_IUserInputReceiver{
	boolean p_receiveInput();
}
