package com.zenbedex.wm.core.session;

import com.ali.fixHelper;
import com.zenbedex.wm.core.WMApplication;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.logging.LogReporter;

/**
 * Records uncaught exceptions in the run log and the crash report, then hands them on to the
 * handler that was installed before this one.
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

    public void init(WMApplication application) {
        this.application = application;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        handleCrash(e);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }

    private void handleCrash(Throwable e) {
        LogFacade.logError(e, "Uncaught exception in %s", application.getPackageName());
        LogReporter.reportCrash(e.toString());
    }
}
