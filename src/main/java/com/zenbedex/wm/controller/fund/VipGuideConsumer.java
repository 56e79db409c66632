/*
 * Wraps a VipGuideActivity as an e.c.b_2 whose method a calls access$2600.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

/* package */ final class VipGuideConsumer implements e.c.b_2 {

    private VipGuideActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{7773, 7774});
    }

    private VipGuideConsumer(VipGuideActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(VipGuideActivity activity) {
        return new VipGuideConsumer(activity);
    }

    /**
     * The Void cast admits only null in practice.
     */
    @Override
    public void a(Object o) { VipGuideActivity.access$2600(activity, (Void) o); }
}
