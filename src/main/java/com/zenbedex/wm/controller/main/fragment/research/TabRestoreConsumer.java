/*
 * Success handler of the configuration load that loadTabs starts. The stored flag goes to
 * updateTabs as loading and the received Boolean as restore, so with no tabs, TRUE shows the empty
 * page while false or null shows the failed page.
 */
package com.zenbedex.wm.controller.main.fragment.research;

import com.ali.fixHelper;

final class TabRestoreConsumer implements b.a.d.e_2 {
    private boolean restore;
    private ResearchMainFragment fragment;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{12074, 12075});
    }

    private TabRestoreConsumer(ResearchMainFragment fragment, boolean restore) {
        this.fragment = fragment;
        this.restore = restore;
    }

    public static b.a.d.e_2 create(ResearchMainFragment fragment, boolean restore) {
        return new TabRestoreConsumer(fragment, restore);
    }

    @Override
    public void accept(Object value) {
        ResearchMainFragment.access$2700(fragment, restore, (Boolean) value);
    }
}
