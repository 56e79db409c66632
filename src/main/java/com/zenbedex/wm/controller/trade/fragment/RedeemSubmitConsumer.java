/*
 * Delivers the server's CheckResponse for a redemption to handleRedeemResult through access$2600;
 * validateAmount registers it beside RedeemValidatedConsumer, which takes the Throwable instead.
 */
package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;
import com.zenbedex.wm.portfolio.trade.model.CheckResponse;

import b.a.d.e_2;

final class RedeemSubmitConsumer implements e_2 {

    @Override
    public void accept(Object value) {
        // Checked exceptions from handleRedeemResult leave access$2600 unwrapped, so they pass out
        // of accept as they were thrown.
        TypeRedeemFragment.access$2600(fragment, (CheckResponse) value);
    }

    private TypeRedeemFragment fragment;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{13063, 13064});
    }

    private RedeemSubmitConsumer(TypeRedeemFragment fragment) {
        this.fragment = fragment;
    }

    public static e_2 create(TypeRedeemFragment fragment) {
        return new RedeemSubmitConsumer(fragment);
    }

}
