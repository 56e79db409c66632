/*
 * Forwards each value it receives, cast to Void, to DevelopActivity.onVoidEvent. initContent
 * subscribes it to scan-button clicks, so each click starts a scan.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;

final class DevelopConsumer implements e.c.b_2 {
    private DevelopActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2268, 2269});
    }

    private DevelopConsumer(DevelopActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(DevelopActivity activity) {
        return new DevelopConsumer(activity);
    }

    @Override
    public void a(Object data) {
        DevelopActivity.onVoidEvent(activity, (Void) data);
    }
}
