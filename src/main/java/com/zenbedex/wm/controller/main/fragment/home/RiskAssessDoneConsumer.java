/*
 * Forwards each accepted value, cast to a raw java.util.List, to
 * RiskAssessHomeFragment.access$3300 with the fragment captured by create; the cast checks only
 * that the value is a List.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class RiskAssessDoneConsumer implements b.a.d.e_2 {
    private RiskAssessHomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{13871, 13872});
    }

    private RiskAssessDoneConsumer(RiskAssessHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(RiskAssessHomeFragment fragment)
    {
        return new RiskAssessDoneConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        RiskAssessHomeFragment.access$3300(fragment, (java.util.List) value);
    }
}
