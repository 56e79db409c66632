/*
 * Writes the skipWelcome flag through DebugSwitchActivity.onSwitch each time the row made by
 * getTopReceiver reports a new state.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;

/**
 * Boolean consumer tied to one activity; accept stores its switch.
 */
class DebugSwitchCallback7 implements Consumer<Boolean> {
    DebugSwitchActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17475, 17476, 17477});
    }

    DebugSwitchCallback7(DebugSwitchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean isOn) {
        // Must equal the flag that getTopReceiver reads for this row.
        activity.onSwitch("skipWelcome", isOn);
    }
}
