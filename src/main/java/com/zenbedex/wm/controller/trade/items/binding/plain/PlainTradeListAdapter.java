/*
 * Everything this adapter does comes from PageListAdapter, which it builds from the given context
 * and list of rows.
 */
package com.zenbedex.wm.controller.trade.items.binding.plain;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.activity.PageListAdapter;

import java.util.List;

public class PlainTradeListAdapter  extends PageListAdapter  {

    static {
        fixHelper.fixfunc(new int[]{11547, 1});
    }

    public PlainTradeListAdapter(Context context,List<ErrorResponse> items) {
        super(context,items);

    }
}
