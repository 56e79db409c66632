/*
 * Binds a PasswordResetActivity to b_2; a casts its argument to Void and passes it on to
 * onCompleted.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import e.c.b_2;

final class PasswordResetCompleteHandler implements b_2
{
    public static b_2 create(final PasswordResetActivity activity)
    {
        return new PasswordResetCompleteHandler(activity);
    }

    /**
     * Kept as given; create does no null check, so a null activity fails only when a runs.
     */
    private PasswordResetActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{4634, 4635});
    }

    private PasswordResetCompleteHandler(final PasswordResetActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(Object object) { activity.onCompleted((Void) object); }
}
