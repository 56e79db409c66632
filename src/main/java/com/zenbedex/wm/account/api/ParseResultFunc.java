/*
 * Casts each value to SessionResponse and returns what AccountApi2.handleExtendResult gives for
 * it; getInstance returns the instance built during class initialization.
 */
package com.zenbedex.wm.account.api;

import com.ali.fixHelper;

import io.reactivex.functions.Function;
import com.zenbedex.wm.account.request.SessionResponse;

final class ParseResultFunc implements Function {

	private static ParseResultFunc instance = null;
	
	static{
		// registers the native implementation of this class
		fixHelper.fixfunc(new int[]{14143, 14144});
		initInstance();
	}
	
	static void initInstance(){
		instance = new ParseResultFunc();
	}
	
	private ParseResultFunc(){
	}
	
	public static Function getInstance() {
		
		return instance;
	}

	@Override
	public Object apply(Object value) throws Exception {
		// A non-null value of another type throws ClassCastException.
		return AccountApi2.handleExtendResult((SessionResponse) value);
	}

}
