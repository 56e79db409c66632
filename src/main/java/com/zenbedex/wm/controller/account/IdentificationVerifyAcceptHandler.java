/*
 * Adapts an IdentificationVerifyActivity to e_2: accept casts its argument to AuthSession and
 * gives it to onVerifyResult.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import b.a.d.e_2;

final class IdentificationVerifyAcceptHandler implements e_2
{
    public static e_2 create(final IdentificationVerifyActivity activity)
    {
        return new IdentificationVerifyAcceptHandler(activity);
    }

    private IdentificationVerifyActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{5242, 5243});
    }

    private IdentificationVerifyAcceptHandler(final IdentificationVerifyActivity activity)
    {
        this.activity = activity;
    }

    /**
     * A non-AuthSession argument throws ClassCastException, null passes the cast unchanged, and
     * exceptions from onVerifyResult propagate to the caller of accept.
     */
    @Override
    public void accept(Object object) throws Exception { activity.onVerifyResult((com.zenbedex.wm.account.request.AuthSession) object); }
}
