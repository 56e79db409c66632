/*
 * Runnable that calls start() on the CalculatingProgress it was created with; the constructor is
 * private, so instances come only from create.
 */
package com.zenbedex.wm.controller.main.widget;

import com.ali.fixHelper;

final class ProgressStarter implements Runnable {
    private CalculatingProgress progress;

    static {
        // Binds the native bodies of this class's methods.
        fixHelper.fixfunc(new int[]{10091, 10092});
    }

    private ProgressStarter(CalculatingProgress progress) {
        this.progress = progress;
    }

    public static Runnable create(CalculatingProgress progress) {
        return new ProgressStarter(progress);
    }

    @Override
    public void run() {
        // start() clears cancelled, so running this after stop() starts the rounds again.
        progress.start();
    }
}
