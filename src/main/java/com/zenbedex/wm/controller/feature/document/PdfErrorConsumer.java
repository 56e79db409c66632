/*
 * Receives the failure of WMPDFActivity's file-resolving chain as a Throwable and passes it to the
 * activity's reportSessionError, which logs it and shows the open-failed state.
 */
package com.zenbedex.wm.controller.feature.document;

import com.ali.fixHelper;

import b.a.d.e_2;

final class PdfErrorConsumer implements e_2 {

    private WMPDFActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6114, 6115});
    }

    private PdfErrorConsumer(WMPDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) { WMPDFActivity.access$3100(activity, (Throwable) o); }

    public static e_2 create(WMPDFActivity activity) {
        return new PdfErrorConsumer(activity);
    }
}
