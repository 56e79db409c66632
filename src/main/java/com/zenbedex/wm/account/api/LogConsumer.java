/*
 * Acts as a Callbacks.StringCallback that forwards each string it receives to
 * AccountApi2.saveRandomKey; getInstance returns the instance created when the class initializes.
 */
package com.zenbedex.wm.account.api;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Callbacks;

final class LogConsumer implements Callbacks.StringCallback {

	private static LogConsumer instance = null;
	
	static{
		// registers the native implementation of this class
		fixHelper.fixfunc(new int[]{14427, 14428});
		initInstance();
	}
	
	/**
	 * Calling this again replaces the instance that getInstance hands out.
	 */
	static void initInstance(){
		instance = new LogConsumer();
	}
	
	private LogConsumer(){
	}
	
	public static Callbacks.StringCallback getInstance() {
		
		return instance;
	}

	@Override
	public void call(String text) {
		AccountApi2.saveRandomKey(text);
	}

}
