/*
 * Wraps a VerificationCodeActivity as a b_2 callback whose a passes its argument, cast to Void, to
 * onSubmitClick.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import e.c.b_2;

final class VerificationCodeSubmitHandler implements b_2
{
    public static b_2 create(final VerificationCodeActivity activity)
    {
        return new VerificationCodeSubmitHandler(activity);
    }

    private VerificationCodeActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{2298, 2299});
    }

    private VerificationCodeSubmitHandler(final VerificationCodeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public  void a(Object object) {
        // Any argument besides null or a Void throws ClassCastException.
        activity.onSubmitClick((Void) object);
    }
}
