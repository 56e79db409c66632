/*
 * Passes each accepted value, cast to Boolean, to MinePageFragment.access$4200 on the captured
 * fragment.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class MinePageDataConsumer implements b.a.d.e_2 {

    private MinePageFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{16342, 16343});
    }

    private MinePageDataConsumer(MinePageFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(MinePageFragment fragment) {
        return new MinePageDataConsumer(fragment);
    }

    @Override
    public void accept(Object o) {
        // A null passes the cast as a null Boolean; any non-Boolean throws ClassCastException.
        MinePageFragment.access$4200(fragment, (Boolean) o);
    }
}
