/*
 * A single shared Runnable, created when the class loads, whose run only fetches the secure
 * preferences from WMApplication; clearUserData hands it off as the last step.
 */
package com.zenbedex.wm.core;

import com.ali.fixHelper;

final class EmptyRunnable implements Runnable {

    private static EmptyRunnable INSTANCE = null;

    static {
        fixHelper.fixfunc(new int[]{18026, 18027});
        // The instance is created during class loading, so getInstance never returns null.
        initInstance();
    }

    private EmptyRunnable() {
    }

    static void initInstance() {
        INSTANCE = new EmptyRunnable();
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() { WMApplication.getInstance().flushSecurePrefs(); }

}
