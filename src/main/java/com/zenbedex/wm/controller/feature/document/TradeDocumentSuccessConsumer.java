/*
 * Success handler for one trade document request: it keeps that request's reset flag and passes
 * it, with the parsed List it receives, to the activity's onLoaded, so a first page replaces the
 * rows and a later page appends to them.
 */
package com.zenbedex.wm.controller.feature.document;

import com.ali.fixHelper;

import java.util.List;

import b.a.d.e_2;

final class TradeDocumentSuccessConsumer implements e_2 {

    private TradeDocumentActivity activity;

    private boolean reset;

    static {
        fixHelper.fixfunc(new int[]{5799, 5800});
    }

    private TradeDocumentSuccessConsumer(TradeDocumentActivity activity, boolean reset) {
        this.activity = activity;
        this.reset = reset;
    }

    @Override
    public void accept(Object o) { TradeDocumentActivity.access$3000(activity, reset, (List) o); }

    public static e_2 create(TradeDocumentActivity activity, boolean reset) {
        return new TradeDocumentSuccessConsumer(activity, reset);
    }
}
