/*
 * Lets checkVerCode log its ResultResponse through AccountApi.handleCheckVerCodeResult inside a
 * map step, passing the reply on unchanged; getInstance hands out the instance made at class
 * initialization.
 */
package com.zenbedex.wm.account.api;

import com.zenbedex.wm.account.request.ResultResponse;

import io.reactivex.functions.Function;

final class CheckVerCodeFunc implements Function<ResultResponse, ResultResponse> {

	private static CheckVerCodeFunc instance = null;
	
	static{
		initInstance();
	}
	
	static void initInstance(){
		instance = new CheckVerCodeFunc();
	}
	
	private CheckVerCodeFunc(){
	}
	
	public static Function getInstance() {
		
		return instance;
	}

	@Override
	public ResultResponse apply(ResultResponse response) throws Exception {
		return AccountApi.handleCheckVerCodeResult(response);
	}

}
