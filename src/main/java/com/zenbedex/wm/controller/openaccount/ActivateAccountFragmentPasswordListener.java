/*
 * Keeps ActivateAccountFragment's next button in step with the code entry: each edit hides the
 * error text and disables the button, and only a completed entry enables it again. It writes the
 * fragment's view fields directly, so it relies on them being bound.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import com.zenbedex.wm.widget.password.PasswordChangeListener;

class ActivateAccountFragmentPasswordListener implements PasswordChangeListener {

    ActivateAccountFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{8981, 8982, 8983});
    }

    ActivateAccountFragmentPasswordListener(ActivateAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPasswordChanged(String password) {
        fragment.mTvActivateError.setVisibility(android.view.View.GONE);
        fragment.mBtnNext.setEnabled(false);
    }

    @Override
    public void onPasswordCompleted(String password) { fragment.mBtnNext.setEnabled(true); }
}
