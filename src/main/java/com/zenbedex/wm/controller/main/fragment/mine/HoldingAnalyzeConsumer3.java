/*
 * Passes each value given to accept, cast to Boolean, to HoldingAnalyzeFragment.access$2900 with
 * the fragment captured by create.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

import b.a.d.e_2;

final class HoldingAnalyzeConsumer3 implements e_2 {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{10691, 10692});
    }

    private HoldingAnalyzeFragment fragment;

    public static e_2 create(HoldingAnalyzeFragment fragment) {
        return new HoldingAnalyzeConsumer3(fragment);
    }

    private HoldingAnalyzeConsumer3(HoldingAnalyzeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        // Shaped like HoldingAnalyzeConsumer1 but calling access$2900 instead of access$2800; a
        // non-Boolean value throws ClassCastException here.
        HoldingAnalyzeFragment.access$2900(fragment, (Boolean) value);
    }
}
