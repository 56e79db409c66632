/*
 * Error handler of the same configuration load. The stored flag becomes onError's loading
 * argument, so after the error is logged and the saved tabs reload, a load started with true that
 * still has no tabs shows the failed page.
 */
package com.zenbedex.wm.controller.main.fragment.research;

import com.ali.fixHelper;

final class TabSelectConsumer implements b.a.d.e_2 {
    private boolean selected;
    private ResearchMainFragment fragment;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{12035, 12036});
    }

    private TabSelectConsumer(ResearchMainFragment fragment, boolean selected) {
        this.fragment = fragment;
        this.selected = selected;
    }

    public static b.a.d.e_2 create(ResearchMainFragment fragment, boolean selected) {
        return new TabSelectConsumer(fragment, selected);
    }

    @Override
    public void accept(Object value) {
        ResearchMainFragment.access$2800(fragment, selected, (Throwable) value);
    }
}
