/*
 * Binds a MinePageFragment to an Action whose run() calls MinePageFragment.access$3800 with it,
 * once for each run() call.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class MinePageRunnable implements Action {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{16007, 16008});
    }

    private MinePageFragment fragment;

    private MinePageRunnable(MinePageFragment fragmentP) {
        fragment = fragmentP;
    }

    /**
     * Returns a new instance on each call; instances share nothing except the fragment passed in.
     */
    public static Action create(MinePageFragment fragmentP) {
        return new MinePageRunnable(fragmentP);
    }

    @Override
    public void run() {
        MinePageFragment.access$3800(fragment);
    }
}
