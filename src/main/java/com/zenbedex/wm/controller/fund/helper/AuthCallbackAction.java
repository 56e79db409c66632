/*
 * Wraps a BaseActivity in a b.a.d.a_2 callback whose a() hides that activity's loading indicator.
 * ShareController passes it as the last handler of the share subscription, so the indicator goes
 * away when that handler fires.
 */
package com.zenbedex.wm.controller.fund.helper;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;

final class AuthCallbackAction implements b.a.d.a_2 {

    private BaseActivity activity;

    // Registers this class's methods with the fix helper.
    static {
        fixHelper.fixfunc(new int[]{185, 186});
    }

    private AuthCallbackAction(BaseActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.a_2 create(BaseActivity activity) {
        return new AuthCallbackAction(activity);
    }

    @Override
    public void a() {
        activity.hideLoading();
    }
}
