package com.zenbedex.wm.controller.main.adapter.home;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.activity.PageListAdapter;

import java.util.List;

/**
 * PageListAdapter subclass with no Java logic of its own. The constructor hands both arguments
 * straight to super.
 */
public class RiskListFragment extends PageListAdapter {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{111, 1});
    }

    public RiskListFragment(Context mContext, List<ErrorResponse> mList) {
        super(mContext, mList);
    }
}
