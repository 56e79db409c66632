/*
 * On each call, fills the bound TypeRedeemFragment's field with the whole holding through
 * access$3600 and updateRedeemAll; the value received is ignored.
 */
package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class RedeemAmountConsumer implements b_2 {

    @Override
    public void a(Object value) {
        // Like RedeemResetConsumer, it makes no cast, so a value of any type is accepted.
        TypeRedeemFragment.access$3600(fragment);
    }

    private TypeRedeemFragment fragment;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{6489, 6490});
    }

    private RedeemAmountConsumer(TypeRedeemFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(TypeRedeemFragment fragment) {
        return new RedeemAmountConsumer(fragment);
    }

}
