package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

public class RegisterSubFragment extends BaseRegisterFragment {

    static {
        fixHelper.fixfunc(new int[]{9117, 9118, 9119, 9120, 9121});
    }


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public RegisterSubFragment() {
    }

    @Override
    native String a();

    @Override
    native int b();

    @Override
    native boolean c();

    @Override
    native String d();
}
