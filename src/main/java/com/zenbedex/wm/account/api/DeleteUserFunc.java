/*
 * Lets deleteUser log its reply through AccountApi.handleDeleteUserResult inside a map step,
 * passing it on unchanged; getInstance returns the instance built in the static block.
 */
package com.zenbedex.wm.account.api;

import com.zenbedex.base.BaseResponse;

import io.reactivex.functions.Function;

final class DeleteUserFunc implements Function<BaseResponse,BaseResponse> {

	private static DeleteUserFunc instance = null;
	
	static{
		initInstance();
	}
	
	static void initInstance(){
		instance = new DeleteUserFunc();
	}
	
	private DeleteUserFunc(){
	}
	
	public static Function getInstance() {
		
		return instance;
	}

	@Override
	public BaseResponse apply(BaseResponse response) throws Exception {
		return AccountApi.handleDeleteUserResult(response);
	}

}
