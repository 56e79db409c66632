package com.zenbedex.wm.specific;

/**
 * QR scanning for this build, the same hooks as ActivityHooks: off in the release build.
 */
public class ScanSupport extends ActivityHooks {
}
