/*
 * Wraps a PasswordResetActivity as a b_2 callback that forwards each argument, cast to Void, to
 * onStart.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import e.c.b_2;

final class PasswordResetRetryHandler implements b_2
{
    public static b_2 create(final PasswordResetActivity activity)
    {
        return new PasswordResetRetryHandler(activity);
    }

    private PasswordResetActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{4690, 4691});
    }

    private PasswordResetRetryHandler(final PasswordResetActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Only null or a Void survives the cast; other values throw ClassCastException.
     */
    @Override
    public void a(Object object) { activity.onStart((Void) object); }
}
