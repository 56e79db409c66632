/*
 * Maps each value, cast to PortfolioResponse, through MinePageFragment.access$2600 on the captured
 * fragment and returns that method's result.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class MinePageFunction implements b.a.d.f_2 {

    private MinePageFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{16216, 16217});
    }

    private MinePageFunction(MinePageFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.f_2 create(MinePageFragment fragment) {
        return new MinePageFunction(fragment);
    }

    @Override
    public Object apply(Object o) {
        // MinePageMapper casts the same type but calls access$3600, so keep the two apart.
        return MinePageFragment.access$2600(fragment, (com.zenbedex.wm.api.model3.PortfolioResponse) o);
    }
}
