/*
 * Clears the redeem field through access$3500 and resetInput; TypeRedeemFragment subscribes it to
 * taps on the clear button.
 */
package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class RedeemResetConsumer implements b_2 {

    @Override
    public void a(Object value) {
        // The value is neither read nor cast, so any type is accepted.
        TypeRedeemFragment.access$3500(fragment);
    }

    private TypeRedeemFragment fragment;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{13117, 13118});
    }

    private RedeemResetConsumer(TypeRedeemFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(TypeRedeemFragment fragment) {
        return new RedeemResetConsumer(fragment);
    }

}
