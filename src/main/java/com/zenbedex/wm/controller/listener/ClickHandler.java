/*
 * Wraps an activity and an Action into another Action whose run forwards both to
 * RiskAssessDialogs.access$200.
 */
package com.zenbedex.wm.controller.listener;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.controller.activity.BaseActivity;

final class ClickHandler implements Action {
    private BaseActivity target;
    private Action listener;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{17480, 17481});
    }

    private ClickHandler(BaseActivity target, Action listener) {
        this.listener = listener;
        this.target = target;
    }

    /**
     * Takes the activity first, while the constructor assigns listener first; both fields end up
     * set the same way.
     */
    public static Action create(BaseActivity activity, Action listener) {
        return new ClickHandler(activity, listener);
    }

    @Override
    public void run() { RiskAssessDialogs.access$200(target, listener); }
}
