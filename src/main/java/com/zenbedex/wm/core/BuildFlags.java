/*
 * Constant build checks: isDebugBuild always returns false, isReleaseBuild always true.
 */
package com.zenbedex.wm.core;

public class BuildFlags {

    public static boolean isDebugBuild() {
        return "release".equals("debug");
    }

    public static boolean isReleaseBuild() {
        return "release".equals("release");
    }
}
