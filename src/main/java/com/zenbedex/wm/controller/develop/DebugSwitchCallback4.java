/*
 * Writes the debugCloseIdVerify flag through DebugSwitchActivity.onSwitch each time the row made
 * by getStageOption reports a new state.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;

/**
 * Boolean consumer tied to one activity; accept stores its switch.
 */
class DebugSwitchCallback4 implements Consumer<Boolean> {
    DebugSwitchActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17202, 17203, 17204});
    }

    DebugSwitchCallback4(DebugSwitchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean isOn) {
        // Must equal the flag that getStageOption reads for this row.
        activity.onSwitch("debugCloseIdVerify", isOn);
    }
}
