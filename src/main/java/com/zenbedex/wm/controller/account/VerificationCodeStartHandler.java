/*
 * Adapts a VerificationCodeActivity to e_2; accept casts its argument to Throwable and passes it
 * to onResetTokenError.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import b.a.d.e_2;

final class VerificationCodeStartHandler implements e_2
{
    public static e_2 create(final VerificationCodeActivity activity)
    {
        return new VerificationCodeStartHandler(activity);
    }

    private VerificationCodeActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{6926, 6927});
    }

    private VerificationCodeStartHandler(final VerificationCodeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public  void accept(Object object) throws Exception {
        // Non-Throwable arguments throw ClassCastException, and exceptions from onResetTokenError
        // propagate from accept.
        activity.onResetTokenError((Throwable) object);
    }
}
