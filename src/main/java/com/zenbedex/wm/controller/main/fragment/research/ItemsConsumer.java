/*
 * Receives a load-more page on the main thread and hands it to showPage, which appends its
 * articles, counts the page and updates the footer. access$2800 logs any exception raised there.
 */
package com.zenbedex.wm.controller.main.fragment.research;

import com.ali.fixHelper;

final class ItemsConsumer implements b.a.d.e_2 {
    private ResearchChildFragment fragment;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{11138, 11139});
    }

    private ItemsConsumer(ResearchChildFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(ResearchChildFragment fragment) {
        return new ItemsConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        ResearchChildFragment.access$2800(fragment, (com.zenbedex.wm.api.response.PagedResponse) value);
    }
}
