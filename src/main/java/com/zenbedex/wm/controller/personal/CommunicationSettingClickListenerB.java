/*
 * Routes a view click to CommunicationSettingActivity's static access$2600 hook with the activity
 * captured by create and the clicked view.
 */
package com.zenbedex.wm.controller.personal;

import android.view.View;

import com.ali.fixHelper;


final class CommunicationSettingClickListenerB
    implements View.OnClickListener
{
    private CommunicationSettingActivity activity;

    // Hands the listed method ids to fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{16640, 16641});
    }

    private CommunicationSettingClickListenerB(CommunicationSettingActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Each call makes a fresh listener; instances share no state.
     */
    public static View.OnClickListener create(CommunicationSettingActivity activity)
    {
        return new CommunicationSettingClickListenerB(activity);
    }

    @Override
    public void onClick(View view) {
        CommunicationSettingActivity.access$2600(activity, view);
    }
}
