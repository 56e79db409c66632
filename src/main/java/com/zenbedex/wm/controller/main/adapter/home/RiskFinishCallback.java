/*
 * Subscriber for a "more" row's clicks. It holds only the Sorter captured at bind, since
 * finishPage is static, and hands each event, cast to Void, to RiskFinishAdapter.access$2600.
 */
package com.zenbedex.wm.controller.main.adapter.home;

import com.ali.fixHelper;
import com.zenbedex.wm.api.model2.Sorter;

final class RiskFinishCallback implements e.c.b_2 {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{288, 289});
    }

    public static e.c.b_2 create(Sorter sorter) {
        return new RiskFinishCallback(sorter);
    }
    @Override
    public void a(Object o) {
        RiskFinishAdapter.access$2600(sorter, (Void) o);
    }
    private RiskFinishCallback(Sorter sorter) {
        this.sorter = sorter;
    }
    private Sorter sorter;
}
