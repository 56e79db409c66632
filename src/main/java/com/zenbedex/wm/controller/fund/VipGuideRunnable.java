/*
 * Adapts VipGuideActivity to Action, so that every run calls access$2800 on the held activity with
 * no other input.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/* package */ final class VipGuideRunnable implements Action {

    private VipGuideActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{7600, 7601});
    }

    private VipGuideRunnable(VipGuideActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new Action; nothing is cached.
     */
    public static Action create(VipGuideActivity activity) {
        return new VipGuideRunnable(activity);
    }

    @Override
    public void run() { VipGuideActivity.access$2800(activity); }
}
