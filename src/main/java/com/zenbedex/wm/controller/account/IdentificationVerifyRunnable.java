/*
 * Exposes an IdentificationVerifyActivity's onConfirm as a plain Runnable, so each run call
 * invokes onConfirm once on the thread that runs it.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

final class IdentificationVerifyRunnable implements Runnable
{
    public static Runnable create(final IdentificationVerifyActivity activity)
    {
        return new IdentificationVerifyRunnable(activity);
    }

    /**
     * Set once; a null activity makes run throw NullPointerException.
     */
    private IdentificationVerifyActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{5135, 5136});
    }

    private IdentificationVerifyRunnable(final IdentificationVerifyActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run() { activity.onConfirm(); }
}
