/*
 * Wraps a ChangeTradePasswordActivity as a b_2 callback whose a passes the held activity and its
 * argument, cast to Void, to the static access$000.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import e.c.b_2;

final class ChangeTradePasswordHandler implements b_2
{
    public static b_2 create(final ChangeTradePasswordActivity activity)
    {
        return new ChangeTradePasswordHandler(activity);
    }

    private ChangeTradePasswordActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{5050, 5051});
    }

    private ChangeTradePasswordHandler(final ChangeTradePasswordActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Only null or a Void survives the cast; any other value throws ClassCastException before
     * access$000 runs.
     */
    @Override
    public  void a(Object object) { ChangeTradePasswordActivity.access$000(activity, (Void) object); }
}
