/*
 * Gives a MinePageFragment an e_2 entry point: accept(Object) casts its argument to Throwable and
 * passes it, with the fragment, to access$4000.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.e_2;

import com.ali.fixHelper;

final class MinePageErrorConsumer implements e_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{18423, 18424});
    }

    private MinePageFragment fragment;

    private MinePageErrorConsumer(MinePageFragment fragmentP) {
        fragment = fragmentP;
    }

    public static e_2 create(MinePageFragment fragmentP) {
        return new MinePageErrorConsumer(fragmentP);
    }

    @Override
    public void accept(Object errorP) {
        // A null argument reaches access$4000 as null, and a non-Throwable argument throws
        // ClassCastException.
        MinePageFragment.access$4000(fragment, (Throwable) errorP);
    }
}
