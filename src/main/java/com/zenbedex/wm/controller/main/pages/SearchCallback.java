/*
 * Consumer holding a SearchSection, its valuation list and the ViewHolder it was bound to. accept
 * forwards them to SearchSection.access$2600, which moves one page on and redraws the lines. The
 * value is cast to Void, so callers pass null.
 */
package com.zenbedex.wm.controller.main.pages;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;

import java.util.List;

import io.reactivex.functions.Consumer;

final class SearchCallback implements Consumer {
    private SearchSection section;
    private List items;
    private ViewHolder callback;

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{9944, 9945});
    }

    private SearchCallback(SearchSection section, List items, ViewHolder callback) {
        this.section = section;
        this.items = items;
        this.callback = callback;
    }

    public static Consumer create(SearchSection section, List items, ViewHolder callback) {
        return new SearchCallback(section, items, callback);
    }

    @Override
    public void accept(Object value) {
        SearchSection.access$2600(section, items, callback, (Void) value);
    }

}
