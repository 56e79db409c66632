/*
 * Holds a CompanyListAdapter and a row position captured in getView, and forwards each value given
 * to method a, cast to Void, with that position to CompanyListAdapter.access$2600.
 */
package com.zenbedex.wm.controller.fund.adapter;

import com.ali.fixHelper;
import e.c.b_2;

final class FundSectionConsumer implements b_2 {
    private CompanyListAdapter adapter;
    /**
     * Fixed at creation; onItemLoaded checks it against the current list before using it.
     */
    private int position;

    static {
        fixHelper.fixfunc(new int[]{10471, 10472});
    }

    private FundSectionConsumer(CompanyListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static b_2 create(CompanyListAdapter adapter, int position){
        return new FundSectionConsumer(adapter, position);
    }

    @Override
    public void a(Object v) { CompanyListAdapter.access$2600(adapter, position, (Void) v); }
}
