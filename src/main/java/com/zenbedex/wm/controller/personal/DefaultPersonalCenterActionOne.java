package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class DefaultPersonalCenterActionOne implements com.zenbedex.base.callback.Action {

    private DefaultPersonalCenterActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{16114, 16115});
    }

    private DefaultPersonalCenterActionOne(DefaultPersonalCenterActivity activity) {
        this.activity = activity;
    }

    public static com.zenbedex.base.callback.Action create(DefaultPersonalCenterActivity activity) {
        return new DefaultPersonalCenterActionOne(activity);
    }

    /**
     * The settings row was tapped: the host opens the settings.
     */
    @Override
    public void run() {
        DefaultPersonalCenterActivity.access$2600(activity);
    }

}
