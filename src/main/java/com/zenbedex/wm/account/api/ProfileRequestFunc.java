package com.zenbedex.wm.account.api;

import com.ali.fixHelper;

import io.reactivex.functions.Function;

/**
 * One shared instance serves as the first flatMap step of getUserProfile. Its apply is native.
 */
final class ProfileRequestFunc implements Function {

	private static ProfileRequestFunc instance = null;
	
	static{
		// registers the native implementation of this class
		fixHelper.fixfunc(new int[]{5157, 5158});
		// Calling getInstance first runs this static block, so it returns a built instance.
		initInstance();
	}
	
	static void initInstance(){
		instance = new ProfileRequestFunc();
	}
	
	private ProfileRequestFunc(){
	}
	
	public static Function getInstance() {
		
		return instance;
	}

	@Override
	public Object apply(Object value) throws Exception {
		// Passes the reply on as it came; UserProfileResultFunc checks it next.
		return io.reactivex.Single.just(value);
	}
	

}
