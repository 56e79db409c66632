/*
 * Defers a WMCropActivity call as an Action: create captures the activity, and run invokes
 * WMCropActivity.access$3000 with it, taking no other input.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

import com.zenbedex.base.callback.Action;

final class CropActionRunnable implements Action {
    private WMCropActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17836, 17837});
    }

    private CropActionRunnable(WMCropActivity activity) {
        this.activity = activity;
    }

    public static Action create(WMCropActivity activity) {
        return new CropActionRunnable(activity);
    }

    @Override
    public void run() {
        // The activity from create is the only value this call uses.
        WMCropActivity.access$3000(activity);
    }
}
