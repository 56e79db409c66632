/*
 * Passes each value given to accept, cast to Throwable, to FxRecordFragment.access$2900 along with
 * the captured fragment.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

import b.a.d.e_2;

final class FxRecordConsumer2 implements e_2 {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{10664, 10665});
    }

    private FxRecordFragment fragment;

    public static e_2 create(FxRecordFragment fragment) {
        return new FxRecordConsumer2(fragment);
    }

    private FxRecordConsumer2(FxRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        // Null passes the cast unchanged, while any non-Throwable value throws ClassCastException
        // here.
        FxRecordFragment.access$2900(fragment, (Throwable) value);
    }
}
