/*
 * Posted by WMPDFActivity.initContent so that the first resolve-and-open of the document runs as a
 * later handler message rather than inside initContent.
 */
package com.zenbedex.wm.controller.feature.document;

import com.ali.fixHelper;

final class PdfRefreshTask implements Runnable {

    private WMPDFActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6091, 6092});
    }

    private PdfRefreshTask(WMPDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() { WMPDFActivity.access$3200(activity); }

    public static Runnable create(WMPDFActivity activity) {
        return new PdfRefreshTask(activity);
    }
}
