/*
 * One shared instance whose a method discards its argument and calls the static
 * MineNotConfirmRiskFragment.access$2700.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class MineNotConfirmRiskCloseConsumer implements e.c.b_2 {

    private static MineNotConfirmRiskCloseConsumer instance;

    private MineNotConfirmRiskCloseConsumer() {}

    public static e.c.b_2 getInstance() {
        return instance;
    }

    static {
        fixHelper.fixfunc(new int[]{17126, 17127});
        instance = new MineNotConfirmRiskCloseConsumer();
    }

    @Override
    public void a(Object o) {
        // No fragment instance is passed, and the argument o is never read.
        MineNotConfirmRiskFragment.access$2700();
    }
}
