/*
 * A list adapter over ErrorResponse items that adds nothing of its own: the constructor hands the
 * context and list straight to PageListAdapter, and all behaviour comes from there.
 */
package com.zenbedex.wm.controller.main.adapter.cell;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.activity.PageListAdapter;

import java.util.List;

public class CellListAdapter extends PageListAdapter {
    static {
        fixHelper.fixfunc(new int[]{6593, 1});
    }

    public CellListAdapter(Context context, List<ErrorResponse> errors) {
        super(context, errors);
    }
}
