/*
 * Wraps a PasswordResetActivity so that each call to a forwards its argument, cast to Void, to
 * onDone.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import e.c.b_2;

final class PasswordResetCancelHandler implements b_2
{
    public static b_2 create(final PasswordResetActivity activity)
    {
        return new PasswordResetCancelHandler(activity);
    }

    private PasswordResetActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{4655, 4656});
    }

    private PasswordResetCancelHandler(final PasswordResetActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Any argument other than null or a Void throws ClassCastException here.
     */
    @Override
    public void a(Object object) { activity.onDone((Void) object); }
}
