/*
 * Holds one MinePageFragment and, when run() is called, invokes MinePageFragment.access$2800 on
 * it; create() is the only way to build one.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class MinePageRefreshRunnable implements Action {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{16051, 16052});
    }

    /**
     * Set once in the private constructor and never changed afterwards.
     */
    private MinePageFragment fragment;

    private MinePageRefreshRunnable(MinePageFragment fragmentP) {
        fragment = fragmentP;
    }

    public static Action create(MinePageFragment fragmentP) {
        return new MinePageRefreshRunnable(fragmentP);
    }

    @Override
    public void run() {
        MinePageFragment.access$2800(fragment);
    }
}
