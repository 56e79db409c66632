/*
 * Passes each value given to accept, cast to Boolean, to HoldingAnalyzeFragment.access$2800 along
 * with the fragment captured by create.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

import b.a.d.e_2;

final class HoldingAnalyzeConsumer1 implements e_2 {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{10898, 10899});
    }

    private HoldingAnalyzeFragment fragment;

    public static e_2 create(HoldingAnalyzeFragment fragment) {
        return new HoldingAnalyzeConsumer1(fragment);
    }

    private HoldingAnalyzeConsumer1(HoldingAnalyzeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        // A non-Boolean value throws ClassCastException at the cast; null passes it and reaches
        // access$2800 as null.
        HoldingAnalyzeFragment.access$2800(fragment, (Boolean) value);
    }
}
