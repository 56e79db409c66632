/*
 * Pairs a VerificationCodeActivity with a message string; each accept casts its argument to
 * ResultResponse and calls onCodeChecked with the message and that response.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import b.a.d.e_2;
import com.zenbedex.wm.account.request.ResultResponse;

final class VerificationCodeInputHandler implements e_2
{
    public static e_2 create(final VerificationCodeActivity activity, final String message)
    {
        return new VerificationCodeInputHandler(activity, message);
    }

    private VerificationCodeActivity activity;
    /**
     * Fixed when create runs, so every accept sends the same message.
     */
    private String message;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{2776, 2777});
    }

    private VerificationCodeInputHandler(final VerificationCodeActivity activity, final String message)
    {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public  void accept(Object object) throws Exception {
        // An argument of another type throws ClassCastException before onCodeChecked runs, and
        // exceptions from onCodeChecked propagate.
        activity.onCodeChecked(message, (ResultResponse) object);
    }
}
