/*
 * Binds a VerificationCodeActivity to b_2 so that a forwards its argument, cast to Void, to
 * onResendClick.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import e.c.b_2;

final class VerificationCodeSendHandler implements b_2
{
    public static b_2 create(final VerificationCodeActivity activity)
    {
        return new VerificationCodeSendHandler(activity);
    }

    /**
     * Stored without checks; a null activity fails only when a runs.
     */
    private VerificationCodeActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{2385, 2386});
    }

    private VerificationCodeSendHandler(final VerificationCodeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public  void a(Object object) {
        activity.onResendClick((Void) object);
    }
}
