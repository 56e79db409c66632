/*
 * Forwards each accepted value, cast to Boolean, to MinePageFragment.access$3200 for the captured
 * fragment.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class MinePageUpdateConsumer implements b.a.d.e_2 {

    private MinePageFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{16101, 16102});
    }

    private MinePageUpdateConsumer(MinePageFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(MinePageFragment fragment) {
        return new MinePageUpdateConsumer(fragment);
    }

    @Override
    public void accept(Object o) {
        // MinePageDataConsumer takes the same Boolean but calls access$4200.
        MinePageFragment.access$3200(fragment, (Boolean) o);
    }
}
