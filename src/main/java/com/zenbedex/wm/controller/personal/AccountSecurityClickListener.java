/*
 * Turns a view click into a call on AccountSecurityActivity: create wraps the activity, and
 * onClick passes it with the clicked view to the activity's static access$2600 hook.
 */
package com.zenbedex.wm.controller.personal;

import android.view.View;

import com.ali.fixHelper;


final class AccountSecurityClickListener
    implements View.OnClickListener
{
    /**
     * Set once by the private constructor and never reassigned.
     */
    private AccountSecurityActivity activity;

    // Hands the listed method ids to fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{8544, 8545});
    }

    private AccountSecurityClickListener(AccountSecurityActivity activity)
    {
        this.activity = activity;
    }

    public static View.OnClickListener create(AccountSecurityActivity activity)
    {
        return new AccountSecurityClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        AccountSecurityActivity.access$2600(activity, view);
    }
}
