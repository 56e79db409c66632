/*
 * Lets code that expects an Action reach TradeRebalanceActivity.access$2700, the same hook that
 * TradeRebalanceConsumer feeds.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class TradeRebalanceStarter implements com.zenbedex.base.callback.Action {
	static {
		fixHelper.fixfunc(new int[]{17564, 17565});
	}    private TradeRebalanceActivity activity;

    private TradeRebalanceStarter(TradeRebalanceActivity activity) {
        this.activity = activity;
	}

	public static com.zenbedex.base.callback.Action create(TradeRebalanceActivity activity) {
        return new TradeRebalanceStarter(activity);
    }

    /**
     * The rebalance went through: the host shows the success page.
     */
    @Override
    public void run() {
        // Null is the only value a Void argument can hold, so this call matches what
        // TradeRebalanceConsumer forwards to the same hook.
        TradeRebalanceActivity.access$2700(activity, null);
    }
}
