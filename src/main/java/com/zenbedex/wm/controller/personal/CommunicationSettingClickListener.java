/*
 * Routes a view click to CommunicationSettingActivity's static access$3300 hook, passing the
 * activity captured by create and the clicked view.
 */
package com.zenbedex.wm.controller.personal;

import android.view.View;

import com.ali.fixHelper;


/**
 * CommunicationSettingClickListenerB has the same shape but calls access$2600, so the two
 * listeners reach different handlers.
 */
final class CommunicationSettingClickListener
    implements View.OnClickListener
{
    private CommunicationSettingActivity activity;

    // Hands the listed method ids to fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{17057, 17058});
    }

    private CommunicationSettingClickListener(CommunicationSettingActivity activity)
    {
        this.activity = activity;
    }

    public static View.OnClickListener create(CommunicationSettingActivity activity)
    {
        return new CommunicationSettingClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        CommunicationSettingActivity.access$3300(activity, view);
    }
}
