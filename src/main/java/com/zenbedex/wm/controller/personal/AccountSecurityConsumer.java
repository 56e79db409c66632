/*
 * Passes every value handed to a() on to AccountSecurityActivity.access$2700, for the one activity
 * given to create().
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class AccountSecurityConsumer implements e.c.b_2 {

    private AccountSecurityActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{8496, 8497});
    }

    private AccountSecurityConsumer(AccountSecurityActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(AccountSecurityActivity activity) {
        return new AccountSecurityConsumer(activity);
    }

    @Override
    public void a(Object msg) {
        // Only null passes the Void cast in practice; any other object throws ClassCastException
        // before the host is reached.
        AccountSecurityActivity.access$2700(activity, (Void) msg);
    }

}
