/*
 * Passes each value given to a, cast to Void, to MinePageFragment.access$3400 with the captured
 * fragment.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class MinePageStateConsumer implements e.c.b_2 {

    private MinePageFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{16383, 16384});
    }

    private MinePageStateConsumer(MinePageFragment fragment) {
        this.fragment = fragment;
    }

    public static e.c.b_2 create(MinePageFragment fragment) {
        return new MinePageStateConsumer(fragment);
    }

    @Override
    public void a(Object o) {
        // Only null gets through a cast to Void.
        MinePageFragment.access$3400(fragment, (Void) o);
    }
}
