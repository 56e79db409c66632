package com.zenbedex.wm.controller.riskassess.component;

import b.a.d.a_2;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;

/**
 * Hides the activity's loading once the share info is handled. Each instance keeps its own activity reference.
 */
final class SessionAction implements a_2 {
    private BaseActivity controller;

    static {
        // Runs once at class load, before any instance runs its action.
        fixHelper.fixfunc(new int[]{2625, 2626});
    }

    private SessionAction(BaseActivity controller) {
        this.controller = controller;
    }

    public static a_2 of(BaseActivity controller) {
        return new SessionAction(controller);
    }

    @Override
    public void a() {
        controller.hideLoading();
    }
}
