/*
 * Holds a MyCashFragment so a later run() can call MyCashFragment.access$2700 on it; create()
 * returns a new instance each time.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class MyCashRefreshRunnable implements Action {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{17810, 17811});
    }

    /**
     * Set only in the private constructor and read only by run().
     */
    private MyCashFragment fragment;

    private MyCashRefreshRunnable(MyCashFragment fragmentP) {
        fragment = fragmentP;
    }

    public static Action create(MyCashFragment fragmentP) { return new MyCashRefreshRunnable(fragmentP); }

    @Override
    public void run() {
        MyCashFragment.access$2700(fragment);
    }
}
