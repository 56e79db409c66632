/*
 * Runnable whose run() calls ChangeTradePwdNewInputFragment.access$3200 with the fragment passed
 * to create().
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

/**
 * Runnable bound to ChangeTradePwdNewInputFragment. run focuses the password of the fragment
 * captured at create time.
 */
final class NewPwdFragmentRunnable
        implements Runnable {

    /**
     * Held for the life of this runnable; if it is still queued after the fragment is gone, run()
     * passes that same instance.
     */
    private ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment;

    static {
        fixHelper.fixfunc(new int[]{9876, 9877});
    }

    /**
     * Private, so create() is the only way in, and callers see the result only as a Runnable.
     */
    private NewPwdFragmentRunnable(ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment) {
        this.changeTradePwdNewInputFragment = changeTradePwdNewInputFragment;
    }

    public static Runnable create(ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment) {
        return new NewPwdFragmentRunnable(changeTradePwdNewInputFragment);
    }

    @Override
    public void run() { ChangeTradePwdNewInputFragment.access$3200(changeTradePwdNewInputFragment); }
}
