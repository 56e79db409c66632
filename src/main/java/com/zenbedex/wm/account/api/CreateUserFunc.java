/*
 * Lets createUser log its SessionInfoResponse through AccountApi.handleCreateUserResult inside a
 * map step; the reply passes on unchanged, and getInstance returns the instance made at class
 * initialization.
 */
package com.zenbedex.wm.account.api;

import com.zenbedex.wm.account.request.SessionInfoResponse;

import io.reactivex.functions.Function;

final class CreateUserFunc implements Function<SessionInfoResponse, SessionInfoResponse> {

	private static CreateUserFunc instance = null;
	
	static{
		initInstance();
	}
	
	static void initInstance(){
		instance = new CreateUserFunc();
	}
	
	private CreateUserFunc(){
	}
	
	public static Function getInstance() {
		
		return instance;
	}

	@Override
	public SessionInfoResponse apply(SessionInfoResponse response) throws Exception {
		return AccountApi.handleCreateUserResult(response);
	}

}
