/*
 * Single shared b.a.d.f_2 whose apply casts its input to ScanActivityResult and returns
 * QrScanHelper.toScanResult of it; QrScanHelper.scan chains it last.
 */
package com.zenbedex.wm.controller.listener;

final class ScanResultMapper implements b.a.d.f_2 {
    static private ScanResultMapper INSTANCE = null;

    static {
        initialize();
    }

    static void initialize() { INSTANCE = new ScanResultMapper(); }

    public static b.a.d.f_2 getInstance() { return INSTANCE; }

    private ScanResultMapper() {
    }

    @Override
    public Object apply(Object result) throws Exception {
        return QrScanHelper.toScanResult((ScanActivityResult) result);
    }
}
