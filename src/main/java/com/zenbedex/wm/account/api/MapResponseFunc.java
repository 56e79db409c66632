/*
 * Casts each value to SimpleResponse and returns what AccountApi2.logValidateResult gives for it;
 * getInstance returns the instance built in the static block.
 */
package com.zenbedex.wm.account.api;

import com.ali.fixHelper;

import io.reactivex.functions.Function;
import com.zenbedex.wm.account.request.SimpleResponse;

final class MapResponseFunc implements Function{

	private static MapResponseFunc instance = null;
	
	static{
		// registers the native implementation of this class
		fixHelper.fixfunc(new int[]{14227, 14228});
		initInstance();
	}
	
	static void initInstance(){
		instance = new MapResponseFunc();
	}
	
	private MapResponseFunc(){
	}
	
	
	public static Function getInstance() {
		
		return instance;
	}

	@Override
	public Object apply(Object value) throws Exception {
		// A non-null value of another type throws ClassCastException.
		return AccountApi2.logValidateResult((SimpleResponse) value);
	}

}
