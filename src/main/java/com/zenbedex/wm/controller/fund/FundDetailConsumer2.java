/*
 * Wraps a FundDetailActivity as a b.a.d.e_2 that passes each FundTrendItem to access$3000.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.list.item.FundTrendItem;

/* package */ final class FundDetailConsumer2 implements b.a.d.e_2 {

    private FundDetailActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{7958, 7959});
    }

    private FundDetailConsumer2(FundDetailActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(FundDetailActivity activity) {
        return new FundDetailConsumer2(activity);
    }

    /**
     * The cast runs first, so a wrong type fails here with ClassCastException, while null reaches
     * the static method as is.
     */
    @Override
    public void accept(Object o) { FundDetailActivity.access$3000(activity, (FundTrendItem) o); }
}
