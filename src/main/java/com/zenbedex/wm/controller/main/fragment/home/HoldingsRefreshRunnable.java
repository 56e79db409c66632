/*
 * A Runnable bound to one HoldingsHomeFragment whose run() calls the static
 * HoldingsHomeFragment.access$3300 with that fragment; instances come only from create, since the
 * constructor is private.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class HoldingsRefreshRunnable implements Runnable {
    private HoldingsHomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11591, 11592});
    }

    private HoldingsRefreshRunnable(HoldingsHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static Runnable create(HoldingsHomeFragment fragment)
    {
        return new HoldingsRefreshRunnable(fragment);
    }

    @Override
    public void run() {
        HoldingsHomeFragment.access$3300(fragment);
    }
}
