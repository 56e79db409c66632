/*
 * Receiver that BaseActivity registers for connectivity changes; because that broadcast also fires
 * when a connection comes up, it checks the current state and notifies the screen only when none
 * is connected.
 */
package com.zenbedex.wm.controller.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.util.NetworkUtils;

class NetworkLostReceiver extends BroadcastReceiver {
    BaseActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9274, 9275});
    }

    NetworkLostReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            activity.onNetworkLost();
        }
    }
}
