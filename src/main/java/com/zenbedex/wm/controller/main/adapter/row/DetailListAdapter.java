/*
 * A list adapter over ErrorResponse items with no behaviour of its own: construction passes the
 * context and list to PageListAdapter.
 */
package com.zenbedex.wm.controller.main.adapter.row;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.activity.PageListAdapter;

import java.util.List;

public class DetailListAdapter extends PageListAdapter {
    static {
        fixHelper.fixfunc(new int[]{7220, 1});
    }

    public DetailListAdapter(Context context, List<ErrorResponse> errors) {
        super(context, errors);
    }
}
