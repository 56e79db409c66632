/*
 * Receives each time the bottom navigation attaches to a window, as subscribed in
 * BaseActivity.createHomeReceiver, and passes it to BaseActivity.access$2700, which reports that
 * the navigation was shown.
 */
package com.zenbedex.wm.controller.main;

import com.ali.fixHelper;

final class ActivityAction5 implements e.c.b_2 {

	static {
		fixHelper.fixfunc(new int[]{6004, 6005});
	}

	public static e.c.b_2 create(BaseActivity activity) {
		return new ActivityAction5(activity);
	}

	private BaseActivity activity;

	private ActivityAction5(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(Object o) {
		BaseActivity.access$2700(activity, (Void) o);
	}
}
