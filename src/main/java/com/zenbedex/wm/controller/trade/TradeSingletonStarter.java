package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.logging.LogFacade;

final class TradeSingletonStarter implements com.zenbedex.base.callback.Action {
	static {
		fixHelper.fixfunc(new int[]{191, 192});
	}    private static TradeSingletonStarter instance = new TradeSingletonStarter();

    private TradeSingletonStarter() {
	}

	/**
	 * Always returns that same shared instance.
	 */
	public static com.zenbedex.base.callback.Action getInstance() {
        return instance;
    }

    @Override
    /**
     * Nothing to do: the action for a trade step that needs none (a cancelled rebalance).
     */
    public void run() {
        LogFacade.info("trade step with no action");
        TradeRebalanceActivity.access$2800();
    }
}
