/*
 * Lets resetPwd log its PwdSaltResponse through AccountApi.handleResetPwdResult inside a map step,
 * passing the reply on unchanged; the instance is made in the static block.
 */
package com.zenbedex.wm.account.api;

import com.zenbedex.wm.account.request.PwdSaltResponse;

import io.reactivex.functions.Function;

final class ResetPwdFunc implements Function<PwdSaltResponse,PwdSaltResponse> {

	private static ResetPwdFunc instance = null;
	
	static{
		initInstance();
	}
	
	static void initInstance(){
		instance = new ResetPwdFunc();
	}
	
	private ResetPwdFunc(){
	}
	
	public static Function getInstance() {
		
		return instance;
	}

	@Override
	public PwdSaltResponse apply(PwdSaltResponse response) throws Exception {
		return AccountApi.handleResetPwdResult(response);
	}

}
