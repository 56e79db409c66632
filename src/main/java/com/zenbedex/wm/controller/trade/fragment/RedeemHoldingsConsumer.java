/*
 * Recomputes the shown redemption fee: access$3300 calls onHoldingsLoaded, which runs
 * refreshFeeDetail on the value now in the field.
 */
package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class RedeemHoldingsConsumer implements b_2 {

    @Override
    public void a(Object value) {
        // The value is cast to Void, so only null reaches the fragment.
        TypeRedeemFragment.access$3300(fragment, (Void) value);
    }

    private TypeRedeemFragment fragment;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{12979, 12980});
    }

    private RedeemHoldingsConsumer(TypeRedeemFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(TypeRedeemFragment fragment) {
        return new RedeemHoldingsConsumer(fragment);
    }

}
