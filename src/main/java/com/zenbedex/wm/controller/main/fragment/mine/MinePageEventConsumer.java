/*
 * Hands each accepted value, cast to Throwable, to MinePageFragment.access$4300 for the fragment
 * captured at create.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class MinePageEventConsumer implements b.a.d.e_2 {

    private MinePageFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{16165, 16166});
    }

    private MinePageEventConsumer(MinePageFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(MinePageFragment fragment) {
        return new MinePageEventConsumer(fragment);
    }

    @Override
    public void accept(Object o) {
        // MinePageRefreshConsumer takes the same type but calls access$4700 instead.
        MinePageFragment.access$4300(fragment, (Throwable) o);
    }
}
