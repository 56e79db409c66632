/*
 * Forwards each value it receives, cast to Void, to DebugDeviceInfoActivity.onLoaded with the
 * activity given to create.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;

final class DeviceInfoConsumer implements e.c.b_2 {
    private DebugDeviceInfoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4004, 4005});
    }

    private DeviceInfoConsumer(DebugDeviceInfoActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(DebugDeviceInfoActivity activity) {
        return new DeviceInfoConsumer(activity);
    }

    @Override
    public void a(Object data) {
        // null casts to Void without error, so a null value reaches onLoaded unchanged.
        DebugDeviceInfoActivity.onLoaded(activity, (Void) data);
    }
}
