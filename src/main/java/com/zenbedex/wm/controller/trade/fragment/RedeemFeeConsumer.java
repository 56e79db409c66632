/*
 * Opens the redemption-fee dialog: access$3200 calls onFeeLoaded, which lists the holding's fee
 * rate; TypeRedeemFragment subscribes it to taps on the fee detail.
 */
package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class RedeemFeeConsumer implements b_2 {

    @Override
    public void a(Object value) {
        // Any non-null value fails the cast to Void.
        TypeRedeemFragment.access$3200(fragment, (Void) value);
    }

    private TypeRedeemFragment fragment;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{12888, 12889});
    }

    private RedeemFeeConsumer(TypeRedeemFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(TypeRedeemFragment fragment) {
        return new RedeemFeeConsumer(fragment);
    }

}
