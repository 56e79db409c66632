/*
 * Feeds each text change of the redeem field to onInputChanged through access$2800, which
 * refreshes the clear button, tip, fee and button state.
 */
package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class RedeemResultConsumer implements b_2 {

    @Override
    public void a(Object value) {
        // A value that is not a CharSequence fails the cast.
        TypeRedeemFragment.access$2800(fragment, (CharSequence) value);
    }

    private TypeRedeemFragment fragment;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{13236, 13237});
    }

    private RedeemResultConsumer(TypeRedeemFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(TypeRedeemFragment fragment) {
        return new RedeemResultConsumer(fragment);
    }

}
