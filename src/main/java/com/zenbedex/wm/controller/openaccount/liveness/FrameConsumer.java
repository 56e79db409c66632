/*
 * Casts each value it receives to AppEvent and forwards it to LivingActivity.onEvent. initListener
 * subscribes it to the event bus's AppEvent stream, so a BACKGROUND event that arrives during
 * detection stops the check and releases the camera.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.base.event.AppEvent;

final class FrameConsumer implements b.a.d.e_2 {
    private LivingActivity activity;

    private FrameConsumer(LivingActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(LivingActivity activity) {
        return new FrameConsumer(activity);
    }

    @Override
    public void accept(Object value) {
        LivingActivity.access$3500(activity, (AppEvent) value);
    }

    static {
        fixHelper.fixfunc(new int[]{17655, 17656});
    }
}
