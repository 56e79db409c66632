/*
 * Adapts an AccountSecurityActivity to the e.c.b_2 callback: create wraps the activity, and each
 * call to a hands its argument to AccountSecurityActivity.access$2800 with that activity.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class AccountSecurityConsumer2 implements e.c.b_2 {
    private AccountSecurityActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8461, 8462});
    }

    private AccountSecurityConsumer2(AccountSecurityActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(AccountSecurityActivity activity) {
        return new AccountSecurityConsumer2(activity);
    }

    @Override
    public void a(Object obj) {
        // Null passes the Void cast, but any other non-Void argument throws ClassCastException
        // before the activity is reached.
        AccountSecurityActivity.access$2800(activity, (Void) obj);
    }
}
