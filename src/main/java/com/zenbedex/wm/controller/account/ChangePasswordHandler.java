/*
 * Binds a ChangePasswordActivity to the b_2 callback, forwarding each argument given to a into
 * onPasswordChanged.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import e.c.b_2;

final class ChangePasswordHandler implements b_2
{
    public static b_2 create(final ChangePasswordActivity activity)
    {
        return new ChangePasswordHandler(activity);
    }

    /**
     * Stored as create received it; a null activity shows up only as a NullPointerException when a
     * runs.
     */
    private ChangePasswordActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{4985, 4986});
    }

    private ChangePasswordHandler(final ChangePasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(Object object) { activity.onPasswordChanged((Void) object); }
}
