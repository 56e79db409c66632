/*
 * Delivers a successful result to AppSettingActivity: accept casts the incoming value to
 * EmptyDataResponse and passes it, with the activity stored by create, to the activity's static
 * access$2800 hook.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;
import com.zenbedex.wm.account.request.EmptyDataResponse;


final class AppSettingConsumerA
    implements b.a.d.e_2
{
    private AppSettingActivity activity;

    // Hands the listed method ids to fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{10110, 10111});
    }

    private AppSettingConsumerA(AppSettingActivity activity)
    {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(AppSettingActivity activity)
    {
        return new AppSettingConsumerA(activity);
    }

    @Override
    public void accept(Object value) {
        // A value of any other type fails here with ClassCastException.
        AppSettingActivity.access$2800(activity, (EmptyDataResponse) value);
    }
}
