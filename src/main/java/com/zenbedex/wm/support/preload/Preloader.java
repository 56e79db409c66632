package com.zenbedex.wm.support.preload;

import com.zenbedex.wm.core.session.ApTestScheduler;
import com.zenbedex.wm.core.session.ServerConfigLoader;

/**
 * Background work started by the splash screen once the session is settled: the server
 * configuration (research tabs, H5 urls, phone numbers) and the access-point probe.
 */
public class Preloader {

    public static void preload() {
        ServerConfigLoader.ensureStarted();
        ApTestScheduler.schedulePeriodicProbe();
    }
}
