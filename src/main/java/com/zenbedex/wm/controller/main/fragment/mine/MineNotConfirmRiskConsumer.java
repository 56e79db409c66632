/*
 * Passes each value given to a, cast to Void, to MineNotConfirmRiskFragment.access$2800 with the
 * captured fragment.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class MineNotConfirmRiskConsumer implements e.c.b_2 {

    private MineNotConfirmRiskFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{2103, 2104});
    }

    private MineNotConfirmRiskConsumer(MineNotConfirmRiskFragment f) {
        this.fragment = f;
    }

    public static e.c.b_2 create(MineNotConfirmRiskFragment fragment) {
        return new MineNotConfirmRiskConsumer(fragment);
    }

    @Override
    public void a(Object o) {
        // Void has no instances, so only null survives the cast; anything else throws
        // ClassCastException.
        MineNotConfirmRiskFragment.access$2800(fragment, (Void) o);
    }
}
