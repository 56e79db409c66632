/*
 * Pairs a VerificationCodeActivity with a message string; accept casts its argument to AuthSession
 * and calls onResetTokenReceived with the stored message first and that session second.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import b.a.d.e_2;
import com.zenbedex.wm.account.request.AuthSession;

final class VerificationCodeFailureHandler implements e_2
{
    public static e_2 create(final VerificationCodeActivity activity, final String message)
    {
        return new VerificationCodeFailureHandler(activity, message);
    }

    private VerificationCodeActivity activity;
    /**
     * Captured once at creation, so each accept reuses the same message.
     */
    private String message;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{6865, 6866});
    }

    private VerificationCodeFailureHandler(final VerificationCodeActivity activity, final String message)
    {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public  void accept(Object object) throws Exception {
        // Non-AuthSession arguments throw ClassCastException, and exceptions from
        // onResetTokenReceived propagate.
        activity.onResetTokenReceived(message, (AuthSession) object);
    }
}
