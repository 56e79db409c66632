/*
 * Maps each value, cast to HoldingsResponse, through HoldingProductFragment.access$2600 for the
 * captured fragment, and returns whatever that method returns.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class HoldingProductMapper implements b.a.d.f_2 {

    private HoldingProductFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1722, 1723});
    }

    private HoldingProductMapper(HoldingProductFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.f_2 create(HoldingProductFragment fragment) {
        return new HoldingProductMapper(fragment);
    }

    @Override
    public Object apply(Object o) {
        // Any other input type fails the cast with ClassCastException; a null reaches the fragment
        // method as is.
        return HoldingProductFragment.access$2600(fragment, (com.zenbedex.wm.api.model3.HoldingsResponse) o);
    }
}
