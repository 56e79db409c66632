/*
 * Passes a Throwable to CommunicationSettingActivity's static access$3100 hook, together with the
 * activity captured by create.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;


final class CommunicationSettingConsumerB
    implements b.a.d.e_2
{
    private CommunicationSettingActivity activity;

    // Hands the listed method ids to fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{16583, 16584});
    }

    private CommunicationSettingConsumerB(CommunicationSettingActivity activity)
    {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(CommunicationSettingActivity activity)
    {
        return new CommunicationSettingConsumerB(activity);
    }

    @Override
    public void accept(Object value) {
        // The cast happens first, so a non-Throwable value throws ClassCastException and the hook
        // is never called.
        CommunicationSettingActivity.access$3100(activity, (Throwable) value);
    }
}
