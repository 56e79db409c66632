/*
 * Returns its argument unchanged; it is used as the second map step in
 * FundPageFragment.loadHotList. One shared instance is made when the class initializes.
 */
package com.zenbedex.wm.controller.main.fragment.fund;

import com.ali.fixHelper;

final class IdentityMapper implements b.a.d.f_2
{


    private IdentityMapper() {
        super();
    }


    @Override
    public java.lang.Object apply(java.lang.Object object) {
        // Hands the value on as it is.
        return object;
    }

    static void initInstance() {
        INSTANCE = new IdentityMapper();
    }


    public static b.a.d.f_2 get() {
        return INSTANCE;
    }

    /**
     * This field has no initializer, so the value that the later static block assigns stays in
     * place.
     */
    private static IdentityMapper INSTANCE;

    static {
        fixHelper.fixfunc(new int[]{14713, 14714});
        initInstance();
    }
}
