package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import com.zenbedex.wm.widget.password.PasswordChangeListener;

/**
 * Keeps a strong reference to the fragment passed in, so that fragment stays reachable while this
 * listener is alive.
 */
class ActivateAccountFragmentPasswordListener implements PasswordChangeListener {

    ActivateAccountFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{8981, 8982, 8983});
    }

    ActivateAccountFragmentPasswordListener(ActivateAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onPasswordChanged(String password);

    @Override
    public native void onPasswordCompleted(String password);
}
