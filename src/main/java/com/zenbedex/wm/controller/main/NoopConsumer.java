/*
 * Shared success handler for the server-configuration load in MainActivity.loadData. Each value
 * goes to access$3000, which dispatches SingletonAction on the EventBus.
 */
package com.zenbedex.wm.controller.main;

import com.ali.fixHelper;

final class NoopConsumer implements b.a.d.e_2 {

	static {
		fixHelper.fixfunc(new int[]{5614, 5615});
	}

	private static NoopConsumer instance = new NoopConsumer();

	public static b.a.d.e_2 getInstance() {
		return instance;
	}

	private NoopConsumer() {}

	@Override
	public void accept(Object value) {
		MainActivity.access$3000((Boolean) value);
	}
}
