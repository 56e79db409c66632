/*
 * Receives the local file path produced by WMPDFActivity.resolveFile and passes it to the
 * activity's loadPdf, which opens and shows the document.
 */
package com.zenbedex.wm.controller.feature.document;

import com.ali.fixHelper;

import b.a.d.e_2;

final class PdfLoadConsumer implements e_2 {

    private WMPDFActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5467, 5468});
    }

    private PdfLoadConsumer(WMPDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) { WMPDFActivity.access$3000(activity, (String) o); }

    public static e_2 create(WMPDFActivity activity) {
        return new PdfLoadConsumer(activity);
    }
}
