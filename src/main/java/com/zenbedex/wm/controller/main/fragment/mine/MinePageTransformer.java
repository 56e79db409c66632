/*
 * Maps a PerformanceResponse through a MinePageFragment: apply(Object) casts its input and returns
 * whatever MinePageFragment.access$2700 produces for it.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.f_2;

import com.ali.fixHelper;

final class MinePageTransformer implements f_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{18219, 18220});
    }

    private MinePageFragment fragment;

    private MinePageTransformer(MinePageFragment fragmentP) {
        fragment = fragmentP;
    }

    public static f_2 create(MinePageFragment fragmentP)
    { return new MinePageTransformer(fragmentP); }

    @Override
    public Object apply(Object stateP) {
        // MinePageMapper2 takes the same input type but sends it to access$3700; an input of the
        // wrong type throws ClassCastException here.
        return MinePageFragment.access$2700(fragment, (com.zenbedex.wm.api.model3.PerformanceResponse) stateP);
    }
}
