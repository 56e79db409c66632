/*
 * Implements LoadMoreView.OnTextClickListener by passing the tapped text to
 * ItemTradeRecordFragment.access$2800 on the fragment given to create.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreView;

final class ItemTradeRecordMessageConsumer implements LoadMoreView.OnTextClickListener {

    private ItemTradeRecordFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1878, 1879});
    }

    private ItemTradeRecordMessageConsumer(ItemTradeRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static LoadMoreView.OnTextClickListener create(ItemTradeRecordFragment fragment) {
        return new ItemTradeRecordMessageConsumer(fragment);
    }

    /**
     * The string is forwarded exactly as received, with no null or empty check before the fragment
     * sees it.
     */
    @Override
    public void onTextClick(String s) {
        // The footer's text tapped: it is shown in full.
        ItemTradeRecordFragment.access$2800(fragment, s);
    }
}
