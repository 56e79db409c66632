/*
 * Maps each input given to apply, cast to ModelPerformanceResponse, to whatever
 * HoldingAnalyzeFragment.access$2700 returns for the captured fragment and that input.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

import b.a.d.f_2;

final class HoldingAnalyzeMapper2 implements f_2 {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{11061, 11062});
    }

    private HoldingAnalyzeFragment fragment;

    public static f_2 create(HoldingAnalyzeFragment fragment) {
        return new HoldingAnalyzeMapper2(fragment);
    }

    private HoldingAnalyzeMapper2(HoldingAnalyzeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object input) throws Exception {
        // The cast runs first, so an input of another type throws ClassCastException and
        // access$2700 is never called.
        return HoldingAnalyzeFragment.access$2700(fragment, (com.zenbedex.wm.api.model3.ModelPerformanceResponse) input);
    }
}
