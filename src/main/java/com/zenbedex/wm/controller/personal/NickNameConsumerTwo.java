/*
 * Casts each value given to a() to Boolean and forwards it to NickNameSettingActivity.access$2900
 * for the bound activity.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class NickNameConsumerTwo implements e.c.b_2 {

    private NickNameSettingActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{18704, 18705});
    }

    private NickNameConsumerTwo(NickNameSettingActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(NickNameSettingActivity activity) {
        return new NickNameConsumerTwo(activity);
    }

    @Override
    public void a(Object response) {
        // A non-Boolean throws ClassCastException before the host is called; null passes the cast.
        NickNameSettingActivity.access$2900(activity, (Boolean) response);
    }

}
