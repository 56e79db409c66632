package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class CommunicationSettingBaseConsumer implements com.zenbedex.base.callback.Consumer {

    private CommunicationSettingActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{16701, 16702});
    }

    private CommunicationSettingBaseConsumer(CommunicationSettingActivity activity) {
        this.activity = activity;
    }

    public static com.zenbedex.base.callback.Consumer create(CommunicationSettingActivity activity) {
        return new CommunicationSettingBaseConsumer(activity);
    }

    /**
     * Declared native with no Java body; it relies on the static registration, which class
     * initialization always runs beforehand.
     */
    @Override
    public native void accept(Object msg);

}
