/*
 * Wraps UserProfileApi.handleUserProfileResult as a flatMap Function. It returns a SingleSource,
 * so a failed check becomes an error in the stream rather than a value. getInstance hands out the
 * instance made at class initialization.
 */
package com.zenbedex.wm.account.api;

import com.zenbedex.wm.account.request.AccountStatusResponse;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

final class UserProfileResultFunc implements Function<AccountStatusResponse,SingleSource<AccountStatusResponse>> {

	private static UserProfileResultFunc instance = null;
	
	static{
		initInstance();
	}
	
	static void initInstance(){
		instance = new UserProfileResultFunc();
	}
	
	private UserProfileResultFunc(){
	}
	
	public static Function getInstance() {
		
		return instance;
	}

	@Override
	public SingleSource<AccountStatusResponse> apply(AccountStatusResponse response) throws Exception {
		return UserProfileApi.handleUserProfileResult(response);
	}
	

}
