/*
 * Adapts a VerificationCodeActivity to e_2; accept casts its argument to Throwable and passes it
 * to onCheckCodeError.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import b.a.d.e_2;

final class VerificationCodeErrorHandler implements e_2
{
    public static e_2 create(final VerificationCodeActivity activity)
    {
        return new VerificationCodeErrorHandler(activity);
    }

    private VerificationCodeActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{2730, 2731});
    }

    private VerificationCodeErrorHandler(final VerificationCodeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public  void accept(Object object) throws Exception {
        // Any Throwable subclass is accepted; other types throw ClassCastException.
        activity.onCheckCodeError((Throwable) object);
    }
}
