/*
 * List adapter over ErrorResponse rows that also holds the row type numbers which the home row
 * delegates compare with getType().
 */
package com.zenbedex.wm.controller.main.adapter.home;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.activity.PageListAdapter;

import java.util.List;

public class RiskListFragment extends PageListAdapter {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{111, 1});
    }

    /**
     * Row types of the home lists (ErrorResponse.getType()).
     */
    public static final int TYPE_HEADER = 1;
    /**
     * Matched by RiskBlankAdapter, whatever the row's class.
     */
    public static final int TYPE_BLANK = 2;
    public static final int TYPE_STYLE = 3;
    /**
     * Matched by RiskNoopAdapter for Annotation2 rows.
     */
    public static final int TYPE_MARKET = 4;
    /**
     * Matched by RiskFinishAdapter for Sorter rows.
     */
    public static final int TYPE_MORE = 5;
    /**
     * Matched by RiskHintAdapter for Label rows.
     */
    public static final int TYPE_HINT = 6;
    /**
     * Matched by RiskTagAdapter for StringListBean rows.
     */
    public static final int TYPE_TAGS = 7;
    public static final int TYPE_MODEL = 8;
    public static final int TYPE_PROPOSAL = 9;
    /**
     * Matched by RiskRetryAdapter, whatever the row's class.
     */
    public static final int TYPE_RETRY = 10;
    /**
     * Matched by RiskEmptyAdapter, whatever the row's class.
     */
    public static final int TYPE_EMPTY = 11;

    public RiskListFragment(Context mContext, List<ErrorResponse> mList) {
        super(mContext, mList);
    }
}
