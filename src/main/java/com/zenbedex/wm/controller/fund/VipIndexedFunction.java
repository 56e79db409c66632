/*
 * Maps a FundPageResponse through VipActivity.access$3400, also passing the index bound when the
 * wrapper was created.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.wm.fund.response.FundPageResponse;

/* package */ final class VipIndexedFunction implements b.a.d.f_2 {

    private VipActivity activity;

    /**
     * Set once, so wrappers made with different indexes, say 0 and 1, each keep their own value on
     * every apply call.
     */
    private int index;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{5591, 5592});
    }

    private VipIndexedFunction(VipActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    public static b.a.d.f_2 create(VipActivity activity, int index) {
        return new VipIndexedFunction(activity, index);
    }

    @Override
    public Object apply(Object o) throws Exception { return VipActivity.access$3400(activity, index, (FundPageResponse) o); }
}
