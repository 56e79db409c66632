/*
 * Passes a SubmitResult to CommunicationSettingActivity: accept casts the incoming value and hands
 * it, with the activity captured by create, to the static access$2800 hook.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;
import com.zenbedex.wm.openaccount.model.SubmitResult;


final class CommunicationSettingConsumerA
    implements b.a.d.e_2
{
    private CommunicationSettingActivity activity;

    // Hands the listed method ids to fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{17128, 17129});
    }

    private CommunicationSettingConsumerA(CommunicationSettingActivity activity)
    {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(CommunicationSettingActivity activity)
    {
        return new CommunicationSettingConsumerA(activity);
    }

    @Override
    public void accept(Object value) {
        // Any value that is not a SubmitResult throws ClassCastException before the hook runs.
        CommunicationSettingActivity.access$2800(activity, (SubmitResult) value);
    }
}
