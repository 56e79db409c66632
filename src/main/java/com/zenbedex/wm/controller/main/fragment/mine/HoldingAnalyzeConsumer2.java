/*
 * Passes each value given to accept, cast to Throwable, to HoldingAnalyzeFragment.access$3000
 * along with the fragment captured by create.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

import b.a.d.e_2;

final class HoldingAnalyzeConsumer2 implements e_2 {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{10961, 10962});
    }

    private HoldingAnalyzeFragment fragment;

    /**
     * The constructor is private, so instances exist only through this factory, one new object per
     * call.
     */
    public static e_2 create(HoldingAnalyzeFragment fragment) {
        return new HoldingAnalyzeConsumer2(fragment);
    }

    private HoldingAnalyzeConsumer2(HoldingAnalyzeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        HoldingAnalyzeFragment.access$3000(fragment, (Throwable) value);
    }
}
