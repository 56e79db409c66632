/*
 * Wraps a VerificationCodeActivity as a b_2 callback whose a sends its argument, cast to Void, to
 * onClearClick.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import e.c.b_2;

final class VerificationCodeCancelHandler implements b_2
{
    public static b_2 create(final VerificationCodeActivity activity)
    {
        return new VerificationCodeCancelHandler(activity);
    }

    private VerificationCodeActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{2266, 2267});
    }

    private VerificationCodeCancelHandler(final VerificationCodeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public  void a(Object object) {
        // Casting to Void admits only null or a Void; other values throw ClassCastException.
        activity.onClearClick((Void) object);
    }
}
