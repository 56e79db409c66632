/*
 * Broadcast receiver that passes the code string from an incoming intent's EXTRA_CODE extra to its
 * activity.
 */
package com.zenbedex.wm.controller.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * While held, this receiver keeps its activity reachable through the activity field.
 */
class SessionCodeReceiver extends BroadcastReceiver {
    BaseActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9320, 9321});
    }

    SessionCodeReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the extra is absent, getStringExtra gives null and that null is passed on.
        BaseActivity.access$000(activity, intent.getStringExtra(BaseActivity.EXTRA_CODE));
    }
}
