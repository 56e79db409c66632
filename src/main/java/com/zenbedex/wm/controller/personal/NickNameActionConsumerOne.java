/*
 * Wraps each accepted Disposable with b_2.of and passes the wrapper to
 * NickNameSettingActivity.access$2700 for the bound activity.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class NickNameActionConsumerOne implements b.a.d.e_2 {

    private NickNameSettingActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{18742, 18743});
    }

    private NickNameActionConsumerOne(NickNameSettingActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(NickNameSettingActivity activity) {
        return new NickNameActionConsumerOne(activity);
    }

    @Override
    public void accept(Object o) {
        // The cast runs first, so a non-Disposable throws ClassCastException and neither b_2.of
        // nor the host runs.
        NickNameSettingActivity.access$2700(activity, b.a.b.b_2.of((io.reactivex.disposables.Disposable) o));
    }

}
