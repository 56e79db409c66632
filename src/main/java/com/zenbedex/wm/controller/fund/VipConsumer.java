/*
 * Forwards each Throwable from accept to VipActivity.access$3800, using the stored activity.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

/* package */ final class VipConsumer implements b.a.d.e_2 {

    private VipActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{6076, 6077});
    }

    private VipConsumer(VipActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(VipActivity activity) {
        return new VipConsumer(activity);
    }

    /**
     * Other argument types fail the cast with ClassCastException.
     */
    @Override
    public void accept(Object o) throws Exception { VipActivity.access$3800(activity, (Throwable) o); }
}
