package com.zenbedex.wm.controller.personal;

import android.view.View;

import com.ali.fixHelper;

final class WMCropClickListenerTwo implements View.OnClickListener {

    private WMCropActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{17778, 17779});
    }

    private WMCropClickListenerTwo(WMCropActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(WMCropActivity activity) {
        return new WMCropClickListenerTwo(activity);
    }

    /**
     * Runs on Android's main thread: the confirm button starts the crop.
     */
    @Override
    public void onClick(View v) {
        WMCropActivity.access$2900(activity, v);
    }

}
