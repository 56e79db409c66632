package com.zenbedex.wm.controller.main.widget;

import com.ali.fixHelper;

/**
 * Runnable bound to one ProgressAnimatorListener listener. The constructor is private, so instances
 * come only from create.
 */
final class ProgressEndTask implements Runnable {
    static {
        // Binds the native bodies of this class's methods.
        fixHelper.fixfunc(new int[]{10042, 10043});
    }

    private ProgressEndTask(ProgressAnimatorListener listener) {
        this.listener = listener;
    }

    public static Runnable create(ProgressAnimatorListener listener) {
        return new ProgressEndTask(listener);
    }

    @Override
    public void run() {
        ProgressAnimatorListener.access$2600(listener);
    }

    private ProgressAnimatorListener listener;
}
