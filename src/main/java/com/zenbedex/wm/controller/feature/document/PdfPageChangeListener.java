/*
 * Reports each page change of the PDF reader to WMPDFActivity together with the page adapter the
 * listener was created for. The activity can then remember the page and show its number out of
 * adapter.getCount(). setCore creates a new listener for each new adapter.
 */
package com.zenbedex.wm.controller.feature.document;

import android.widget.Adapter;

import com.ali.fixHelper;
import com.artifex.mupdflib.ContinuousMuPDFReaderView;

final class PdfPageChangeListener implements ContinuousMuPDFReaderView.PageChangeListener {

    private WMPDFActivity activity;

    private Adapter adapter;

    static {
        fixHelper.fixfunc(new int[]{5538, 5539});
    }

    private PdfPageChangeListener(WMPDFActivity activity, Adapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onPageChange(int page) { WMPDFActivity.access$2800(activity, adapter, page); }

    public static ContinuousMuPDFReaderView.PageChangeListener create(WMPDFActivity activity, Adapter adapter) {
        return new PdfPageChangeListener(activity, adapter);
    }
}
