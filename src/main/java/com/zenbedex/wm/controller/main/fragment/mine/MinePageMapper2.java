/*
 * Adapts a MinePageFragment to f_2: apply(Object) casts its input to PerformanceResponse and
 * returns the result of MinePageFragment.access$3700 unchanged.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.f_2;

import com.ali.fixHelper;

final class MinePageMapper2 implements f_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{18482, 18483});
    }

    private MinePageFragment fragment;

    private MinePageMapper2(MinePageFragment fragmentP) {
        fragment = fragmentP;
    }

    public static f_2 create(MinePageFragment fragmentP)
    { return new MinePageMapper2(fragmentP); }

    @Override
    public Object apply(Object stateP) {
        // MinePageTransformer takes the same input type but routes it to access$2700 instead of
        // access$3700.
        return MinePageFragment.access$3700(fragment, (com.zenbedex.wm.api.model3.PerformanceResponse) stateP);
    }
}
