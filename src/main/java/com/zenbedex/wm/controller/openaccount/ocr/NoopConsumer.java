/*
 * Shared error callback for the result chain built in ScanActivity.handleMessage: accept casts
 * what it gets to Throwable and logs it through ScanActivity.reportError; INSTANCE is made in the
 * static initializer.
 */
package com.zenbedex.wm.controller.openaccount.ocr;

import com.ali.fixHelper;

final class NoopConsumer implements b.a.d.e_2 {

    private static NoopConsumer INSTANCE = null;

    @Override
    public void accept(Object o) throws Exception { ScanActivity.reportError((Throwable) o); }

    public static b.a.d.e_2 getInstance() {
        return INSTANCE;
    }

    private NoopConsumer() {

    }

    static {
        fixHelper.fixfunc(new int[]{14676, 14677});
        NoopConsumer.initInstance();
    }

    static void initInstance() {
        NoopConsumer.INSTANCE = new NoopConsumer();
    }

}
