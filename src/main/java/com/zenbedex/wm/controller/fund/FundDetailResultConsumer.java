/*
 * Casts each accepted value to Boolean and hands it to FundDetailActivity.access$4500 for the
 * activity given at creation.
 */
package com.zenbedex.wm.controller.fund;

import b.a.d.e_2;

import com.ali.fixHelper;

final class FundDetailResultConsumer implements e_2 {

    private FundDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8546, 8547});
    }

    private FundDetailResultConsumer(FundDetailActivity activity) {
        this.activity = activity;
    }

    public static e_2 create(FundDetailActivity activity){
        return new FundDetailResultConsumer(activity);
    }

    /**
     * A non-Boolean throws at the cast, while a null passes and reaches the activity as null.
     */
    @Override
    public void accept(Object result) { FundDetailActivity.access$4500(activity, (Boolean) result); }
}
