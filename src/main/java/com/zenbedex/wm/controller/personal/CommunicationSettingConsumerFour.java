/*
 * Hands each value from a() to CommunicationSettingActivity.access$3500 for the activity bound in
 * create(), which builds a fresh instance per call.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class CommunicationSettingConsumerFour implements e.c.b_2 {

    private CommunicationSettingActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{16680, 16681});
    }

    private CommunicationSettingConsumerFour(CommunicationSettingActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(CommunicationSettingActivity activity) {
        return new CommunicationSettingConsumerFour(activity);
    }

    @Override
    public void a(Object o) {
        // Only null survives the Void cast in practice; other objects throw ClassCastException.
        CommunicationSettingActivity.access$3500(activity, (Void) o);
    }
}
