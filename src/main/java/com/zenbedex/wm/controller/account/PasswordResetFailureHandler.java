/*
 * Adapts a PasswordResetActivity to e_2; accept casts its argument to Throwable and hands it to
 * reportSessionError.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import b.a.d.e_2;

final class PasswordResetFailureHandler implements e_2
{
    public static e_2 create(final PasswordResetActivity activity)
    {
        return new PasswordResetFailureHandler(activity);
    }

    private PasswordResetActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{4555, 4556});
    }

    private PasswordResetFailureHandler(final PasswordResetActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Non-Throwable arguments throw ClassCastException, and anything reportSessionError throws
     * propagates from accept.
     */
    @Override
    public void accept(Object object) throws Exception { activity.reportSessionError((Throwable) object); }
}
