/*
 * Casts each accepted object to RegionSelection and forwards it, with the activity fixed at
 * creation, to CommunicationSettingActivity.access$3700.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;
import com.zenbedex.wm.feedback.api.entity.RegionSelection;

final class CommunicationSettingBaseConsumer implements com.zenbedex.base.callback.Consumer {

    /**
     * Set once by the private constructor; the consumer keeps this activity reachable for as long
     * as the consumer itself is held.
     */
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
     * The picker's choice.
     */
    @Override
    public void accept(Object msg) {
        // Any other type throws ClassCastException here; null passes the cast.
        CommunicationSettingActivity.access$3700(activity, (RegionSelection) msg);
    }

}
