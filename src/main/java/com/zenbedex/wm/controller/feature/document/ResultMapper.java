/*
 * Turns each PageListResponse from the trade document request into its list of rows by calling
 * TradeDocumentActivity's private parser through a static bridge; one instance is created when the
 * class loads and is shared.
 */
package com.zenbedex.wm.controller.feature.document;

import com.ali.fixHelper;
import com.zenbedex.wm.feedback.api.model.PageListResponse;

import b.a.d.f_2;

final class ResultMapper implements f_2 {

    private static ResultMapper instance = null;

    static {
        fixHelper.fixfunc(new int[]{7811, 7812});
        initInstance();
    }

    static void initInstance() {
        instance = new ResultMapper();
    }

    private ResultMapper() {

    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) { return TradeDocumentActivity.access$2600((PageListResponse) o); }
}
