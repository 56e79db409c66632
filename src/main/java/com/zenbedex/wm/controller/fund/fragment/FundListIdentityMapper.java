/*
 * Parses a first-page reply for loadFunds: apply casts the value to FundPageResponse and returns
 * parseSelectorResponse through access$2600.
 */
package com.zenbedex.wm.controller.fund.fragment;

import com.ali.fixHelper;
import com.zenbedex.wm.fund.response.FundPageResponse;


import b.a.d.f_2;

/**
 * description: Singleton type function object.
 */
final class FundListIdentityMapper implements f_2 {

    private FundListIdentityMapper() {
    }

    private static FundListIdentityMapper INSTANCE = null;

    static {
        fixHelper.fixfunc(new int[]{17357, 17358});
        // The static block fills INSTANCE when the class loads, so getInstance returns the single
        // object made here.
        initInstance();
    }

    static void initInstance() {
        INSTANCE = new FundListIdentityMapper();
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) throws Exception { return FundListFragment.access$2600((FundPageResponse) value); }

}
