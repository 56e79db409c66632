/*
 * Hands each List delivered to accept to FundDetailActivity.access$2700.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

import java.util.List;

/* package */ final class FundDetailSuccessConsumer implements b.a.d.e_2 {

    private FundDetailActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{8743, 8744});
    }

    private FundDetailSuccessConsumer(FundDetailActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(FundDetailActivity activity) {
        return new FundDetailSuccessConsumer(activity);
    }

    /**
     * The cast is to the raw List type, so element types are not checked here; only a non-List
     * argument fails.
     */
    @Override
    public void accept(Object o) { FundDetailActivity.access$2700(activity, (List) o); }
}
