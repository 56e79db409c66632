/*
 * Shared error handler for the server-configuration load in MainActivity.loadData. It casts the
 * value to Throwable and passes it to ErrorHandler.logError, so a failed load is only logged.
 */
package com.zenbedex.wm.controller.main;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

final class NoopConsumerAlt implements b.a.d.e_2 {

	static {
		fixHelper.fixfunc(new int[]{5680, 5681});
	}

	private static NoopConsumerAlt instance = new NoopConsumerAlt();

	public static b.a.d.e_2 getInstance() {
		return instance;
	}

	private NoopConsumerAlt() {}

	@Override
	public void accept(Object object) {
		ErrorHandler.logError((Throwable) object);
	}
}
