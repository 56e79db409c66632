/*
 * Delivers a failure to AppSettingActivity: accept casts the value to Throwable and hands it, with
 * the activity given to create, to the static access$3300 hook.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;


final class AppSettingConsumerB
    implements b.a.d.e_2
{
    private AppSettingActivity activity;

    // Hands the listed method ids to fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{10136, 10137});
    }

    private AppSettingConsumerB(AppSettingActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Each call builds a new consumer bound to the given activity.
     */
    public static b.a.d.e_2 create(AppSettingActivity activity)
    {
        return new AppSettingConsumerB(activity);
    }

    @Override
    public void accept(Object value) {
        AppSettingActivity.access$3300(activity, (Throwable) value);
    }
}
