/*
 * Subscriber for clicks on a retry row's button. It needs only the RiskRetryAdapter, since retry
 * uses no row data, and hands each event, cast to Void, to access$2600.
 */
package com.zenbedex.wm.controller.main.adapter.home;

import com.ali.fixHelper;

final class RiskRetryCallback implements e.c.b_2 {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{355, 356});
    }

    public static e.c.b_2 create(RiskRetryAdapter adapter) {
        return new RiskRetryCallback(adapter);
    }
    @Override
    public void a(Object o) {
        RiskRetryAdapter.access$2600(adapter, (Void) o);
    }
    private RiskRetryCallback(RiskRetryAdapter adapter) {
        this.adapter = adapter;
    }
    private RiskRetryAdapter adapter;
}
