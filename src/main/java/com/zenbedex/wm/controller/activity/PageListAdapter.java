/*
 * Recycler adapter over a list of ErrorResponse items; it adds only the constructor, so binding
 * and view creation come from BaseRecyclerAdapter.
 */
package com.zenbedex.wm.controller.activity;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.BaseRecyclerAdapter;
import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.List;

public class PageListAdapter extends BaseRecyclerAdapter<ErrorResponse> {
    static {
        fixHelper.fixfunc(new int[]{7495, 1});
    }

    public PageListAdapter(Context context, List<ErrorResponse> items) {
        super(context, items);
    }
}
