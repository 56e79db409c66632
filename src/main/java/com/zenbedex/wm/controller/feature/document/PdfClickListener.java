/*
 * Forwards a click on a PDF page, through a static bridge, to WMPDFActivity's private
 * onPageClicked, which brings the page indicator back to full opacity and restarts its fade.
 */
package com.zenbedex.wm.controller.feature.document;

import android.view.View;

import com.ali.fixHelper;

final class PdfClickListener implements View.OnClickListener {

    private WMPDFActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5659, 5660});
    }

    private PdfClickListener(WMPDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) { WMPDFActivity.access$2700(activity, view); }

    public static View.OnClickListener create(WMPDFActivity activity) {
        return new PdfClickListener(activity);
    }
}
