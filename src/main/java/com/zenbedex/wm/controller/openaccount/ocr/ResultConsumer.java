/*
 * Success callback of the result chain: passes the Boolean from ResultMapper to
 * startResultActivity, which returns "1" with the image or "2" without it, then finishes.
 */
package com.zenbedex.wm.controller.openaccount.ocr;

import com.ali.fixHelper;

final class ResultConsumer implements b.a.d.e_2 {

    private ScanActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14795, 14796});
    }

    public static b.a.d.e_2 create(ScanActivity activity) {
        return new ResultConsumer(activity);
    }

    @Override
    public void accept(Object o) throws Exception { activity.startResultActivity((Boolean) o); }

    private ResultConsumer(ScanActivity activity) {
        this.activity = activity;
    }

}
