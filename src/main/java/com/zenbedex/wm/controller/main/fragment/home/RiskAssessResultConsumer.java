/*
 * Casts each accepted value to Order and passes it with the fragment from create to
 * RiskAssessHomeFragment.access$2700; a value that is not an Order throws ClassCastException at
 * the cast.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class RiskAssessResultConsumer implements b.a.d.e_2 {
    private RiskAssessHomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{13907, 13908});
    }

    private RiskAssessResultConsumer(RiskAssessHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(RiskAssessHomeFragment fragment)
    {
        return new RiskAssessResultConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        RiskAssessHomeFragment.access$2700(fragment, (com.zenbedex.wm.api.model2.Order) value);
    }
}
