/*
 * Posted by requestFocusAndSoftInput to the view's message queue, so the keyboard is requested on
 * a later pass, after the focus request has been handled.
 */
package com.zenbedex.wm.controller.activity;

import android.view.View;

import com.ali.fixHelper;

final class FocusRequestRunnable implements Runnable {
    private SoftInputActivity activity;
    private View targetView;

    static {
        fixHelper.fixfunc(new int[]{7470, 7471});
    }

    private FocusRequestRunnable(SoftInputActivity activity, View targetView) {
        this.activity = activity;
        this.targetView = targetView;
    }

    public static Runnable create(SoftInputActivity activity, View targetView) {

        return new FocusRequestRunnable(activity, targetView);
    }

    /**
     * Asks for the keyboard for the held view through SoftInputActivity.
     */
    @Override
    public void run() {
        SoftInputActivity.access$000(activity, targetView);
    }
}
