/*
 * Row-click subscriber for RiskItemAdapter, holding the adapter and the row captured at bind. Each
 * event is cast to Void and goes through access$2600 to showDetail, which reveals that row's
 * detail line.
 */
package com.zenbedex.wm.controller.main.adapter.detail;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.data.entity.model2.RiskDetail;

final class RiskItemCallbackA implements e.c.b_2 {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{1483, 1484});
    }

    public static e.c.b_2 create(RiskItemAdapter adapter, RiskDetail detail) {
        return new RiskItemCallbackA(adapter, detail);
    }
    @Override
    public void a(Object o) {
        RiskItemAdapter.access$2600(adapter, detail, (Void) o);
    }
    private RiskItemCallbackA(RiskItemAdapter adapter, RiskDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }
    private RiskItemAdapter adapter;
    private RiskDetail detail;
}
