/*
 * Delayed step that sets the tip text: showErrorTip posts it with a null id after TIP_MS, and
 * setTipResId then shows the default prompt for the card type.
 */
package com.zenbedex.wm.controller.openaccount.ocr;

import com.ali.fixHelper;

final class ShowTipRunnable implements Runnable {

    private ScanActivity activity;

    private Integer tipResId;

    static {
        fixHelper.fixfunc(new int[]{15289, 15290});
    }

    @Override
    public void run() { activity.setTipResId(tipResId); }

    public static Runnable create(ScanActivity activity, Integer tipResId) {
        return new ShowTipRunnable(activity, tipResId);
    }

    private ShowTipRunnable(ScanActivity activity, Integer tipResId) {
        this.activity = activity;
        this.tipResId = tipResId;
    }

}
