/*
 * Sends each Throwable given to accept into VipActivity.access$3900, using the activity fixed at
 * creation.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

/* package */ final class VipErrorConsumer implements b.a.d.e_2 {

    private VipActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{5832, 5833});
    }

    private VipErrorConsumer(VipActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(VipActivity activity) {
        return new VipErrorConsumer(activity);
    }

    /**
     * Only a Throwable or null gets past the cast; other values throw ClassCastException.
     */
    @Override
    public void accept(Object o) throws Exception { VipActivity.access$3900(activity, (Throwable) o); }
}
