/*
 * Click subscriber for one hint row. It keeps the RiskHintAdapter and the hint text captured at
 * bind, and passes them with the event, cast to Void, through access$2600 to showHint.
 */
package com.zenbedex.wm.controller.main.adapter.home;

import com.ali.fixHelper;

final class RiskHintCallback implements e.c.b_2 {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{499, 500});
    }

    public static e.c.b_2 create(RiskHintAdapter adapter, String tag) {
        return new RiskHintCallback(adapter, tag);
    }
    @Override
    public void a(Object o) {
        RiskHintAdapter.access$2600(adapter, hint, (Void) o);
    }
    private RiskHintCallback(RiskHintAdapter adapter, String tag) {
        this.adapter = adapter;
        this.hint = tag;
    }
    private RiskHintAdapter adapter;
    private String hint;
}
