/*
 * Forwards each value given to accept, cast to Throwable, to FxRecordFragment.access$3100 with the
 * fragment held from create.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

import b.a.d.e_2;

final class FxRecordConsumer4 implements e_2 {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{10416, 10417});
    }

    private FxRecordFragment fragment;

    public static e_2 create(FxRecordFragment fragment) {
        return new FxRecordConsumer4(fragment);
    }

    private FxRecordConsumer4(FxRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        // A value of another type throws ClassCastException before access$3100 is called.
        FxRecordFragment.access$3100(fragment, (Throwable) value);
    }
}
