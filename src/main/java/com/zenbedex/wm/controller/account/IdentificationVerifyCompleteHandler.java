/*
 * Wraps an IdentificationVerifyActivity as an Action whose run calls onNextClicked once per
 * invocation.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class IdentificationVerifyCompleteHandler implements Action
{
    public static Action create(final IdentificationVerifyActivity activity)
    {
        return new IdentificationVerifyCompleteHandler(activity);
    }

    /**
     * Stored unchecked by create; a null activity fails with NullPointerException only when run
     * executes.
     */
    private IdentificationVerifyActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{5324, 5325});
    }

    private IdentificationVerifyCompleteHandler(final IdentificationVerifyActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run() { activity.onNextClicked(); }
}
