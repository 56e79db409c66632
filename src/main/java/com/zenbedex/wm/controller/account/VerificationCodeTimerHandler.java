package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import e.c.b_2;

final class VerificationCodeTimerHandler implements b_2
{
    public static b_2 create(final VerificationCodeActivity activity)
    {
        return new VerificationCodeTimerHandler(activity);
    }

    private VerificationCodeActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{2211, 2212});
    }

    private VerificationCodeTimerHandler(final VerificationCodeActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Hands the typed code to the activity, which updates the clear button and the next button.
     */
    @Override
    public  void a(Object object) {
        activity.onCodeChanged((CharSequence) object);
    }
}
