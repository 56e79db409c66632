package com.zenbedex.wm.account.api;

import com.ali.fixHelper;

import io.reactivex.functions.Function;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;

/**
 * Holds two strings fixed at creation and, for each ChangePwdTrigger value, returns
 * AccountApi2.createSessionRequest(first, second, value); each call to of builds a new instance.
 */
final class StringPairFunc implements Function {

	private String first;
	private String second;
	
	static{
		// registers the native implementation of this class
		fixHelper.fixfunc(new int[]{14097, 14098});
	}
	
	private StringPairFunc(String first,String second){
		this.first = first;
		this.second = second;
	}
	
	public static Function of(String first,String second){
		
		return new StringPairFunc(first,second);
	}
	
	@Override
	public Object apply(Object value) throws Exception {
		// Input of any other non-null type throws ClassCastException.
		return AccountApi2.createSessionRequest(first, second, (ChangePwdTrigger) value);
	}

}
