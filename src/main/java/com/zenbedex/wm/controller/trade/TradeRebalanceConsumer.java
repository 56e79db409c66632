/*
 * Adapts e.c.b_2 to TradeRebalanceActivity.access$2700; the Void cast admits only null, the same
 * value TradeRebalanceStarter passes to that hook directly.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class TradeRebalanceConsumer implements e.c.b_2 {
	static {
		fixHelper.fixfunc(new int[]{17532, 17533});
	}    private TradeRebalanceActivity activity;

    private TradeRebalanceConsumer(TradeRebalanceActivity activity) {
        this.activity = activity;
	}

	public static e.c.b_2 create(TradeRebalanceActivity activity) {
        return new TradeRebalanceConsumer(activity);
    }

    @Override
    public void a(Object obj) {
    	TradeRebalanceActivity.access$2700(activity, (Void) obj);
    }
}
