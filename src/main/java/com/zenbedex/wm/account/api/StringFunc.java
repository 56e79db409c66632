/*
 * Holds one string fixed at creation and, for each input string, returns AccountApi2.requestLogin
 * with the held string first and the input second; each call to of builds a new instance.
 */
package com.zenbedex.wm.account.api;

import com.ali.fixHelper;

import io.reactivex.functions.Function;

final class StringFunc implements Function {

	private String value;
	
	static{
		// registers the native implementation of this class
		fixHelper.fixfunc(new int[]{13860, 13861});
	}
	
	private StringFunc(String value){
		this.value = value;
	}
	
	public static Function of(String value){
		
		return new StringFunc(value);
	}
	
	@Override
	public Object apply(Object input) throws Exception {
		return AccountApi2.requestLogin(value, (String) input);
	}

}
