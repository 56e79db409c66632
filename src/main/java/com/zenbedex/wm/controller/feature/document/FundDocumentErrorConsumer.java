/*
 * Error handler for the fund document request: accept casts what it receives to a Throwable and
 * passes it, through a static bridge, to the activity's private onLoadError.
 */
package com.zenbedex.wm.controller.feature.document;

import com.ali.fixHelper;

import b.a.d.e_2;

final class FundDocumentErrorConsumer implements e_2 {

    private FundDocumentActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7744, 7745});
    }

    private FundDocumentErrorConsumer(FundDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) { FundDocumentActivity.access$2700(activity, (Throwable) o); }

    public static e_2 create(FundDocumentActivity activity) {
        return new FundDocumentErrorConsumer(activity);
    }
}
