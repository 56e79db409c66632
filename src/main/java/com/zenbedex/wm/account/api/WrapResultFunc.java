/*
 * Casts each value to Boolean and returns what AccountApi2.handleLoginProfile gives for it;
 * getInstance returns the instance built in the static block.
 */
package com.zenbedex.wm.account.api;

import com.ali.fixHelper;

import io.reactivex.functions.Function;

final class WrapResultFunc implements Function {

	private static WrapResultFunc instance = null;
	
	static{
		// registers the native implementation of this class
		fixHelper.fixfunc(new int[]{13947, 13948});
		initInstance();
	}
	
	static void initInstance(){
		instance = new WrapResultFunc();
	}
	
	private WrapResultFunc(){
	}
	
	public static Function getInstance() {
		
		return instance;
	}

	@Override
	public Object apply(Object value) throws Exception {
		// A non-null value that is not a Boolean throws ClassCastException.
		return AccountApi2.handleLoginProfile((Boolean) value);
	}

}
