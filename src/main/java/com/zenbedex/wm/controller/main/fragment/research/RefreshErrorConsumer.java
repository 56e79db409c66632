/*
 * Error handler of a refresh: onRefreshError stops the loading indicators. If the list is empty it
 * then shows the failed page with its reload button; otherwise it keeps the list and reports the
 * error through ErrorHandler.
 */
package com.zenbedex.wm.controller.main.fragment.research;

import com.ali.fixHelper;

final class RefreshErrorConsumer implements b.a.d.e_2 {
    private ResearchChildFragment fragment;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{11593, 11594});
    }

    private RefreshErrorConsumer(ResearchChildFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(ResearchChildFragment fragment) {
        return new RefreshErrorConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        ResearchChildFragment.access$3300(fragment, (Throwable) value);
    }
}
