/*
 * Click listener that forwards the clicked View and the bound activity to
 * NickNameSettingActivity.access$3200; create() makes a new listener on each call.
 */
package com.zenbedex.wm.controller.personal;

import android.view.View;

import com.ali.fixHelper;

final class NickNameClickListenerTwo implements View.OnClickListener {

    private NickNameSettingActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{18593, 18594});
    }

    private NickNameClickListenerTwo(NickNameSettingActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(NickNameSettingActivity activity) {
        return new NickNameClickListenerTwo(activity);
    }

    /**
     * Android calls onClick on the main thread for user taps, so access$3200 runs there as well.
     */
    @Override
    public void onClick(View v) {
        NickNameSettingActivity.access$3200(activity, v);
    }

}
