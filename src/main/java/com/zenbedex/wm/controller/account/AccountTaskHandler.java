/*
 * Wraps a BaseAccountActivity so that each call to a passes its argument on to
 * onSwitchRegisterTypeClick.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import e.c.b_2;

final class AccountTaskHandler implements b_2
{
    public static b_2 create(final BaseAccountActivity presenter)
    {
        return new AccountTaskHandler(presenter);
    }

    private BaseAccountActivity presenter;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{4844, 4845});
    }

    private AccountTaskHandler(final BaseAccountActivity presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public  void a(Object object) {
        // Casting to Void lets only null or a Void through, and anything else throws
        // ClassCastException here.
        presenter.onSwitchRegisterTypeClick((Void) object);
    }
}
