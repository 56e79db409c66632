/*
 * Exposes a PasswordResetActivity's onConfirm as a Runnable; each run calls it once, directly on
 * the running thread.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

final class PasswordResetRunnable implements Runnable
{
    public static Runnable create(final PasswordResetActivity activity)
    {
        return new PasswordResetRunnable(activity);
    }

    /**
     * Stored unchecked, so a null activity makes run throw NullPointerException.
     */
    private PasswordResetActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{4473, 4474});
    }

    private PasswordResetRunnable(final PasswordResetActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run() { activity.onConfirm(); }
}
