/*
 * Turns a ChangeTradePasswordActivity into an Action whose run calls the activity's onBackPressed,
 * so running it acts like pressing back on that screen.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ChangeTradePasswordCancelHandler implements Action
{
    public static Action create(final ChangeTradePasswordActivity activity)
    {
        return new ChangeTradePasswordCancelHandler(activity);
    }

    /**
     * Kept for the object's lifetime; create does no checks, so a null activity fails only when
     * run is called.
     */
    private ChangeTradePasswordActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{5080, 5081});
    }

    private ChangeTradePasswordCancelHandler(final ChangeTradePasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public  void run() { activity.onBackPressed(); }
}
