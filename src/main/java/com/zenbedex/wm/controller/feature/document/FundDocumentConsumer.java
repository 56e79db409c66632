/*
 * Success handler for the fund document request: accept casts what it receives to a List and
 * passes it, through the activity's static bridge, to FundDocumentActivity.onLoaded.
 */
package com.zenbedex.wm.controller.feature.document;

import com.ali.fixHelper;

import java.util.List;

import b.a.d.e_2;

final class FundDocumentConsumer implements e_2 {

    private FundDocumentActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7659, 7660});
    }

    private FundDocumentConsumer(FundDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) { FundDocumentActivity.access$2800(activity, (List) o); }

    public static e_2 create(FundDocumentActivity activity) {
        return new FundDocumentConsumer(activity);
    }
}
