/*
 * A PageListAdapter over the given context and list of rows; it adds nothing of its own, so all
 * its behaviour comes from the superclass.
 */
package com.zenbedex.wm.controller.trade.items.binding.order;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.activity.PageListAdapter;

import java.util.List;

public class OrderListAdapter  extends PageListAdapter {

    static {
        fixHelper.fixfunc(new int[]{15365, 1});
    }

    public OrderListAdapter(Context context,List<ErrorResponse> items) {
        super(context,items);

    }
}
