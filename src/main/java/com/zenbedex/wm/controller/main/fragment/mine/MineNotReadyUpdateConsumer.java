/*
 * Sends each value passed to a, cast to Void, to MineNotReadyFragment.access$2600 on the fragment
 * given to create.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class MineNotReadyUpdateConsumer implements e.c.b_2 {

    private MineNotReadyFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{16757, 16758});
    }

    private MineNotReadyUpdateConsumer(MineNotReadyFragment fragment) {
        this.fragment = fragment;
    }

    public static e.c.b_2 create(MineNotReadyFragment fragment) {
        return new MineNotReadyUpdateConsumer(fragment);
    }

    @Override
    public void a(Object o) {
        // Only null passes the Void cast, because Void cannot be instantiated; other values throw.
        MineNotReadyFragment.access$2600(fragment, (Void) o);
    }
}
