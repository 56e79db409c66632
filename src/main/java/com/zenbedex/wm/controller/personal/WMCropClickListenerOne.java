/*
 * Click listener that forwards the clicked View and the bound activity to
 * WMCropActivity.access$2700.
 */
package com.zenbedex.wm.controller.personal;

import android.view.View;

import com.ali.fixHelper;

final class WMCropClickListenerOne implements View.OnClickListener {

    private WMCropActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{17649, 17650});
    }

    private WMCropClickListenerOne(WMCropActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(WMCropActivity activity) {
        return new WMCropClickListenerOne(activity);
    }

    @Override
    public void onClick(View v) {
        // Android delivers taps to onClick on the main thread, so access$2700 runs there.
        WMCropActivity.access$2700(activity, v);
    }
}
