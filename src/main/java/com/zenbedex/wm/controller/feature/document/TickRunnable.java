/*
 * One step of AutoHideTimer's fade, run on the timer's handler. It reads the timer's start time,
 * show time and starting alpha, reports the alpha for the current moment, and posts itself again
 * while that alpha is above zero.
 */
package com.zenbedex.wm.controller.feature.document;

import android.os.SystemClock;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;

class TickRunnable implements Runnable {

    AutoHideTimer timer;

    static {
        fixHelper.fixfunc(new int[]{8148, 8149, 8150});
    }

    TickRunnable(AutoHideTimer timer) {
        this.timer = timer;
    }

    /**
     * The alpha for now: full while shown, then falling to 0 over FADE_MILLIS; the next tick is
     * posted until it is 0.
     */
    private void tick() {
        long elapsed = SystemClock.uptimeMillis() - AutoHideTimer.access$2800(timer);
        int shown = AutoHideTimer.access$2600(timer);
        float start = AutoHideTimer.access$2900(timer);
        // Example with a starting alpha of 1 and 2000 ms shown: at 2250 ms elapsed the alpha is 1
        // - 250/500 = 0.5, and from 2500 ms it is 0, so posting stops.
        float alpha = elapsed <= shown ? start : Math.max(0f, start - (elapsed - shown) / (float) FADE_MILLIS);
        Consumer<Float> callback = (Consumer<Float>) AutoHideTimer.access$3000(timer).get();
        if (callback != null) {
            callback.accept(alpha);
        }
        if (alpha > 0f) {
            AutoHideTimer.access$2700(timer).postDelayed(this, TICK_MILLIS);
        }
    }

    private static final int FADE_MILLIS = 500;
    private static final int TICK_MILLIS = 50;

    @Override
    public void run() {
        tick();
    }
}
