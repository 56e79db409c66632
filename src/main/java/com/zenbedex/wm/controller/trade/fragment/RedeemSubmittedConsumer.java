/*
 * Calls onSubmitted through access$3000, hiding the redeem tip of the bound TypeRedeemFragment;
 * the value received carries nothing.
 */
package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class RedeemSubmittedConsumer implements b_2 {

    @Override
    public void a(Object value) {
        // Only null gets past the cast to Void; anything else throws ClassCastException.
        TypeRedeemFragment.access$3000(fragment, (Void) value);
    }

    private TypeRedeemFragment fragment;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{12910, 12911});
    }

    private RedeemSubmittedConsumer(TypeRedeemFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(TypeRedeemFragment fragment) {
        return new RedeemSubmittedConsumer(fragment);
    }

}
