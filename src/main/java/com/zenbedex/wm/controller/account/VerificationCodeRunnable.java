/*
 * Calls focusCodeInput on the captured VerificationCodeActivity when run; the activity posts it to
 * editCode in initContent and onRestart.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

final class VerificationCodeRunnable implements Runnable {
    private VerificationCodeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6598, 6599});
    }

    private VerificationCodeRunnable(VerificationCodeActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(VerificationCodeActivity activity) {
        return new VerificationCodeRunnable(activity);
    }

    @Override
    public void run() {
        // Runs from the view's message queue, after the method that posted it has returned.
        activity.focusCodeInput();
    }
}
