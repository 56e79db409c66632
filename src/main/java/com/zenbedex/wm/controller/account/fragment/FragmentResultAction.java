/*
 * Forwards each value given to a() to ChangePwdFragment.onResetPasswordClick after a cast to Void;
 * setupVerifyStep subscribes it to clicks on the reset link, and each click opens
 * PasswordResetActivity.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class FragmentResultAction implements b_2 {

    private ChangePwdFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{2606, 2607});
    }

    private FragmentResultAction(ChangePwdFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(ChangePwdFragment fragment) {
        return new FragmentResultAction(fragment);
    }

    @Override
    public void a(Object resp) { fragment.onResetPasswordClick((Void) resp); }
}
