/*
 * Click listener that passes the clicked view to BaseActivity.access$2600, so
 * BaseActivity.handleClick reports the view's resource entry name as a click statistic for the
 * bound activity.
 */
package com.zenbedex.wm.controller.main;

import android.view.View;

import com.ali.fixHelper;

final class BaseActivityClickListener implements View.OnClickListener {

	static {
		fixHelper.fixfunc(new int[]{5966, 5967});
	}

	public static View.OnClickListener create(BaseActivity activity) {
		return new BaseActivityClickListener(activity);
	}

	private BaseActivity activity;

	private BaseActivityClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		BaseActivity.access$2600(activity, v);
	}
}
