/*
 * Passes each scanned value, cast to LabelBean, to DevelopActivity.handleEvent for the activity
 * given to create.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;

final class DevelopLogConsumer implements b.a.d.e_2 {
    private DevelopActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2215, 2216});
    }

    private DevelopLogConsumer(DevelopActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(DevelopActivity activity) {
        return new DevelopLogConsumer(activity);
    }

    @Override
    public void accept(Object data) {
        // A value of another type makes the cast throw before handleEvent runs.
        DevelopActivity.handleEvent(activity, (com.zenbedex.wm.b.bean.LabelBean) data);
    }
}
