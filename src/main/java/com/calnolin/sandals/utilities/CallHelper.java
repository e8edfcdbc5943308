/*
 * Returns a phone number without its leading '+', otherwise an empty string.
 */
package com.calnolin.sandals.utilities;

public class CallHelper {

	public static String helpCall(String phone){
		return phone.charAt(0) == '+' ? phone.substring(1, phone.length()) : "";
	}
}
