/*
 * Captures a MinePageFragment and a raw List so a later run() can pass both to
 * MinePageFragment.access$3500; nothing happens until run() is called.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

import java.util.List;

final class MinePageListRunnable implements Action {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{15918, 15919});
    }

    /**
     * The List is stored by reference, not copied, so any change the caller makes before run() is
     * what access$3500 sees.
     */
    private List items;
    private MinePageFragment fragment;

    private MinePageListRunnable(MinePageFragment fragmentP, List itemsP) {
        fragment = fragmentP;
        items = itemsP;
    }

    public static Action create(MinePageFragment fragmentP, List itemsP) {
        return new MinePageListRunnable(fragmentP, itemsP);
    }

    @Override
    public void run() {
        MinePageFragment.access$3500(fragment, items);
    }
}
