/*
 * Hands each accepted value, cast to a raw java.util.List, to HoldingsHomeFragment.access$3500
 * with the fragment given to create; the elements are not type-checked by this cast.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class HoldingsUpdateConsumer implements b.a.d.e_2 {
    private HoldingsHomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11119, 11120});
    }

    private HoldingsUpdateConsumer(HoldingsHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(HoldingsHomeFragment fragment)
    {
        return new HoldingsUpdateConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        HoldingsHomeFragment.access$3500(fragment, (java.util.List) value);
    }
}
