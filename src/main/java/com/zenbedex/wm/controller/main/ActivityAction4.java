/*
 * Receives each click of the bottom navigation's fourth tab, as subscribed in
 * BaseActivity.createHomeReceiver, and passes it to BaseActivity.access$2800, which reports the
 * mine tab's statistic.
 */
package com.zenbedex.wm.controller.main;

import com.ali.fixHelper;

final class ActivityAction4 implements e.c.b_2 {

	static {
		fixHelper.fixfunc(new int[]{5991, 5992});
	}

	public static e.c.b_2 create(BaseActivity activity) {
		return new ActivityAction4(activity);
	}

	private BaseActivity activity;

	private ActivityAction4(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(Object o) {
		BaseActivity.access$2800(activity, (Void) o);
	}
}
