/*
 * Forwards each accepted value, cast to a List, to onAccountsLoaded on the PasswordResetActivity
 * passed to create.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

final class PasswordResetAcceptor1 implements b.a.d.e_2 {
    private PasswordResetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5739, 5740});
    }

    private PasswordResetAcceptor1(PasswordResetActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(PasswordResetActivity activity) {
        return new PasswordResetAcceptor1(activity);
    }

    /**
     * A value that is not a List throws ClassCastException before the activity is called.
     */
    @Override
    public void accept(Object value) throws Exception { activity.onAccountsLoaded((java.util.List) value); }
}
