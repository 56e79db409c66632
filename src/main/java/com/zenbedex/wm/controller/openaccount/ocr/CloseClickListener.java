/*
 * Close-button handler: returns RESULT_CANCELED with no data and finishes, unlike the dialog's
 * cancel, which returns RESULT_OK with result "2"; it acts on the ScanActivity given to create.
 */
package com.zenbedex.wm.controller.openaccount.ocr;

import android.view.View;

import com.ali.fixHelper;

final class CloseClickListener implements View.OnClickListener {

    private ScanActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14661, 14662});
    }

    public static View.OnClickListener create(ScanActivity activity) {
        return new CloseClickListener(activity);
    }

    @Override
    public void onClick(View v) { activity.setResult(android.app.Activity.RESULT_CANCELED); activity.finish(); }

    private CloseClickListener(ScanActivity activity) {
        this.activity = activity;
    }

}
