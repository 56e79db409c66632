/*
 * Reload action for the PDF screen's failed layout: run asks WMPDFActivity, through its static
 * bridge, to resolve and open the document again.
 */
package com.zenbedex.wm.controller.feature.document;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class PdfReadyCallback implements Action {

    private WMPDFActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5571, 5572});
    }

    private PdfReadyCallback(WMPDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() { WMPDFActivity.access$2600(activity); }

    public static Action create(WMPDFActivity activity) {
        return new PdfReadyCallback(activity);
    }
}
