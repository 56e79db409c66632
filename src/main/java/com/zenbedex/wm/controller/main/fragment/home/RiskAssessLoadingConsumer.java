/*
 * Hands each accepted value, as a raw java.util.List, to RiskAssessHomeFragment.access$2900
 * together with the fragment bound by create; the constructor is private, so create is the only
 * factory.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class RiskAssessLoadingConsumer implements b.a.d.e_2 {
    private RiskAssessHomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{13847, 13848});
    }

    private RiskAssessLoadingConsumer(RiskAssessHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(RiskAssessHomeFragment fragment)
    {
        return new RiskAssessLoadingConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        RiskAssessHomeFragment.access$2900(fragment, (java.util.List) value);
    }
}
