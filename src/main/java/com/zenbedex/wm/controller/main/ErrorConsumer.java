package com.zenbedex.wm.controller.main;

import com.ali.fixHelper;
import com.zenbedex.wm.openaccount.model.PayloadEvent;

/**
 * Consumer of the PayloadEvent stream that MainActivity.registerEventBus subscribes. Each event
 * goes through access$2900 to onPayloadEvent, and any checked exception is rethrown unchanged.
 */
final class ErrorConsumer implements b.a.d.e_2 {

	static {
		fixHelper.fixfunc(new int[]{6861, 6862});
	}

	public static b.a.d.e_2 create(MainActivity activity) {
		return new ErrorConsumer(activity);
	}

	private MainActivity activity;

	private ErrorConsumer(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Object value) {
		MainActivity.access$2900(activity, (PayloadEvent) value);
	}
}
