/*
 * Wraps TradeRedeemActivity.access$2800 as an Action that create() builds from an activity and a
 * view.
 */
package com.zenbedex.wm.controller.trade;

import android.view.View;

import com.ali.fixHelper;

final class TradeRedeemViewStarter implements com.zenbedex.base.callback.Action {
	static {
		fixHelper.fixfunc(new int[]{74, 75});
	}    private TradeRedeemActivity activity;
    private View view;

    private TradeRedeemViewStarter(TradeRedeemActivity activity, View view) {
        this.activity = activity;
        this.view = view;
	}

	public static com.zenbedex.base.callback.Action create(TradeRedeemActivity activity, View view) {
        return new TradeRedeemViewStarter(activity, view);
    }

    @Override
    public void run() {
        // Null is the only value a Void argument can hold, so this call matches what
        // TradeRedeemConsumer forwards to the same hook.
        TradeRedeemActivity.access$2800(activity, null);
    }
}
