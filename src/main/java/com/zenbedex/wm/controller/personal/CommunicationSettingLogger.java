/*
 * Implements e.c.b_2 by forwarding its one-argument method a to CommunicationSettingActivity's
 * static access$3600 hook, with the activity captured by create.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;


final class CommunicationSettingLogger
    implements e.c.b_2
{
    private CommunicationSettingActivity activity;

    // Hands the listed method ids to fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{16425, 16426});
    }

    private CommunicationSettingLogger(CommunicationSettingActivity activity)
    {
        this.activity = activity;
    }

    public static e.c.b_2 create(CommunicationSettingActivity activity)
    {
        return new CommunicationSettingLogger(activity);
    }

    @Override
    public void a(Object value) {
        // The cast to Void accepts null; a non-null value of another type throws
        // ClassCastException.
        CommunicationSettingActivity.access$3600(activity, (Void) value);
    }
}
