/*
 * Footer text listener of the article list: a tap calls retryLoad, which clears loadingMore and
 * asks for the next page again. The clicked text is ignored, and nothing happens before the first
 * page has loaded.
 */
package com.zenbedex.wm.controller.main.fragment.research;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreView;

final class MessageListener implements LoadMoreView.OnTextClickListener {
    private ResearchChildFragment fragment;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{11121, 11122});
    }

    private MessageListener(ResearchChildFragment fragment) {
        this.fragment = fragment;
    }

    public static LoadMoreView.OnTextClickListener create(ResearchChildFragment fragment) {
        return new MessageListener(fragment);
    }

    @Override
    public void onTextClick(String value) {
        ResearchChildFragment.access$2900(fragment);
    }
}
