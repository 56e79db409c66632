/*
 * MainActivity.onCreate posts this on the decor view, so it runs on a later turn of the main
 * thread. Its run calls access$3200, which requests the phone-state permission and starts the log
 * service.
 */
package com.zenbedex.wm.controller.main;

import com.ali.fixHelper;

final class DeferredRunnable implements Runnable {

	static {
		fixHelper.fixfunc(new int[]{5556, 5557});
	}

	public static Runnable create(MainActivity activity) {
		return new DeferredRunnable(activity);
	}

	private MainActivity activity;

	private DeferredRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MainActivity.access$3200(activity);
	}
}
