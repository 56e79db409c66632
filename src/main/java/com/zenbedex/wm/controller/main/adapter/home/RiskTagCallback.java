/*
 * Click subscriber for one tag view. It keeps the RiskTagAdapter and the tag text captured at
 * bind, and passes them with the event, cast to Void, through access$2600 to showTag.
 */
package com.zenbedex.wm.controller.main.adapter.home;

import com.ali.fixHelper;

final class RiskTagCallback implements e.c.b_2 {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{253, 254});
    }

    public static e.c.b_2 create(RiskTagAdapter adapter, String tag) {
        return new RiskTagCallback(adapter, tag);
    }
    @Override
    public void a(Object o) {
        RiskTagAdapter.access$2600(adapter, tag, (Void) o);
    }
    private RiskTagCallback(RiskTagAdapter adapter, String tag) {
        this.adapter = adapter;
        this.tag = tag;
    }
    private RiskTagAdapter adapter;
    private String tag;
}
