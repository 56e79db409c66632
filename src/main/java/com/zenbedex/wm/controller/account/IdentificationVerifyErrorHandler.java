/*
 * Lets an IdentificationVerifyActivity act as a b_2 callback: a casts its argument to CharSequence
 * and shows it through showMessage.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

import e.c.b_2;

final class IdentificationVerifyErrorHandler implements b_2
{
    public static b_2 create(final IdentificationVerifyActivity activity)
    {
        return new IdentificationVerifyErrorHandler(activity);
    }

    private IdentificationVerifyActivity activity;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{5233, 5234});
    }

    private IdentificationVerifyErrorHandler(final IdentificationVerifyActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Any CharSequence passes, String included; other types throw ClassCastException, while null
     * reaches showMessage unchanged.
     */
    @Override
    public void a(Object object) { activity.showMessage((CharSequence) object); }
}
