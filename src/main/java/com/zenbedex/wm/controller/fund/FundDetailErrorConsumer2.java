/*
 * Wraps one FundDetailActivity so that each error it accepts is cast to Throwable and handed to
 * that activity's access$3100 entry point.
 */
package com.zenbedex.wm.controller.fund;

import b.a.d.e_2;

import com.ali.fixHelper;

final class FundDetailErrorConsumer2 implements e_2 {

    private FundDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8593, 8594});
    }

    private FundDetailErrorConsumer2(FundDetailActivity activity) {
        this.activity = activity;
    }

    public static e_2 create(FundDetailActivity activity){
        return new FundDetailErrorConsumer2(activity);
    }

    /**
     * A value that is not a Throwable fails the cast before the activity is reached.
     */
    @Override
    public void accept(Object error) { FundDetailActivity.access$3100(activity, (Throwable) error); }
}
