/*
 * Implements f_2 by mapping each input, cast to LivenessLicenseManager, to the result of the
 * activity's verifyLiveness, using a Map captured at creation.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import b.a.d.f_2;

import java.util.Map;

final class ActivityMapFunction implements f_2 {
    private AccountBridgeActivity activity;
    /**
     * Stored by reference, so changes made to the map after creation are seen by later apply
     * calls.
     */
    private Map map;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16489, 16490});
    }

    private ActivityMapFunction(AccountBridgeActivity activity, Map map) {
        this.activity = activity;
        this.map = map;
    }

    public static f_2 create(AccountBridgeActivity activity, Map map) {
        return new ActivityMapFunction(activity, map);
    }

    @Override // b.a.d.f_2
    public Object apply(Object value) throws Exception { return activity.verifyLiveness(map, (com.megvii.livenessdetection.LivenessLicenseManager) value); }
}
