/*
 * Sends each value passed to a, cast to Void, to MineNotReadyFragment.access$2700 on the captured
 * fragment.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class MineNotReadyConsumer implements e.c.b_2 {

    private MineNotReadyFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{16703, 16704});
    }

    private MineNotReadyConsumer(MineNotReadyFragment fragment) {
        this.fragment = fragment;
    }

    public static e.c.b_2 create(MineNotReadyFragment fragment) {
        return new MineNotReadyConsumer(fragment);
    }

    @Override
    public void a(Object o) {
        // MineNotReadyUpdateConsumer is built the same way but targets access$2600.
        MineNotReadyFragment.access$2700(fragment, (Void) o);
    }
}
