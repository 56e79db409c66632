/*
 * Binds an IdentificationVerifyActivity to b_2; each call to a casts its argument to Void and
 * passes it to onNext.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import e.c.b_2;

final class IdentificationVerifyStartHandler implements b_2
{
    public static b_2 create(final IdentificationVerifyActivity activity)
    {
        return new IdentificationVerifyStartHandler(activity);
    }

    /**
     * Stored exactly as create received it; with null, a fails with NullPointerException after its
     * argument is cast.
     */
    private IdentificationVerifyActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{5212, 5213});
    }

    private IdentificationVerifyStartHandler(final IdentificationVerifyActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(Object object) { activity.onNext((Void) object); }
}
