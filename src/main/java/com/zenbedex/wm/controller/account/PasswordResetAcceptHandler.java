/*
 * Adapts a PasswordResetActivity to e_2: accept casts its argument to AccountDetailResponse and
 * passes it to onLoaded.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import b.a.d.e_2;

final class PasswordResetAcceptHandler implements e_2
{
    public static e_2 create(final PasswordResetActivity activity)
    {
        return new PasswordResetAcceptHandler(activity);
    }

    private PasswordResetActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{4497, 4498});
    }

    private PasswordResetAcceptHandler(final PasswordResetActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Null passes the cast unchanged; a value of another type throws ClassCastException, and
     * exceptions from onLoaded propagate out of accept.
     */
    @Override
    public void accept(Object object) throws Exception { activity.onLoaded((com.zenbedex.wm.account.request.AccountDetailResponse) object); }
}
