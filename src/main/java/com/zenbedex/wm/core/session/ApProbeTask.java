/*
 * A shared, stateless Runnable for the periodic scheduler; each run asks ApTestScheduler for one
 * access-point probe, which it may skip.
 */
package com.zenbedex.wm.core.session;

final class ApProbeTask implements Runnable {
    private static ApProbeTask INSTANCE = new ApProbeTask();

    private ApProbeTask() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        ApTestScheduler.probeAccessPoint();
    }
}
