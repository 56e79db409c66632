package com.zenbedex.wm.controller.main.adapter.home;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.activity.PageListAdapter;

import java.util.List;

/**
 * PageListAdapter subclass with no Java logic of its own. The constructor passes both arguments
 * straight to super.
 */
public class RiskDataList extends PageListAdapter {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{521, 1});
    }

    public RiskDataList(Context mContext, List<ErrorResponse> mList) {
        super(mContext, mList);
    }
}
