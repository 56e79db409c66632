package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.view.list.ClickableTextView.OnTextClickListener;

/**
 * Text-click listener bound to one CashRecordFragment; onTextClick(String) receives the clicked text, and
 * each create() call returns a new listener.
 */
final class CashRecordStringConsumer implements OnTextClickListener {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{9793, 9794});
    }

    private CashRecordFragment fragment;

    private CashRecordStringConsumer(CashRecordFragment fragmentP) {
        fragment = fragmentP;
    }

    public static OnTextClickListener create(CashRecordFragment fragmentP) { return new CashRecordStringConsumer(fragmentP); }

    @Override
    public void onTextClick(String text) {
        // The footer tapped: the next page is tried again.
        fragment.onLoadMore();
    }
}
