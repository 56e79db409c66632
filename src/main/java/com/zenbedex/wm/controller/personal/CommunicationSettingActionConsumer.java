/*
 * Wraps each Disposable it accepts with b_2.of and hands the result to
 * CommunicationSettingActivity.access$2700 for the bound activity.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;
import b.a.b.b_2;

final class CommunicationSettingActionConsumer implements b.a.d.e_2 {

    private CommunicationSettingActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{16732, 16733});
    }

    private CommunicationSettingActionConsumer(CommunicationSettingActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(CommunicationSettingActivity activity) {
        return new CommunicationSettingActionConsumer(activity);
    }

    @Override
    public void accept(Object o) {
        // The cast runs first, so a non-Disposable throws ClassCastException before b_2.of or the
        // host is called; null passes the cast unchanged.
        CommunicationSettingActivity.access$2700(activity, b_2.of((io.reactivex.disposables.Disposable) o));
    }
}
