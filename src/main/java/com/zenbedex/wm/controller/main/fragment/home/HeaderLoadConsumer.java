/*
 * Forwards each value passed to a(Object) to HeaderHomeFragment.access$2700 together with the
 * fragment from create; the cast to Void lets only null through, and any other value throws
 * ClassCastException.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class HeaderLoadConsumer implements e.c.b_2 {
    private HeaderHomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11543, 11544});
    }

    private HeaderLoadConsumer(HeaderHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static e.c.b_2 create(HeaderHomeFragment fragment)
    {
        return new HeaderLoadConsumer(fragment);
    }

    @Override
    public void a(Object value) {
        HeaderHomeFragment.access$2700(fragment, (Void) value);
    }
}
