/*
 * Callback bound to a HoldingAnalyzeFragment. Its accept casts the value it gets to Throwable and
 * hands both to HoldingAnalyzeFragment.access$3100.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class HoldingAnalyzeConsumer implements b.a.d.e_2 {

    private HoldingAnalyzeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1461, 1462});
    }

    private HoldingAnalyzeConsumer(HoldingAnalyzeFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(HoldingAnalyzeFragment fragment) {
        return new HoldingAnalyzeConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        // A value that is not a Throwable fails here with a ClassCastException.
        HoldingAnalyzeFragment.access$3100(fragment, (Throwable) value);
    }
}
