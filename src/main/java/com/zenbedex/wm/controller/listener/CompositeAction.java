/*
 * Bundles an activity with two Actions and, when run, passes all three unchanged to
 * RiskAssessDialogs.access$500, with first and second kept in the order given to create.
 */
package com.zenbedex.wm.controller.listener;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.controller.activity.BaseActivity;

final class CompositeAction implements Action {
    private Action first;
    private Action second;
    private BaseActivity controller;

    public static Action create(BaseActivity controller, Action first, Action second) {
        return new CompositeAction(controller, first, second);
    }

    private CompositeAction(BaseActivity controller, Action first, Action second) {
        this.controller = controller;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        RiskAssessDialogs.access$500(controller, first, second);
    }
}
