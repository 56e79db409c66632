/*
 * Captures a TradeRedeemActivity and a View at create() time and passes both to access$2600 when
 * run() executes later, so the view stays referenced until the Action is dropped.
 */
package com.zenbedex.wm.controller.trade;

import android.view.View;

import com.ali.fixHelper;

final class TradeRedeemClickStarter implements com.zenbedex.base.callback.Action {
	static {
		fixHelper.fixfunc(new int[]{257, 258});
	}    private TradeRedeemActivity activity;
    private View view;

    private TradeRedeemClickStarter(TradeRedeemActivity activity, View view) {
        this.activity = activity;
        this.view = view;
	}

	public static com.zenbedex.base.callback.Action create(TradeRedeemActivity activity, View view) {
        return new TradeRedeemClickStarter(activity, view);
    }

    @Override
    public void run() {
        TradeRedeemActivity.access$2600(activity, view);
    }
}
