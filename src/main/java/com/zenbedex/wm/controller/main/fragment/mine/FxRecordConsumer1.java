/*
 * Passes each value given to accept, cast to a List, to FxRecordFragment.access$2800 with the
 * fragment captured by create.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

import b.a.d.e_2;

final class FxRecordConsumer1 implements e_2 {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{10614, 10615});
    }

    private FxRecordFragment fragment;

    public static e_2 create(FxRecordFragment fragment) {
        return new FxRecordConsumer1(fragment);
    }

    private FxRecordConsumer1(FxRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        // A value that is not a List fails with ClassCastException at this cast.
        FxRecordFragment.access$2800(fragment, (java.util.List) value);
    }
}
