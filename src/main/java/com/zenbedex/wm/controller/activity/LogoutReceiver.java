/*
 * Receiver that finishes its screen on any broadcast it gets; BaseActivity registers it for its
 * local logout action, so one logout closes every open screen.
 */
package com.zenbedex.wm.controller.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class LogoutReceiver extends BroadcastReceiver {
    BaseActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9211, 9212});
    }

    LogoutReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
