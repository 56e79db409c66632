/*
 * Forwards each accepted value, cast to Throwable, to MinePageFragment.access$4700 on the fragment
 * given to create.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class MinePageRefreshConsumer implements b.a.d.e_2 {

    private MinePageFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{16218, 16219});
    }

    private MinePageRefreshConsumer(MinePageFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(MinePageFragment fragment) {
        return new MinePageRefreshConsumer(fragment);
    }

    @Override
    public void accept(Object o) {
        // A value that is not a Throwable fails here with ClassCastException.
        MinePageFragment.access$4700(fragment, (Throwable) o);
    }
}
