/*
 * Passes each accepted value to HoldingsHomeFragment.access$3100 as a raw java.util.List along
 * with the fragment from create; the cast checks only that the value is a List, never its
 * elements.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class HoldingsLoadConsumer implements b.a.d.e_2 {
    private HoldingsHomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11613, 11614});
    }

    private HoldingsLoadConsumer(HoldingsHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(HoldingsHomeFragment fragment)
    {
        return new HoldingsLoadConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        HoldingsHomeFragment.access$3100(fragment, (java.util.List) value);
    }
}
