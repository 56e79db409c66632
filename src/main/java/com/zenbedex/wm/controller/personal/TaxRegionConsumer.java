/*
 * Forwards each value given to a() to TaxRegionSettingActivity.access$2600 for the activity bound
 * at creation.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class TaxRegionConsumer implements e.c.b_2 {

    private TaxRegionSettingActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{17706, 17707});
    }

    private TaxRegionConsumer(TaxRegionSettingActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(TaxRegionSettingActivity activity) {
        return new TaxRegionConsumer(activity);
    }

    @Override
    public void a(Object msg) {
        // Only null passes the Void cast in practice; other objects throw ClassCastException.
        TaxRegionSettingActivity.access$2600(activity, (Void) msg);
    }

}
