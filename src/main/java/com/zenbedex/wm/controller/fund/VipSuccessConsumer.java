/*
 * Passes each BannerResponse from accept to VipActivity.access$3700, using the activity stored at
 * creation.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.wm.api.response.BannerResponse;

/* package */ final class VipSuccessConsumer implements b.a.d.e_2 {

    private VipActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{7757, 7758});
    }

    private VipSuccessConsumer(VipActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(VipActivity activity) {
        return new VipSuccessConsumer(activity);
    }

    /**
     * A value of another type throws ClassCastException before access$3700 runs.
     */
    @Override
    public void accept(Object o) throws Exception { VipActivity.access$3700(activity, (BannerResponse) o); }
}
