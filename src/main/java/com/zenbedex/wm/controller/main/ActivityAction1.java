/*
 * Receives each click of the bottom navigation's first tab, as subscribed in
 * BaseActivity.createHomeReceiver, and passes it to BaseActivity.access$3100, which reports the
 * home tab's statistic.
 */
package com.zenbedex.wm.controller.main;

import com.ali.fixHelper;

final class ActivityAction1 implements e.c.b_2 {

	static {
		fixHelper.fixfunc(new int[]{5840, 5841});
	}

	public static e.c.b_2 create(BaseActivity activity) {
		return new ActivityAction1(activity);
	}

	private BaseActivity activity;

	private ActivityAction1(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(Object o) {
		BaseActivity.access$3100(activity, (Void) o);
	}
}
