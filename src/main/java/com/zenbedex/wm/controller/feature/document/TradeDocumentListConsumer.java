/*
 * Error handler for one trade document request: it keeps the reset flag of the request it was
 * created for and passes that flag, with the received Throwable, to the activity's
 * onLoadListError.
 */
package com.zenbedex.wm.controller.feature.document;

import com.ali.fixHelper;

import b.a.d.e_2;

final class TradeDocumentListConsumer implements e_2 {

    private TradeDocumentActivity activity;

    private boolean reset;

    static {
        fixHelper.fixfunc(new int[]{5847, 5848});
    }

    private TradeDocumentListConsumer(TradeDocumentActivity activity, boolean reset) {
        this.activity = activity;
        this.reset = reset;
    }

    @Override
    public void accept(Object o) { TradeDocumentActivity.access$2900(activity, reset, (Throwable) o); }

    public static e_2 create(TradeDocumentActivity activity, boolean reset) {
        return new TradeDocumentListConsumer(activity, reset);
    }
}
