/*
 * Adapts AccountApi.handleCheckUserResult to an RxJava Function so that checkUser can pass it to
 * map; the instance is built in the static block.
 */
package com.zenbedex.wm.account.api;

import com.zenbedex.wm.account.request.AccountDetailResponse;

import io.reactivex.functions.Function;

final class CheckUserFunc implements Function<AccountDetailResponse, AccountDetailResponse> {

	private static CheckUserFunc instance = null;
	
	static{
		initInstance();
	}
	
	static void initInstance(){
		instance = new CheckUserFunc();
	}
	
	private CheckUserFunc(){
	}
	
	/**
	 * Raw Function type, so the map call compiles without checking input or output types.
	 */
	public static Function getInstance() {
		
		return instance;
	}

	@Override
	public AccountDetailResponse apply(AccountDetailResponse result) throws Exception {
		return AccountApi.handleCheckUserResult(result);
	}
	

}
