package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

import com.zenbedex.base.callback.Action;

final class AppAboutTask implements Action {
    private AppAboutActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8293, 8294});
    }

    private AppAboutTask(AppAboutActivity activity) {
        this.activity = activity;
    }

    public static Action create(AppAboutActivity activity) {
        return new AppAboutTask(activity);
    }

    /**
     * Opens the privacy policy; the only state this object carries is the activity given to create.
     */
    @Override
    public void run() {
        AppAboutActivity.access$3100(activity);
    }
}
