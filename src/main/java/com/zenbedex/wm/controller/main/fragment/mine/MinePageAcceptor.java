/*
 * Turns a MinePageFragment into an e_2 whose accept(Object) casts the payload to Throwable and
 * forwards both to MinePageFragment.access$3300.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.e_2;

import com.ali.fixHelper;

final class MinePageAcceptor implements e_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{16026, 16027});
    }

    private MinePageFragment fragment;

    private MinePageAcceptor(MinePageFragment fragmentP) {
        fragment = fragmentP;
    }

    /**
     * Each call returns a fresh instance that holds only the given fragment.
     */
    public static e_2 create(MinePageFragment fragmentP) {
        return new MinePageAcceptor(fragmentP);
    }

    @Override
    public void accept(Object payload) {
        MinePageFragment.access$3300(fragment, (Throwable) payload);
    }
}
