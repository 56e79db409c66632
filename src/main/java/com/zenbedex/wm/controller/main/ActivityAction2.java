/*
 * Receives each click of the bottom navigation's second tab, as subscribed in
 * BaseActivity.createHomeReceiver, and passes it to BaseActivity.access$3000, which reports the
 * fund tab's statistic.
 */
package com.zenbedex.wm.controller.main;

import com.ali.fixHelper;

final class ActivityAction2 implements e.c.b_2 {

	static {
		fixHelper.fixfunc(new int[]{5856, 5857});
	}

	public static e.c.b_2 create(BaseActivity activity) {
		return new ActivityAction2(activity);
	}

	private BaseActivity activity;

	private ActivityAction2(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(Object o) {
		BaseActivity.access$3000(activity, (Void) o);
	}
}
