/*
 * Receives the failure of the server check started in validateAmount and hands it to handleError
 * through access$2900, which shows it and re-enables the redeem button.
 */
package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;

import b.a.d.e_2;

final class RedeemValidatedConsumer implements e_2 {

    @Override
    public void accept(Object value) {
        // A value that is not a Throwable fails the cast.
        TypeRedeemFragment.access$2900(fragment, (Throwable) value);
    }

    private TypeRedeemFragment fragment;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{12994, 12995});
    }

    private RedeemValidatedConsumer(TypeRedeemFragment fragment) {
        this.fragment = fragment;
    }

    public static e_2 create(TypeRedeemFragment fragment) {
        return new RedeemValidatedConsumer(fragment);
    }

}
