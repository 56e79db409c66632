/*
 * Forwards each value it accepts, unchanged, to FundDetailActivity.access$4400 for the activity
 * given to create.
 */
package com.zenbedex.wm.controller.fund;

import b.a.d.e_2;

import com.ali.fixHelper;

final class FundDetailProgressConsumer implements e_2 {

    private FundDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8703, 8704});
    }

    private FundDetailProgressConsumer(FundDetailActivity activity) {
        this.activity = activity;
    }

    public static e_2 create(FundDetailActivity activity){
        return new FundDetailProgressConsumer(activity);
    }

    /**
     * Unlike its sibling consumers it does no cast, so any value, null included, reaches the
     * activity.
     */
    @Override
    public void accept(Object nothing) { FundDetailActivity.access$4400(activity, nothing); }
}
