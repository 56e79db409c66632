/*
 * Combines a View fixed at create() with each String it accepts and passes both, plus the
 * activity, to TradeRedeemActivity.access$2700.
 */
package com.zenbedex.wm.controller.trade;

import android.view.View;

import com.ali.fixHelper;

final class TradeRedeemViewConsumer implements com.zenbedex.base.callback.Consumer {
	static {
		fixHelper.fixfunc(new int[]{22, 23});
	}    private TradeRedeemActivity activity;
    private View view;

    private TradeRedeemViewConsumer(TradeRedeemActivity activity, View view) {
        this.activity = activity;
        this.view = view;
	}

	public static com.zenbedex.base.callback.Consumer create(TradeRedeemActivity activity, View view) {
        return new TradeRedeemViewConsumer(activity, view);
    }

    @Override
    public void accept(Object obj) {
        // A non-String argument throws ClassCastException here, while null reaches the activity as
        // is.
        TradeRedeemActivity.access$2700(activity, view, (String) obj);
    }
}
