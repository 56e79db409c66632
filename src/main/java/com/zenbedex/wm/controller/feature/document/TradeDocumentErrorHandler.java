/*
 * Listens for a tap on the load-more footer's text and passes the text's option to
 * TradeDocumentActivity, whose handler ignores the option and requests the next page again.
 */
package com.zenbedex.wm.controller.feature.document;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreView;

final class TradeDocumentErrorHandler implements LoadMoreView.OnTextClickListener {

    private TradeDocumentActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7799, 7800});
    }

    private TradeDocumentErrorHandler(TradeDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextClick(String option) { TradeDocumentActivity.access$2800(activity, option); }

    public static LoadMoreView.OnTextClickListener create(TradeDocumentActivity activity) {
        return new TradeDocumentErrorHandler(activity);
    }
}
