package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class WMCropAction implements com.zenbedex.base.callback.Action {

    private WMCropActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{17737, 17738});
    }

    private WMCropAction(WMCropActivity activity) {
        this.activity = activity;
    }

    public static com.zenbedex.base.callback.Action create(WMCropActivity activity) {
        return new WMCropAction(activity);
    }

    /**
     * The crop was taken on: the screen hands the image back and closes.
     */
    @Override
    public void run() {
        WMCropActivity.access$2600(activity);
    }

}
