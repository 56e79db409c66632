package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.view.list.LoadMoreLayout.OnLoadMoreListener;

/**
 * Implements OnLoadMoreListener, not Action; onLoadMore() is that listener's callback, tied to a single
 * TradeRecordFragment.
 */
final class TradeRecordRunnable implements OnLoadMoreListener {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{17761, 17762});
    }

    private TradeRecordFragment fragment;

    private TradeRecordRunnable(TradeRecordFragment fragmentP) {
        fragment = fragmentP;
    }

    public static OnLoadMoreListener create(TradeRecordFragment fragmentP) { return new TradeRecordRunnable(fragmentP); }

    @Override
    public void onLoadMore() {
        TradeRecordFragment.access$2700(fragment);
    }
}
