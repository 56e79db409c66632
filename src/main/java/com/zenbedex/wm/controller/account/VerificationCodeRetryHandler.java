/*
 * Wraps a VerificationCodeActivity as a b_2 callback that hands each argument, cast to Void, to
 * onAccountClick.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import e.c.b_2;

final class VerificationCodeRetryHandler implements b_2
{
    public static b_2 create(final VerificationCodeActivity activity)
    {
        return new VerificationCodeRetryHandler(activity);
    }

    private VerificationCodeActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{2137, 2138});
    }

    private VerificationCodeRetryHandler(final VerificationCodeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public  void a(Object object) {
        // Only null or a Void passes; other arguments throw ClassCastException.
        activity.onAccountClick((Void) object);
    }
}
