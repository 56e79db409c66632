/*
 * Receiver for the system's once-a-minute time tick; each tick asks its screen for a session
 * check, which BaseActivity limits to one a minute across all screens.
 */
package com.zenbedex.wm.controller.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class TimeTickReceiver extends BroadcastReceiver {
    BaseActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9428, 9429});
    }

    TimeTickReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BaseActivity.access$100(activity);
    }
}
