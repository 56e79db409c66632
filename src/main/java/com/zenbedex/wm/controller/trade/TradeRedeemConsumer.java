/*
 * Relays the a() method of e.c.b_2 to TradeRedeemActivity.access$2800; the Void cast admits only
 * null, the value TradeRedeemViewStarter also passes to that hook.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class TradeRedeemConsumer implements e.c.b_2 {
	static {
		fixHelper.fixfunc(new int[]{232, 233});
	}    private TradeRedeemActivity activity;

    private TradeRedeemConsumer(TradeRedeemActivity activity) {
        this.activity = activity;
	}

	public static e.c.b_2 create(TradeRedeemActivity activity) {
        return new TradeRedeemConsumer(activity);
    }

    @Override
    public void a(Object obj) {
        TradeRedeemActivity.access$2800(activity, (Void) obj);
    }
}
