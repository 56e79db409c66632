/*
 * Passes each accepted value, cast to List, to HoldingProductFragment.access$2700 with the
 * fragment captured at create, so each instance serves one fragment.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class HoldingProductConsumer implements b.a.d.e_2 {

    private HoldingProductFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1776, 1777});
    }

    private HoldingProductConsumer(HoldingProductFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(HoldingProductFragment fragment) {
        return new HoldingProductConsumer(fragment);
    }

    @Override
    public void accept(Object o) {
        // Only the raw List type is checked, not its elements; a null passes the cast unchanged.
        HoldingProductFragment.access$2700(fragment, (java.util.List) o);
    }
}
