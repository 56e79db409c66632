/*
 * Runnable that, when run, calls BaseChangePwdFragment.focusPassword through its package bridge;
 * postFocusPassword posts one to the fragment's handler after the view is created.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

final class ClearPwdRunnable implements Runnable {

    private BaseChangePwdFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{4151, 4152});
    }

    private ClearPwdRunnable(BaseChangePwdFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(BaseChangePwdFragment fragment) {
        return new ClearPwdRunnable(fragment);
    }

    @Override
    public void run() { BaseChangePwdFragment.access$2600(fragment); }
}
