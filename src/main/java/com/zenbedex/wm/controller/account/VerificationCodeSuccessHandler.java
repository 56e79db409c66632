/*
 * Adapts a VerificationCodeActivity to e_2: accept casts its argument to Throwable and hands it to
 * onRequestError.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import b.a.d.e_2;

final class VerificationCodeSuccessHandler implements e_2
{
    public static e_2 create(final VerificationCodeActivity activity)
    {
        return new VerificationCodeSuccessHandler(activity);
    }

    private VerificationCodeActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{2657, 2658});
    }

    private VerificationCodeSuccessHandler(final VerificationCodeActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Unlike the other accept overrides in this package, this one declares no checked exception,
     * so onRequestError cannot throw a checked exception through it; a non-Throwable argument
     * throws ClassCastException.
     */
    @Override
    public  void accept(Object object) {
        activity.onRequestError((Throwable) object);
    }
}
