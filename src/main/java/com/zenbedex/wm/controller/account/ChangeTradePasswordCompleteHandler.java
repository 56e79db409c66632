/*
 * Packages a ChangeTradePasswordActivity as an Action; run takes no input and calls the activity's
 * static access$100 with the held activity.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ChangeTradePasswordCompleteHandler implements Action
{
    public static Action create(final ChangeTradePasswordActivity activity)
    {
        return new ChangeTradePasswordCompleteHandler(activity);
    }

    private ChangeTradePasswordActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{5039, 5040});
    }

    private ChangeTradePasswordCompleteHandler(final ChangeTradePasswordActivity activity)
    {
        this.activity = activity;
    }

    /**
     * access$100 is static, so the held activity is passed to it as an argument and is not the
     * call's target.
     */
    @Override
    public  void run() { ChangeTradePasswordActivity.access$100(activity); }
}
