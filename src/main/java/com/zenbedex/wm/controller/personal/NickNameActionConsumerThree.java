/*
 * Casts each accepted object to Throwable and passes it to NickNameSettingActivity.access$3100
 * with the activity captured at creation.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class NickNameActionConsumerThree implements b.a.d.e_2 {

    private NickNameSettingActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{18005, 18006});
    }

    private NickNameActionConsumerThree(NickNameSettingActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(NickNameSettingActivity activity) {
        return new NickNameActionConsumerThree(activity);
    }

    @Override
    public void accept(Object o) {
        // A non-Throwable throws ClassCastException here; exceptions from access$3100 propagate to
        // the caller of accept.
        NickNameSettingActivity.access$3100(activity, (Throwable) o);
    }

}
