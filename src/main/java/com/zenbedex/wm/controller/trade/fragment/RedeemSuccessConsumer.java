/*
 * Notifies TradeRedeemSuccessFragment.access$2600 for the fragment given to create each time a is
 * called.
 */
package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class RedeemSuccessConsumer implements b_2 {

    @Override
    public void a(Object value) {
        // No Void instance exists in ordinary code, so the cast lets only null through to the
        // fragment.
        TradeRedeemSuccessFragment.access$2600(fragment, (Void) value);
    }

    private TradeRedeemSuccessFragment fragment;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{6544, 6545});
    }

    private RedeemSuccessConsumer(TradeRedeemSuccessFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(TradeRedeemSuccessFragment fragment) {
        return new RedeemSuccessConsumer(fragment);
    }

}
