/*
 * Defers a LoginFragment call: it captures a fragment and a view, and run() passes both to
 * LoginFragment.access$2700.
 */
package com.zenbedex.wm.controller.account.fragment;

import android.view.View;

import com.ali.fixHelper;

final class LoginClickRunnable
        implements Runnable {

    private LoginFragment loginFragment;
    private View view;

    static {
        fixHelper.fixfunc(new int[]{8917, 8918});
    }

    /**
     * Both references are held until this runnable is dropped, so a queued instance keeps the
     * fragment and view reachable.
     */
    private LoginClickRunnable(LoginFragment loginFragment, View view) {
        this.loginFragment = loginFragment;
        this.view = view;
    }

    public static Runnable create(LoginFragment loginFragment, View view) {
        return new LoginClickRunnable(loginFragment, view);
    }

    @Override
    public void run() {
        LoginFragment.access$2700(loginFragment, view);
    }
}
