/*
 * Sends each String given to this Consumer to TradeRebalanceActivity.access$2600, paired with the
 * activity captured at create(); a non-String argument fails the cast with ClassCastException.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class TradeRebalanceBiConsumer implements com.zenbedex.base.callback.Consumer {
	static {
		fixHelper.fixfunc(new int[]{173, 174});
	}    private TradeRebalanceActivity activity;

    private TradeRebalanceBiConsumer(TradeRebalanceActivity activity) {
        this.activity = activity;
	}

	public static com.zenbedex.base.callback.Consumer create(
			TradeRebalanceActivity activity) {
        return new TradeRebalanceBiConsumer(activity);
    }

    @Override
    public void accept(Object obj) {
        TradeRebalanceActivity.access$2600(activity, (String) obj);
    }
}
