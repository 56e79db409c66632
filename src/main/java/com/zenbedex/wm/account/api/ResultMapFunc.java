/*
 * Casts each value to EmptyDataResponse and returns what AccountApi2.logLogoutResult gives for it;
 * getInstance returns the instance created in the static block.
 */
package com.zenbedex.wm.account.api;

import com.ali.fixHelper;

import io.reactivex.functions.Function;
import com.zenbedex.wm.account.request.EmptyDataResponse;

final class ResultMapFunc implements Function{

	private static ResultMapFunc instance = null;
	
	static{
		// registers the native implementation of this class
		fixHelper.fixfunc(new int[]{14410, 14411});
		initInstance();
	};
	
	static void initInstance(){
		instance = new ResultMapFunc();
	}
	
	private ResultMapFunc(){
	}
	
	public static Function getInstance() {
		
		return instance;
	}

	@Override
	public Object apply(Object value) throws Exception {
		// A non-null value of another type throws ClassCastException.
		return AccountApi2.logLogoutResult((EmptyDataResponse) value);
	}
	
}
