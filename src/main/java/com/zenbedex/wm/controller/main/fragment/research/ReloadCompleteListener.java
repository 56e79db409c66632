/*
 * Reload action of the child list's failed or empty page. Running it calls refresh, so the list is
 * rebuilt from the first page, with banners where the tab shows them.
 */
package com.zenbedex.wm.controller.main.fragment.research;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ReloadCompleteListener implements Action {
    private ResearchChildFragment fragment;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{11159, 11160});
    }

    private ReloadCompleteListener(ResearchChildFragment fragment) {
        this.fragment = fragment;
    }

    public static Action create(ResearchChildFragment fragment) {
        return new ReloadCompleteListener(fragment);
    }

    @Override
    public void run() {
        ResearchChildFragment.access$3400(fragment);
    }
}
