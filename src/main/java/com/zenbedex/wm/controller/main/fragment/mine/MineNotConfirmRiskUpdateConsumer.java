/*
 * Forwards each value given to a, cast to Void, to MineNotConfirmRiskFragment.access$2600 on the
 * fragment passed to create.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class MineNotConfirmRiskUpdateConsumer implements e.c.b_2 {

    private MineNotConfirmRiskFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{17055, 17056});
    }

    private MineNotConfirmRiskUpdateConsumer(MineNotConfirmRiskFragment fragment) {
        this.fragment = fragment;
    }

    public static e.c.b_2 create(MineNotConfirmRiskFragment fragment) {
        return new MineNotConfirmRiskUpdateConsumer(fragment);
    }

    @Override
    public void a(Object o) {
        // Only null passes a cast to Void; any other object throws ClassCastException.
        MineNotConfirmRiskFragment.access$2600(fragment, (Void) o);
    }
}
