/*
 * Set as the reload action of the research host's failed or empty page. Running it calls loadTabs,
 * which shows the loading state while there are no tabs and loads the server configuration again.
 */
package com.zenbedex.wm.controller.main.fragment.research;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class MainReloadAction implements Action {
    private ResearchMainFragment fragment;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{12004, 12005});
    }

    private MainReloadAction(ResearchMainFragment fragment) {
        this.fragment = fragment;
    }

    public static Action create(ResearchMainFragment fragment) {
        return new MainReloadAction(fragment);
    }

    @Override
    public void run() {
        ResearchMainFragment.access$2600(fragment);
    }
}
