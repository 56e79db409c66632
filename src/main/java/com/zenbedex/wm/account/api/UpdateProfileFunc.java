/*
 * Lets updateUserProfile log its EmptyResponse through
 * UserProfileApi.handleUpdateUserProfileResult inside a map step; the reply passes on unchanged,
 * and the instance comes from class initialization.
 */
package com.zenbedex.wm.account.api;

import com.zenbedex.wm.account.request.EmptyResponse;

import io.reactivex.functions.Function;

final class UpdateProfileFunc implements Function<EmptyResponse, EmptyResponse> {

	private static UpdateProfileFunc instance = null;
	
	static{
		initInstance();
	}
	
	static void initInstance(){
		instance = new UpdateProfileFunc();
	}
	
	private UpdateProfileFunc(){
	}
	
	public static Function getInstance() {
		
		return instance;
	}

	@Override
	public EmptyResponse apply(EmptyResponse response) throws Exception {
		return UserProfileApi.handleUpdateUserProfileResult(response);
	}

}
