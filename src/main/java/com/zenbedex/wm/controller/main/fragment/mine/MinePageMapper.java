/*
 * Maps each value, cast to PortfolioResponse, through MinePageFragment.access$3600 for the
 * captured fragment and returns its result as is.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class MinePageMapper implements b.a.d.f_2 {

    private MinePageFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{16135, 16136});
    }

    private MinePageMapper(MinePageFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.f_2 create(MinePageFragment fragment) {
        return new MinePageMapper(fragment);
    }

    @Override
    public Object apply(Object o) {
        // Any other input type throws ClassCastException; a null response reaches the fragment
        // method.
        return MinePageFragment.access$3600(fragment, (com.zenbedex.wm.api.model3.PortfolioResponse) o);
    }
}
