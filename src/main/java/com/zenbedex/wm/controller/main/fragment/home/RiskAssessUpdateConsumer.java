/*
 * Forwards each accepted value, cast to Throwable, to RiskAssessHomeFragment.access$3200 with the
 * fragment captured by create; a value of another type fails at the cast with ClassCastException.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class RiskAssessUpdateConsumer implements b.a.d.e_2 {
    private RiskAssessHomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14469, 14470});
    }

    private RiskAssessUpdateConsumer(RiskAssessHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(RiskAssessHomeFragment fragment)
    {
        return new RiskAssessUpdateConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        RiskAssessHomeFragment.access$3200(fragment, (Throwable) value);
    }
}
