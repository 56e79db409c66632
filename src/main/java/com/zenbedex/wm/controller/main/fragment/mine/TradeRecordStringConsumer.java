package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.view.list.ClickableTextView.OnTextClickListener;

/**
 * Implements OnTextClickListener; onTextClick(String) receives the clicked text, and create() returns a new
 * listener on every call.
 */
final class TradeRecordStringConsumer implements OnTextClickListener {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{17726, 17727});
    }

    private TradeRecordFragment fragment;

    private TradeRecordStringConsumer(TradeRecordFragment fragmentP) {
        fragment = fragmentP;
    }

    public static OnTextClickListener create(TradeRecordFragment fragmentP) { return new TradeRecordStringConsumer(fragmentP); }

    @Override
    public void onTextClick(String text) {
        // The footer tapped: the next page is tried again.
        TradeRecordFragment.access$2700(fragment);
    }
}
