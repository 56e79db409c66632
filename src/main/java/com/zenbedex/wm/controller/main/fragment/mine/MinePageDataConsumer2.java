/*
 * Connects a MinePageFragment to an e_2 whose accept(Object) casts the payload to Boolean and
 * hands it to MinePageFragment.access$4600.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.e_2;

import com.ali.fixHelper;

final class MinePageDataConsumer2 implements e_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{18393, 18394});
    }

    private MinePageFragment fragment;

    private MinePageDataConsumer2(MinePageFragment fragmentP) {
        fragment = fragmentP;
    }

    public static e_2 create(MinePageFragment fragmentP) {
        return new MinePageDataConsumer2(fragmentP);
    }

    @Override
    public void accept(Object payloadP) {
        // The Boolean stays boxed here, and a payload of any other type throws ClassCastException.
        MinePageFragment.access$4600(fragment, (Boolean) payloadP);
    }
}
