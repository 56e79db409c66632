/*
 * Radio-group listener installed by MainActivity.setupListeners. Each checked change goes through
 * access$2700 to onNavChecked, which makes the checked button's id the current tab and shows that
 * tab's fragment.
 */
package com.zenbedex.wm.controller.main;

import android.widget.RadioGroup;

import com.ali.fixHelper;

final class NavCheckedListener implements RadioGroup.OnCheckedChangeListener {

	static {
		fixHelper.fixfunc(new int[]{5461, 5462});
	}

	public static RadioGroup.OnCheckedChangeListener create(MainActivity activity) {
		return new NavCheckedListener(activity);
	}

	private MainActivity activity;

	private NavCheckedListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		MainActivity.access$2700(activity, group, checkedId);
	}
}
