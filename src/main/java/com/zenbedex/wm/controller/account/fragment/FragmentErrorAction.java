/*
 * Forwards each value given to a() to ChangePwdFragment.onNextClick after a cast to Void;
 * setupVerifyStep subscribes it to clicks on the complete button, and each click starts a password
 * check.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class FragmentErrorAction implements b_2 {

    private ChangePwdFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{2649, 2650});
    }

    private FragmentErrorAction(ChangePwdFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(ChangePwdFragment fragment) {
        return new FragmentErrorAction(fragment);
    }

    @Override
    public void a(Object throwable) { fragment.onNextClick((Void) throwable); }
}
