/*
 * Forwards each back-button click, cast to Void, to DebugSwitchActivity.onVoidEvent, which
 * finishes the activity; initContent subscribes it.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;

final class SwitchConsumer implements e.c.b_2 {
    private DebugSwitchActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4424, 4425});
    }

    private SwitchConsumer(DebugSwitchActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(DebugSwitchActivity activity) {
        return new SwitchConsumer(activity);
    }

    @Override
    public void a(Object data) {
        // null casts to Void without error, so every click reaches onVoidEvent.
        DebugSwitchActivity.onVoidEvent(activity, (Void) data);
    }
}
