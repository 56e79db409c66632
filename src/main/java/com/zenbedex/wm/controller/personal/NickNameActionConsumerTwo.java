package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;
import com.zenbedex.wm.account.request.EmptyResponse;

final class NickNameActionConsumerTwo implements b.a.d.e_2 {

    private NickNameSettingActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{18780, 18781});
    }

    private NickNameActionConsumerTwo(NickNameSettingActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(NickNameSettingActivity activity) {
        return new NickNameActionConsumerTwo(activity);
    }

    /**
     * The server answered the nickname change: the host takes the answer on.
     */
    @Override
    public void accept(Object o) {
        NickNameSettingActivity.access$2800(activity, (EmptyResponse) o);
    }

}
