/*
 * MainActivity.onCreate posts this on the decor view to run 1000 ms later. Its run calls
 * access$3100, which registers the device for push and may ask the user to start the risk
 * assessment.
 */
package com.zenbedex.wm.controller.main;

import com.ali.fixHelper;

final class ActivityRunnable implements Runnable {

	static {
		fixHelper.fixfunc(new int[]{5517, 5518});
	}

	public static Runnable create(MainActivity activity) {
		return new ActivityRunnable(activity);
	}

	private MainActivity activity;

	private ActivityRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MainActivity.access$3100(activity);
	}
}
