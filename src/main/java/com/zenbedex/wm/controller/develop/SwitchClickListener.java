/*
 * Sends a click on any environment radio button to DebugSwitchActivity.onNextClicked with the
 * clicked view; initEnvSwitch sets one on each button.
 */
package com.zenbedex.wm.controller.develop;

import android.view.View;

import com.ali.fixHelper;

final class SwitchClickListener implements View.OnClickListener {
    private DebugSwitchActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4453, 4454});
    }

    private SwitchClickListener(DebugSwitchActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(DebugSwitchActivity activity) {
        return new SwitchClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        // Passing the view lets onNextClicked find the button by identity.
        DebugSwitchActivity.onNextClicked(activity, v);
    }
}
