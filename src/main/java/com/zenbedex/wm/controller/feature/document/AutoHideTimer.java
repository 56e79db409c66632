/*
 * Drives a fade of a target's opacity. start records the time and posts a TickRunnable on the
 * handler, which reports the current alpha to the callback on each tick until the alpha reaches
 * zero; stop cancels any pending tick. The static access methods let TickRunnable read the timer's
 * private state.
 */
package com.zenbedex.wm.controller.feature.document;

import android.os.Handler;
import android.os.SystemClock;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;

import java.lang.ref.WeakReference;

public class AutoHideTimer {

    private int count;

    private long lastTime;

    private Handler handler;

    private Runnable task;

    /**
     * The callback is held weakly, so the timer does not keep it reachable; once the reference is
     * cleared, ticks still run down to zero but report nothing.
     */
    private WeakReference<Consumer<Float>> callback;

    private float progress;

    static {
        fixHelper.fixfunc(new int[]{5706, 5707, 5708});
    }

    public AutoHideTimer(Consumer<Float> callback) {
        this.handler = new Handler();
        this.callback = new WeakReference<>(callback);
        this.task = new TickRunnable(this);
    }

    static int access$2600(AutoHideTimer timer) {
        return timer.count;
    }

    static Handler access$2700(AutoHideTimer timer) {
        return timer.handler;
    }

    static long access$2800(AutoHideTimer timer) {
        return timer.lastTime;
    }

    static float access$2900(AutoHideTimer timer) {
        return timer.progress;
    }

    static WeakReference access$3000(AutoHideTimer timer) {
        return timer.callback;
    }

    /**
     * Shows the target fully, keeps it for count milliseconds, then fades it out.
     */
    public AutoHideTimer start() {
        // Removing a pending tick first means a restart in the middle of a fade never leaves two
        // ticks running.
        handler.removeCallbacks(task);
        count = SHOW_MILLIS;
        progress = 1f;
        lastTime = SystemClock.uptimeMillis();
        handler.post(task);
        return this;
    }

    public void stop() {
        handler.removeCallbacks(task);
    }

    private static final int SHOW_MILLIS = 2000;
}
