/*
 * Makes a ChangeTradePasswordActivity runnable as an Action; run takes no input and calls the
 * static access$200 on the held activity.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ChangeTradePasswordResetHandler implements Action
{
    public static Action create(final ChangeTradePasswordActivity activity)
    {
        return new ChangeTradePasswordResetHandler(activity);
    }

    /**
     * Set once in the constructor; create passes it unchecked, so a null activity is stored and
     * handed to access$200 as is.
     */
    private ChangeTradePasswordActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{5062, 5063});
    }

    private ChangeTradePasswordResetHandler(final ChangeTradePasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public  void run() { ChangeTradePasswordActivity.access$200(activity); }
}
