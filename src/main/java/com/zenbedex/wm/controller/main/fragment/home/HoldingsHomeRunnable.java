/*
 * Lets a HoldingsHomeFragment be scheduled as a plain Runnable: create wraps the fragment, and
 * each run() calls access$2700 with it.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class HoldingsHomeRunnable implements Runnable
{
    private HoldingsHomeFragment fragment;

    static {
        // Registers this class's native methods with fixHelper.
        fixHelper.fixfunc(new int[]{11307, 11308});
    }

    private HoldingsHomeRunnable(HoldingsHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static Runnable create(HoldingsHomeFragment fragment)
    {
        return new HoldingsHomeRunnable(fragment);
    }

    @Override
    public void run() {
        HoldingsHomeFragment.access$2700(fragment);
    }
}
