/*
 * A Runnable bound to one RiskAssessHomeFragment: run() calls RiskAssessHomeFragment.access$3100
 * with it, and create is the only way to obtain one since the constructor is private.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class RiskAssessRefreshRunnable implements Runnable {
    private RiskAssessHomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14101, 14102});
    }

    private RiskAssessRefreshRunnable(RiskAssessHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static Runnable create(RiskAssessHomeFragment fragment)
    {
        return new RiskAssessRefreshRunnable(fragment);
    }

    @Override
    public void run() {
        RiskAssessHomeFragment.access$3100(fragment);
    }
}
