/*
 * Captures a PasswordResetActivity together with two AccountDetailResponse values at creation;
 * each accept call passes both, in that fixed order, plus its own argument cast to Integer, to
 * onResult.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.account.request.AccountDetailResponse;

final class PasswordResetDualHandler implements com.zenbedex.base.callback.Consumer
{
    public static Consumer create(final PasswordResetActivity activity, final AccountDetailResponse firstRequest, final AccountDetailResponse secondRequest)
    {
        return new PasswordResetDualHandler(activity, firstRequest, secondRequest);
    }

    private PasswordResetActivity activity;
    /**
     * Fixed at construction, so every accept call sends the same firstRequest and secondRequest,
     * and new responses need a new handler.
     */
    private AccountDetailResponse firstRequest;
    private AccountDetailResponse secondRequest;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{4600, 4601});
    }

    private PasswordResetDualHandler(final PasswordResetActivity activity, final AccountDetailResponse firstRequest, final AccountDetailResponse secondRequest)
    {
        this.activity = activity;
        this.firstRequest = firstRequest;
        this.secondRequest = secondRequest;
    }

    /**
     * The argument must be null or an Integer, else ClassCastException; for example accept(3)
     * boxes 3 and calls onResult(firstRequest, secondRequest, 3).
     */
    @Override
    public void accept(Object object) { activity.onResult(firstRequest, secondRequest, (Integer) object); }
}
