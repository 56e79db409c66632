/*
 * Passes each value it receives, cast to String, to DebugDeviceInfoActivity.onPwdResult together
 * with the activity it was made for.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;

final class DeviceInfoCallback implements Consumer {

    private DebugDeviceInfoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3966, 3967});
    }

    private DeviceInfoCallback(DebugDeviceInfoActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(DebugDeviceInfoActivity activity) {
        return new DeviceInfoCallback(activity);
    }

    @Override
    public void accept(Object data) {
        // A value that is not a String makes the cast throw; null passes through as null.
        DebugDeviceInfoActivity.onPwdResult(activity, (String) data);
    }
}
