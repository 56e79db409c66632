/*
 * Holds one FundDetailActivity and forwards each value given to its method a, cast to Void, to
 * that activity's access$3400.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import e.c.b_2;

final class FundDetailObserver implements b_2 {

    private FundDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8685, 8686});
    }

    private FundDetailObserver(FundDetailActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(FundDetailActivity activity){
        return new FundDetailObserver(activity);
    }

    /**
     * Void has no instances, so null is the only value that passes this cast.
     */
    @Override
    public void a(Object error) { FundDetailActivity.access$3400(activity, (Void) error); }
}
