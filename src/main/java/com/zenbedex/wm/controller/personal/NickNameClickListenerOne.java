package com.zenbedex.wm.controller.personal;

import android.view.View;

import com.ali.fixHelper;

final class NickNameClickListenerOne implements View.OnClickListener {

    private NickNameSettingActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{18568, 18569});
    }

    private NickNameClickListenerOne(NickNameSettingActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(NickNameSettingActivity activity) {
        return new NickNameClickListenerOne(activity);
    }

    /**
     * Android invokes onClick on the main thread: the save button hands the nickname on to be sent.
     */
    @Override
    public void onClick(View v) {
        NickNameSettingActivity.access$2600(activity, v);
    }

}
