/*
 * A PageListAdapter over a list of ErrorResponse rows that adds nothing of its own; all its
 * behaviour comes from PageListAdapter.
 */
package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.activity.PageListAdapter;

import java.util.List;

public class FundChartData extends PageListAdapter {

    static {
        fixHelper.fixfunc(new int[]{11006, 1});
    }

    public FundChartData(Context context, List<ErrorResponse> data) {
        super(context, data);
    }
}
