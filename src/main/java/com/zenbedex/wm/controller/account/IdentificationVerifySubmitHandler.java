/*
 * Wraps an IdentificationVerifyActivity as a b_2 callback; a sends its argument, cast to Void, to
 * onSuccess.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import e.c.b_2;

final class IdentificationVerifySubmitHandler implements b_2
{
    public static b_2 create(final IdentificationVerifyActivity activity)
    {
        return new IdentificationVerifySubmitHandler(activity);
    }

    private IdentificationVerifyActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{5266, 5267});
    }

    private IdentificationVerifySubmitHandler(final IdentificationVerifyActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Only null or a Void passes the cast, so passing any other object throws ClassCastException
     * and onSuccess does not run.
     */
    @Override
    public void a(Object object) { activity.onSuccess((Void) object); }
}
