/*
 * One shared instance from the static block; its a method drops the argument and calls the static
 * MineNotConfirmRiskFragment.access$2900.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class MineNotConfirmRiskNoopConsumer implements e.c.b_2 {

    private static MineNotConfirmRiskNoopConsumer instance;

    private MineNotConfirmRiskNoopConsumer() {}

    public static e.c.b_2 getInstance() {
        return instance;
    }

    static {
        fixHelper.fixfunc(new int[]{2125, 2126});
        instance = new MineNotConfirmRiskNoopConsumer();
    }

    @Override
    public void a(Object o) {
        // Differs from MineNotConfirmRiskCloseConsumer only in its target, which there is
        // access$2700.
        MineNotConfirmRiskFragment.access$2900();
    }
}
