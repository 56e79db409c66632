/*
 * The single handler that onCreate passes to RxJavaPlugins.setErrorHandler; it logs every error it
 * receives instead of throwing it.
 */
package com.zenbedex.wm.core;

import com.ali.fixHelper;

final class SwallowedErrorConsumer implements b.a.d.e_2 {

    private static SwallowedErrorConsumer INSTANCE = null;

    static {
        fixHelper.fixfunc(new int[]{18193, 18194});
        initInstance();
    }

    private SwallowedErrorConsumer() {
    }

    static void initInstance() {
        INSTANCE = new SwallowedErrorConsumer();
    }

    public static b.a.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) throws Exception { WMApplication.logSwallowedError((Throwable) o); }

}
