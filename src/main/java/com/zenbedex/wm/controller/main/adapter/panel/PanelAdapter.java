/*
 * A list adapter over ErrorResponse items that adds nothing of its own: the constructor passes the
 * context and list to PageListAdapter, which supplies all behaviour.
 */
package com.zenbedex.wm.controller.main.adapter.panel;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.activity.PageListAdapter;

import java.util.List;

public class PanelAdapter extends PageListAdapter {
    static {
        fixHelper.fixfunc(new int[]{5041, 1});
    }

    public PanelAdapter(Context context, List<ErrorResponse> errors) {
        super(context, errors);
    }
}
