/*
 * Maps each input given to apply, cast to ModelComparisonResponse, to whatever
 * HoldingAnalyzeFragment.access$2600 returns for the captured fragment and that input.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

import b.a.d.f_2;

final class HoldingAnalyzeMapper1 implements f_2 {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{10842, 10843});
    }

    private HoldingAnalyzeFragment fragment;

    public static f_2 create(HoldingAnalyzeFragment fragment) {
        return new HoldingAnalyzeMapper1(fragment);
    }

    private HoldingAnalyzeMapper1(HoldingAnalyzeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object input) throws Exception {
        // Another input type throws ClassCastException before access$2600 runs; this differs from
        // HoldingAnalyzeMapper2 only in the response type and accessor.
        return HoldingAnalyzeFragment.access$2600(fragment, (com.zenbedex.wm.api.model3.ModelComparisonResponse) input);
    }
}
