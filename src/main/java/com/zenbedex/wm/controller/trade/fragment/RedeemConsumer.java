/*
 * Reacts to taps on the redeem button: access$3400 calls onTriggered, which disables the button
 * and starts validateAmount.
 */
package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class RedeemConsumer implements b_2 {

    @Override
    public void a(Object value) {
        // The Void cast admits only null, which onTriggered ignores anyway.
        TypeRedeemFragment.access$3400(fragment, (Void) value);
    }

    private TypeRedeemFragment fragment;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{6575, 6576});
    }

    private RedeemConsumer(TypeRedeemFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(TypeRedeemFragment fragment) {
        return new RedeemConsumer(fragment);
    }

}
