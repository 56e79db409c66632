/*
 * Casts each value given to a() to CharSequence and routes it to
 * CommunicationSettingActivity.access$3000 for the activity fixed at creation.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class CommunicationSettingConsumerTwo implements e.c.b_2 {

    /**
     * Strong reference held for the consumer's lifetime; only the constructor assigns it.
     */
    private CommunicationSettingActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{16743, 16744});
    }

    private CommunicationSettingConsumerTwo(CommunicationSettingActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(CommunicationSettingActivity activity) {
        return new CommunicationSettingConsumerTwo(activity);
    }

    @Override
    public void a(Object o) {
        CommunicationSettingActivity.access$3000(activity, (CharSequence) o);
    }
}
