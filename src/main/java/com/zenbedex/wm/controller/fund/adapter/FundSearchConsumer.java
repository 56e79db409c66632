/*
 * Holds a FundSearchAdapter and a fund code captured at bind time, and forwards each value given
 * to method a, cast to Void, with that code to FundSearchAdapter.access$2600.
 */
package com.zenbedex.wm.controller.fund.adapter;

import com.ali.fixHelper;
import e.c.b_2;

final class FundSearchConsumer implements b_2 {
    private FundSearchAdapter adapter;
    /**
     * Read from the row's item in bindItem; it is the code the detail screen opens with.
     */
    private String fundCode;

    static {
        fixHelper.fixfunc(new int[]{10773, 10774});
    }

    private FundSearchConsumer(FundSearchAdapter adapter, String fundCode) {
        this.adapter = adapter;
        this.fundCode = fundCode;
    }

    public static b_2 create(FundSearchAdapter adapter, String fundCode){
        return new FundSearchConsumer(adapter, fundCode);
    }

    @Override
    public void a(Object v) { FundSearchAdapter.access$2600(adapter, fundCode, (Void) v); }
}
