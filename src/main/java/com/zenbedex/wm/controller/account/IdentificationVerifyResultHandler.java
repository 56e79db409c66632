/*
 * Wraps an IdentificationVerifyActivity as a b_2 callback whose a forwards its argument, cast to
 * Void, to onComplete.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import e.c.b_2;

final class IdentificationVerifyResultHandler implements b_2
{
    public static b_2 create(final IdentificationVerifyActivity activity)
    {
        return new IdentificationVerifyResultHandler(activity);
    }

    private IdentificationVerifyActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{5113, 5114});
    }

    private IdentificationVerifyResultHandler(final IdentificationVerifyActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Because of the Void cast, only null or a Void gets through; other inputs throw
     * ClassCastException.
     */
    @Override
    public void a(Object object) { activity.onComplete((Void) object); }
}
