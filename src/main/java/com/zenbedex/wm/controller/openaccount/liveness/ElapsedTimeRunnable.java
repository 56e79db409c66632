/*
 * Runnable that remembers a TimerTask and a time value at creation and passes that same time to
 * the owner's show each time it runs.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;

final class ElapsedTimeRunnable implements Runnable {

    private LivingActivity.TimerTask owner;
    private long time;

    static {
        fixHelper.fixfunc(new int[]{16572, 16573});
    }

    private ElapsedTimeRunnable(LivingActivity.TimerTask owner, long time) {
        this.owner = owner;
        this.time = time;
    }

    public static Runnable create(LivingActivity.TimerTask owner, long time) {
        return new ElapsedTimeRunnable(owner, time);
    }

    @Override
    public void run() {
        owner.show(time);
    }

}
