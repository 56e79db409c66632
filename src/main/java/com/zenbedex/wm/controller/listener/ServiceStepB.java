/*
 * Binds a QrScanService so that apply can cast its input to ScanActivityResult and return the
 * service's processResult for it.
 */
package com.zenbedex.wm.controller.listener;

final class ServiceStepB implements b.a.d.f_2 {
    private QrScanService service;

    public static b.a.d.f_2 create(QrScanService service) {
        return new ServiceStepB(service);
    }

    private ServiceStepB(QrScanService service) {
        this.service = service;
    }

    @Override
    public Object apply(Object result) throws Exception {
        return service.processResult((ScanActivityResult) result);
    }
}
