/*
 * Captures a PasswordResetActivity and three strings when created; each accept casts its argument
 * to AccountInfoResponse and calls resetPassword with the three strings in their stored order,
 * followed by that response.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import b.a.d.e_2;

final class PasswordResetSubmitHandler implements e_2
{
    public static e_2 create(final PasswordResetActivity activity, final String firstValue, final String secondValue, final String thirdValue)
    {
        return new PasswordResetSubmitHandler(activity, firstValue, secondValue, thirdValue);
    }

    private PasswordResetActivity activity;
    /**
     * The three values are fixed at construction and passed by position, so swapping firstValue
     * and secondValue at create swaps them in resetPassword.
     */
    private String firstValue;
    private String secondValue;
    private String thirdValue;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{4531, 4532});
    }

    private PasswordResetSubmitHandler(final PasswordResetActivity activity, final String firstValue, final String secondValue, final String thirdValue)
    {
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    /**
     * A non-AccountInfoResponse argument throws ClassCastException; exceptions from resetPassword
     * propagate out of accept.
     */
    @Override
    public void accept(Object object) throws Exception { activity.resetPassword(firstValue, secondValue, thirdValue, (com.zenbedex.wm.account.request.AccountInfoResponse) object); }
}
