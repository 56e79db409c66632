/*
 * Converts each input given to apply, cast to FxHistoryResponse, by returning
 * FxRecordFragment.access$2600 of the captured fragment and that input.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

import b.a.d.f_2;

final class FxRecordMapper1 implements f_2 {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{10572, 10573});
    }

    private FxRecordFragment fragment;

    public static f_2 create(FxRecordFragment fragment) {
        return new FxRecordMapper1(fragment);
    }

    private FxRecordMapper1(FxRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object input) throws Exception {
        // The result is returned as is, so its type is whatever access$2600 produces.
        return FxRecordFragment.access$2600(fragment, (com.zenbedex.wm.api.model3.FxHistoryResponse) input);
    }
}
