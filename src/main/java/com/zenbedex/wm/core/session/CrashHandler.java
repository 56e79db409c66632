package com.zenbedex.wm.core.session;

import com.ali.fixHelper;
import com.zenbedex.wm.core.WMApplication;

/**
 * The behaviour lives in the native methods below. Java code here only supplies the single
 * instance and its fields.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultHandler;

    private WMApplication application;

    private static CrashHandler instance;

    // native method bodies are bound at runtime by fixHelper
    static {
        fixHelper.fixfunc(new int[]{13903, 13904, 13905, 13906});
    }

    private CrashHandler() { }

    /**
     * Created lazily on first call. The private constructor makes this the only way to obtain one.
     */
    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public native void init(WMApplication application);

    @Override
    public native void uncaughtException(Thread t, Throwable e);

    private native void handleCrash(Throwable e);
}
