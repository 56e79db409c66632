/*
 * A Runnable whose run() calls RiskAssessHomeFragment.access$2600 with the fragment captured by
 * create; the private constructor leaves create as the only way to build one.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class RiskAssessRunnable implements Runnable {
    private RiskAssessHomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14237, 14238});
    }

    private RiskAssessRunnable(RiskAssessHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static Runnable create(RiskAssessHomeFragment fragment)
    {
        return new RiskAssessRunnable(fragment);
    }

    @Override
    public void run() {
        RiskAssessHomeFragment.access$2600(fragment);
    }
}
