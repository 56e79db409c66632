/*
 * Hands the first page of a refresh to ResearchChildFragment.appendItems, together with the list
 * that BannerMapper filled with banner groups during the same refresh. refresh subscribes it as
 * the item handler, and access$2600 logs any exception.
 */
package com.zenbedex.wm.controller.main.fragment.research;

import com.ali.fixHelper;

import java.util.List;

final class BannerConsumer implements b.a.d.e_2 {
    private List items;
    private ResearchChildFragment fragment;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{11898, 11899});
    }

    private BannerConsumer(ResearchChildFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    public static b.a.d.e_2 create(ResearchChildFragment fragment, List list) {
        return new BannerConsumer(fragment, list);
    }

    @Override
    public void accept(Object value) {
        ResearchChildFragment.access$2600(fragment, items, (com.zenbedex.wm.api.response.PagedResponse) value);
    }
}
