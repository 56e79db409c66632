/*
 * Implements e.c.b_2 for a single MinePageFragment; its a(Object) forwards the argument, cast to
 * Void, to MinePageFragment.access$4100.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class MinePageStateConsumer2 implements e.c.b_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{18764, 18765});
    }

    private MinePageFragment fragment;

    private MinePageStateConsumer2(MinePageFragment fragmentP) {
        fragment = fragmentP;
    }

    public static e.c.b_2 create(MinePageFragment fragmentP) {
        return new MinePageStateConsumer2(fragmentP);
    }

    @Override
    public void a(Object stateP) {
        // Void cannot be instantiated, so only a null argument survives the cast; any object
        // throws ClassCastException.
        MinePageFragment.access$4100(fragment, (Void) stateP);
    }
}
