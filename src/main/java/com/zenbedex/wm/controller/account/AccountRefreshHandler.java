/*
 * Adapts a BaseAccountActivity to the b_2 callback type: create wraps the activity, and each call
 * to a forwards its argument to onSwitchModeClick.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import e.c.b_2;

final class AccountRefreshHandler implements b_2
{
    public static b_2 create(final BaseAccountActivity presenter)
    {
        return new AccountRefreshHandler(presenter);
    }

    private BaseAccountActivity presenter;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{5023, 5024});
    }

    private AccountRefreshHandler(final BaseAccountActivity presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public  void a(Object object) {
        // The cast accepts only null or a Void, so any other argument throws ClassCastException
        // before the activity is reached.
        presenter.onSwitchModeClick((Void) object);
    }
}
