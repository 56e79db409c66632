/*
 * Consumer of the LanguageChangedEvent stream subscribed in MainActivity.registerEventBus. Each
 * event goes through access$2800 to onLanguageChanged, which resets NavFragments and recreates the
 * activity.
 */
package com.zenbedex.wm.controller.main;

import com.ali.fixHelper;
import com.zenbedex.wm.b.bean.LanguageChangedEvent;

final class ResultConsumer implements b.a.d.e_2 {

	static {
		fixHelper.fixfunc(new int[]{6904, 6905});
	}

	public static b.a.d.e_2 create(MainActivity activity) {
		return new ResultConsumer(activity);
	}

	private MainActivity activity;

	private ResultConsumer(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Object value) {
		MainActivity.access$2800(activity, (LanguageChangedEvent) value);
	}
}
