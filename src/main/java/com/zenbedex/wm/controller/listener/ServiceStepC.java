/*
 * Binds a QrScanService so that apply can cast its input to ScanActivityResult and return the
 * service's processRawResult for it unchanged.
 */
package com.zenbedex.wm.controller.listener;

final class ServiceStepC implements b.a.d.f_2 {
    private QrScanService service;

    public static b.a.d.f_2 create(QrScanService service) {
        return new ServiceStepC(service);
    }

    private ServiceStepC(QrScanService service) {
        this.service = service;
    }

    @Override
    public Object apply(Object result) throws Exception {
        return service.processRawResult((ScanActivityResult) result);
    }
}
