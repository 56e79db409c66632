package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import e.c.b_2;

final class PasswordResetErrorHandler implements b_2
{
    public static b_2 create(final PasswordResetActivity activity)
    {
        return new PasswordResetErrorHandler(activity);
    }

    private PasswordResetActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{4653, 4654});
    }

    private PasswordResetErrorHandler(final PasswordResetActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Hands the typed text to the activity, which updates the clear and next buttons.
     */
    @Override
    public void a(Object object) { activity.showError((CharSequence) object); }
}
