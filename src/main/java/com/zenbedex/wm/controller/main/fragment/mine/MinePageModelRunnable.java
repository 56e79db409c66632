/*
 * Defers one call: it holds a MinePageFragment and a TotalValuation, and run() passes both to
 * MinePageFragment.access$3000. create() builds a new pair each time.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.model3.TotalValuation;

final class MinePageModelRunnable implements Action {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{16080, 16081});
    }

    private MinePageFragment fragment;
    /**
     * Set at construction and never reassigned, so repeated run() calls pass the same
     * TotalValuation object.
     */
    private TotalValuation model;

    private MinePageModelRunnable(MinePageFragment fragmentP, TotalValuation modelP) {
        fragment = fragmentP;
        model = modelP;
    }

    public static Action create(MinePageFragment fragmentP,
                                TotalValuation modelP) {
        return new MinePageModelRunnable(fragmentP, modelP);
    }

    @Override
    public void run() {
        MinePageFragment.access$3000(fragment, model);
    }
}
