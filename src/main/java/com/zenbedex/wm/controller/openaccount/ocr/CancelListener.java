/*
 * Ends the scan with a "no scan" result through startResultActivity(false) when the dialog's
 * cancel button is pressed, and if that call throws, finishes the activity instead without setting
 * a result.
 */
package com.zenbedex.wm.controller.openaccount.ocr;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class CancelListener implements Action {

    private ScanActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14546, 14547});
    }

    public static Action create(ScanActivity activity) {
        return new CancelListener(activity);
    }

    @Override
    public void run() { try { activity.startResultActivity(false); } catch (Exception e) { activity.finish(); } }

    private CancelListener(ScanActivity activity) {
        this.activity = activity;
    }

}
