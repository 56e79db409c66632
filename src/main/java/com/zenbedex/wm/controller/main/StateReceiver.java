/*
 * Receiver for the system locale-change broadcast, registered in MainActivity.initStateReceiver
 * and unregistered on destroy. Each broadcast makes the activity apply its language again through
 * LocaleUtils.updateLanguage.
 */
package com.zenbedex.wm.controller.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class StateReceiver extends BroadcastReceiver {

	MainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{6072, 6073});
	}

	StateReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.loadLanguage();
	}
}
