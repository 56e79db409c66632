/*
 * Adapts a VerificationCodeActivity to e_2 so that accept passes its argument, cast to
 * AccountInfoResponse, to onCodeSent.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import b.a.d.e_2;
import com.zenbedex.wm.account.request.AccountInfoResponse;

final class VerificationCodeCompletionHandler implements e_2
{
    public static e_2 create(final VerificationCodeActivity activity)
    {
        return new VerificationCodeCompletionHandler(activity);
    }

    private VerificationCodeActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{6600, 6601});
    }

    private VerificationCodeCompletionHandler(final VerificationCodeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public  void accept(Object object) throws Exception {
        // A value of another type throws ClassCastException here; null passes through, and
        // exceptions from onCodeSent propagate out of accept.
        activity.onCodeSent((AccountInfoResponse) object);
    }
}
