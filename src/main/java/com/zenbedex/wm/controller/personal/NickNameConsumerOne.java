/*
 * Casts each value given to a() to CharSequence and forwards it to
 * NickNameSettingActivity.access$3000 for the bound activity.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class NickNameConsumerOne implements e.c.b_2 {

    private NickNameSettingActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{18634, 18635});
    }

    private NickNameConsumerOne(NickNameSettingActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(NickNameSettingActivity activity) {
        return new NickNameConsumerOne(activity);
    }

    @Override
    public void a(Object response) {
        // null passes the cast unchanged; a non-CharSequence throws ClassCastException first.
        NickNameSettingActivity.access$3000(activity, (CharSequence) response);
    }

}
