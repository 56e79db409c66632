/*
 * Adapts an IdentificationVerifyActivity to e_2 so that accept casts its argument to Throwable and
 * passes it to reportSessionError.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import b.a.d.e_2;

final class IdentificationVerifyRejectHandler implements e_2
{
    public static e_2 create(final IdentificationVerifyActivity activity)
    {
        return new IdentificationVerifyRejectHandler(activity);
    }

    private IdentificationVerifyActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{5384, 5385});
    }

    private IdentificationVerifyRejectHandler(final IdentificationVerifyActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Any Throwable is accepted; a non-Throwable argument throws ClassCastException, and anything
     * reportSessionError throws propagates out of accept.
     */
    @Override
    public void accept(Object object) throws Exception { activity.reportSessionError((Throwable) object); }
}
