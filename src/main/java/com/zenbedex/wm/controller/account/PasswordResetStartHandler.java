/*
 * Binds a PasswordResetActivity to b_2 so that each call to a casts its argument to Boolean and
 * passes it to onEnabledChanged.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import e.c.b_2;

final class PasswordResetStartHandler implements b_2
{
    public static b_2 create(final PasswordResetActivity activity)
    {
        return new PasswordResetStartHandler(activity);
    }

    private PasswordResetActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{4620, 4621});
    }

    private PasswordResetStartHandler(final PasswordResetActivity activity)
    {
        this.activity = activity;
    }

    /**
     * A non-Boolean argument throws ClassCastException before onEnabledChanged is called.
     */
    @Override
    public void a(Object object) { activity.onEnabledChanged((Boolean) object); }
}
