/*
 * Wraps an activity and an Action so that running this Action forwards both to
 * RiskAssessDialogs.access$200. The constructor is private, so instances come only from create.
 */
package com.zenbedex.wm.controller.listener;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.controller.activity.BaseActivity;

final class ChainedAction implements Action {
    private Action action;
    private BaseActivity controller;

    private ChainedAction(BaseActivity controller, Action action) {
        this.controller = controller;
        this.action = action;
    }

    public static Action create(BaseActivity controller, Action action) {
        return new ChainedAction(controller, action);
    }

    @Override
    public void run() {
        RiskAssessDialogs.access$200(controller, action);
    }
}
