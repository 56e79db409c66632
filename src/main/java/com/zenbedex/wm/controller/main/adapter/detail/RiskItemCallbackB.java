/*
 * Subscriber on a row's detail line in RiskItemAdapter, holding the adapter and the row captured
 * at bind. Each event is cast to Void and goes through access$2700 to hideDetail, which collapses
 * the line again.
 */
package com.zenbedex.wm.controller.main.adapter.detail;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.data.entity.model2.RiskDetail;

final class RiskItemCallbackB implements e.c.b_2 {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{1542, 1543});
    }

    public static e.c.b_2 create(RiskItemAdapter adapter, RiskDetail detail) {
        return new RiskItemCallbackB(adapter, detail);
    }
    @Override
    public void a(Object o) {
        RiskItemAdapter.access$2700(adapter, detail, (Void) o);
    }
    private RiskItemCallbackB(RiskItemAdapter adapter, RiskDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }
    private RiskItemAdapter adapter;
    private RiskDetail detail;
}
