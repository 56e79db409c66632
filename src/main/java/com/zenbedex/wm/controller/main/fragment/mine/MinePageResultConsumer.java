/*
 * Feeds OrderResponse items to a MinePageFragment: accept(Object) casts the item to OrderResponse
 * and calls MinePageFragment.access$3100 with the fragment.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.e_2;

import com.ali.fixHelper;

final class MinePageResultConsumer implements e_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{15974, 15975});
    }

    private MinePageFragment fragment;

    private MinePageResultConsumer(MinePageFragment fragmentP) {
        fragment = fragmentP;
    }

    public static e_2 create(MinePageFragment fragmentP) {
        return new MinePageResultConsumer(fragmentP);
    }

    @Override
    public void accept(Object result) {
        // An item of any other type throws ClassCastException before access$3100 runs, while null
        // is passed on.
        MinePageFragment.access$3100(fragment, (com.zenbedex.wm.api.model3.OrderResponse) result);
    }
}
