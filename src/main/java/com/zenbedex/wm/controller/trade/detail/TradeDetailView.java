/*
 * A PageListAdapter built from a context and a list of ErrorResponse items; it declares only this
 * constructor, which passes both arguments to the parent.
 */
package com.zenbedex.wm.controller.trade.detail;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.activity.PageListAdapter;

import java.util.List;

public class TradeDetailView extends PageListAdapter {
    static {
        fixHelper.fixfunc(new int[]{5796, 1});
    }

    public TradeDetailView(Context context, List<ErrorResponse> items) {
        super(context, items);
    }
}
