/*
 * Casts each value it accepts to Throwable and forwards it with the fragment from create to
 * RiskAssessHomeFragment.access$2800; any other type throws ClassCastException before the fragment
 * sees it.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class RiskAssessClickConsumer implements b.a.d.e_2 {
    private RiskAssessHomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14495, 14496});
    }

    private RiskAssessClickConsumer(RiskAssessHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(RiskAssessHomeFragment fragment)
    {
        return new RiskAssessClickConsumer(fragment);
    }

    @Override
    public void accept(Object x) {
        RiskAssessHomeFragment.access$2800(fragment, (Throwable) x);
    }
}
