/*
 * Lets requestResetPwdToken log its AuthSession through AccountApi.handleResetPwdTokenResult
 * inside a map step; the reply passes on unchanged, and the instance is built at class
 * initialization.
 */
package com.zenbedex.wm.account.api;

import com.zenbedex.wm.account.request.AuthSession;

import io.reactivex.functions.Function;

final class ResetPwdTokenFunc implements Function<AuthSession,AuthSession> {

	private static ResetPwdTokenFunc instance = null;
	
	static{
		initInstance();
	}
	
	static void initInstance(){
		instance = new ResetPwdTokenFunc();
	}
	
	private ResetPwdTokenFunc(){
	}
	
	public static Function getInstance() {
		
		return instance;
	}

	@Override
	public AuthSession apply(AuthSession response) throws Exception {
		return AccountApi.handleResetPwdTokenResult(response);
	}

}
