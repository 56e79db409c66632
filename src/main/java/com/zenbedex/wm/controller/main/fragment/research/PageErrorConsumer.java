/*
 * Error handler of a load-more request: onLoadMoreError stops the loading indicators, logs the
 * error and shows a toast, leaving the articles already shown in place. Exceptions in that
 * handling are logged.
 */
package com.zenbedex.wm.controller.main.fragment.research;

import com.ali.fixHelper;

final class PageErrorConsumer implements b.a.d.e_2 {
    private ResearchChildFragment fragment;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{11611, 11612});
    }

    private PageErrorConsumer(ResearchChildFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(ResearchChildFragment fragment) {
        return new PageErrorConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        ResearchChildFragment.access$3100(fragment, (Throwable) value);
    }
}
