/*
 * Click subscriber bound to one RiskDetailAdapter and one RiskDetail at bind time. It casts each
 * click event to Void and hands it to the adapter's access$2600, and so to showDetail for that
 * row.
 */
package com.zenbedex.wm.controller.main.adapter.detail;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.data.entity.model2.RiskDetail;

final class RiskDetailCallback implements e.c.b_2 {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{1425, 1426});
    }

    public static e.c.b_2 create(RiskDetailAdapter adapter, RiskDetail detail) {
        return new RiskDetailCallback(adapter, detail);
    }
    @Override
    public void a(Object o) {
        RiskDetailAdapter.access$2600(adapter, detail, (Void) o);
    }
    private RiskDetailCallback(RiskDetailAdapter adapter, RiskDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }
    private RiskDetailAdapter adapter;
    private RiskDetail detail;
}
