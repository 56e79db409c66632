/*
 * Binds a VipGuideActivity to an e.c.b_2 that forwards each call of a to access$2700.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

/* package */ final class VipGuideErrorConsumer implements e.c.b_2 {

    private VipGuideActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{7801, 7802});
    }

    private VipGuideErrorConsumer(VipGuideActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(VipGuideActivity activity) {
        return new VipGuideErrorConsumer(activity);
    }

    /**
     * Non-null arguments fail the Void cast with ClassCastException.
     */
    @Override
    public void a(Object o) { VipGuideActivity.access$2700(activity, (Void) o); }
}
