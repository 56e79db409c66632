/*
 * Casts each value to AccountInfoResponse and returns what AccountApi2.logVerCodeResult gives for
 * it; getInstance hands out the instance created during class initialization.
 */
package com.zenbedex.wm.account.api;

import com.ali.fixHelper;

import io.reactivex.functions.Function;
import com.zenbedex.wm.account.request.AccountInfoResponse;

final class ErrorMapFunc implements Function{

	private static ErrorMapFunc instance = null;
	
	static{
		// registers the native implementation of this class
		fixHelper.fixfunc(new int[]{14377, 14378});
		initInstance();
	};
	
	static void initInstance(){
		instance = new ErrorMapFunc();
	}
	
	private ErrorMapFunc(){
	}
	
	public static Function getInstance() {
		
		return instance;
	}

	@Override
	public Object apply(Object value) throws Exception {
		// A non-null value of any other type throws ClassCastException here.
		return AccountApi2.logVerCodeResult((AccountInfoResponse) value);
	}
	
}
