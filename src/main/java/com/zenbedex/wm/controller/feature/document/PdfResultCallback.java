/*
 * Receives each alpha from the page indicator's AutoHideTimer as a Float between 0 and 1, and sets
 * it on the indicator through WMPDFActivity.setScale.
 */
package com.zenbedex.wm.controller.feature.document;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;

final class PdfResultCallback implements Consumer {

    private WMPDFActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5515, 5516});
    }

    private PdfResultCallback(WMPDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) { WMPDFActivity.access$2900(activity, (Float) o); }

    public static Consumer create(WMPDFActivity activity) {
        return new PdfResultCallback(activity);
    }
}
