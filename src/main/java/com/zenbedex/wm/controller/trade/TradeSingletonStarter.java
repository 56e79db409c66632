package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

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
    public native void run();
}
