/*
 * Passes each accepted value to RiskAssessHomeFragment.access$3400 as a Throwable along with the
 * fragment from create; a value of another type fails at the cast with ClassCastException.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class RiskAssessErrorConsumer implements b.a.d.e_2 {
    private RiskAssessHomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{13942, 13943});
    }

    private RiskAssessErrorConsumer(RiskAssessHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(RiskAssessHomeFragment fragment)
    {
        return new RiskAssessErrorConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        RiskAssessHomeFragment.access$3400(fragment, (Throwable) value);
    }
}
