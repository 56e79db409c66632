package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class CommunicationSettingConsumerThree implements e.c.b_2 {

    private CommunicationSettingActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{16795, 16796});
    }

    private CommunicationSettingConsumerThree(CommunicationSettingActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(CommunicationSettingActivity activity) {
        return new CommunicationSettingConsumerThree(activity);
    }

    /**
     * The district field was tapped: the host opens the region picker.
     */
    @Override
    public void a(Object o) {
        CommunicationSettingActivity.access$3200(activity, (Void) o);
    }
}
