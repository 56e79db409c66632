/*
 * Receives each click of the bottom navigation's third tab, as subscribed in
 * BaseActivity.createHomeReceiver, and passes it to BaseActivity.access$2900, which reports the
 * research tab's statistic.
 */
package com.zenbedex.wm.controller.main;

import com.ali.fixHelper;

final class ActivityAction3 implements e.c.b_2 {

	static {
		fixHelper.fixfunc(new int[]{5897, 5898});
	}

	public static e.c.b_2 create(BaseActivity activity) {
		return new ActivityAction3(activity);
	}

	private BaseActivity activity;

	private ActivityAction3(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(Object o) {
		BaseActivity.access$2900(activity, (Void) o);
	}
}
