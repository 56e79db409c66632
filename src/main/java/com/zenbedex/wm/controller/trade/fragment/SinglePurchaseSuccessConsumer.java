/*
 * Signals SinglePurchaseSuccessFragment.access$2600 for the fragment it was created with on each
 * call to a, carrying no data.
 */
package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class SinglePurchaseSuccessConsumer implements b_2 {

    @Override
    public void a(Object value) {
        // Any value but null fails the cast to Void with a ClassCastException before the fragment
        // is reached.
        SinglePurchaseSuccessFragment.access$2600(fragment, (Void) value);
    }

    private SinglePurchaseSuccessFragment fragment;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{6643, 6644});
    }

    private SinglePurchaseSuccessConsumer(SinglePurchaseSuccessFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(SinglePurchaseSuccessFragment fragment) {
        return new SinglePurchaseSuccessConsumer(fragment);
    }

}
