package com.zenbedex.wm.account.api;

import com.ali.fixHelper;

import io.reactivex.functions.Function;
import com.zenbedex.wm.account.request.RndKeyResponse;

/**
 * Unlike the singleton functions, each call to of builds a new instance that captures three
 * strings for its native apply.
 */
final class TripleArgFunc implements Function {

	private String first;
	private String second;
	private String third;
	
	static{
		// registers the native implementation of this class
		fixHelper.fixfunc(new int[]{13899, 13900});
	}
	
	/**
	 * The fields are assigned only here and never reassigned in Java.
	 */
	private TripleArgFunc(String first,String second,String third){
		this.first = first;
		this.second = second;
		this.third = third;
	}
	
	public static Function of(String first,String second,String third){
		
		return new TripleArgFunc(first,second,third);
	}
	
	@Override
	public Object apply(Object value) throws Exception {
		// first is the vericode the auth was made with, second the key the session is stored under and third the account, as LoginResultMapper.create takes them
		return AccountApi2.handleLoginResult(second, third, first, (RndKeyResponse) value);
	}

}
