/*
 * Captures an activity so that running this Action calls RiskAssessDialogs.access$600 with it;
 * create is the only way to build one.
 */
package com.zenbedex.wm.controller.listener;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.controller.activity.BaseActivity;

final class ControllerAction implements Action {
    private BaseActivity controller;

    private ControllerAction(BaseActivity controller) {
        this.controller = controller;
    }

    public static Action create(BaseActivity controller) {
        return new ControllerAction(controller);
    }

    @Override
    public void run() {
        RiskAssessDialogs.access$600(controller);
    }
}
