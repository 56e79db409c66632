/*
 * Defers a call to AccountApi2.getAuthToken with three strings captured by of, in the order they
 * were given; the call runs only when call() is invoked, and runs again on each invocation.
 */
package com.zenbedex.wm.account.api;

import com.ali.fixHelper;

import java.util.concurrent.Callable;

final class StringTripleCallable implements Callable {

	private String first;
	private String second;
	private String third;
	
	static{
		// registers the native implementation of this class
		fixHelper.fixfunc(new int[]{13842, 13843});
	}
	
	private StringTripleCallable(String first,String second,String third){
		this.first = first;
		this.second = second;
		this.third = third;
	}
	
	public static Callable of(String first,String second,String third){
		
		return new StringTripleCallable(first,second,third);
	}
	
	
	@Override
	public Object call() throws Exception {
		return AccountApi2.getAuthToken(first, second, third);
	}

}
