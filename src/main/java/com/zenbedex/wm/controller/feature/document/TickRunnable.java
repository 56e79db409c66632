package com.zenbedex.wm.controller.feature.document;

import com.ali.fixHelper;

class TickRunnable implements Runnable {

    /**
     * Strong reference: a posted tick keeps its timer alive until it runs.
     */
    AutoHideTimer timer;

    static {
        fixHelper.fixfunc(new int[]{8148, 8149, 8150});
    }

    TickRunnable(AutoHideTimer timer) {
        this.timer = timer;
    }

    private native void tick();

    @Override
    public native void run();
}
