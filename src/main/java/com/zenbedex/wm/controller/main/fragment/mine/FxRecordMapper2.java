/*
 * Converts each input given to apply, cast to FxHistoryResponse, by returning
 * FxRecordFragment.access$2700 of the captured fragment and that input.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

import b.a.d.f_2;

final class FxRecordMapper2 implements f_2 {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{10301, 10302});
    }

    private FxRecordFragment fragment;

    public static f_2 create(FxRecordFragment fragment) {
        return new FxRecordMapper2(fragment);
    }

    private FxRecordMapper2(FxRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object input) throws Exception {
        // Input of any other type throws ClassCastException here, and apply returns nothing in
        // that case.
        return FxRecordFragment.access$2700(fragment, (com.zenbedex.wm.api.model3.FxHistoryResponse) input);
    }
}
