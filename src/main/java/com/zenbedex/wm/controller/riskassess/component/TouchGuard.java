package com.zenbedex.wm.controller.riskassess.component;

/**
 * The shared flag that blocks touches on the assessment list while it animates a new row in.
 */
public class TouchGuard {
    public static boolean blocked;
}
