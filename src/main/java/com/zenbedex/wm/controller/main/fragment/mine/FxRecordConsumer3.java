/*
 * Forwards each value given to accept, cast to a List, to FxRecordFragment.access$3000 with the
 * fragment held from create.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

import b.a.d.e_2;

final class FxRecordConsumer3 implements e_2 {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{10371, 10372});
    }

    private FxRecordFragment fragment;

    /**
     * The constructor is private, so each call here builds a separate instance tied to the given
     * fragment.
     */
    public static e_2 create(FxRecordFragment fragment) {
        return new FxRecordConsumer3(fragment);
    }

    private FxRecordConsumer3(FxRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        FxRecordFragment.access$3000(fragment, (java.util.List) value);
    }
}
