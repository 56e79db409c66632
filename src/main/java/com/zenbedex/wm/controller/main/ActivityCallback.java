/*
 * Dismiss callback for the exit hint that MainActivity.onBackPressed shows. When the hint is
 * dismissed, access$2600 clears the hint flag, so the next back press shows the hint again instead
 * of finishing.
 */
package com.zenbedex.wm.controller.main;

import com.ali.fixHelper;
import com.zenbedex.base.util.ToastBuilder;

final class ActivityCallback implements ToastBuilder.DismissCallback {

	static {
		fixHelper.fixfunc(new int[]{6807, 6808});
	}

	public static ToastBuilder.DismissCallback create(MainActivity activity) {
		return new ActivityCallback(activity);
	}

	private MainActivity activity;

	private ActivityCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		MainActivity.access$2600(activity);
	}
}
