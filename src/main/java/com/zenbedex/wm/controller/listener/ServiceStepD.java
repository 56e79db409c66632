/*
 * Binds a QrScanService so that apply can cast its input to PermissionRequest and return the
 * service's requestPermission for it unchanged.
 */
package com.zenbedex.wm.controller.listener;

final class ServiceStepD implements b.a.d.f_2 {
    private QrScanService service;

    public static b.a.d.f_2 create(QrScanService service) {
        return new ServiceStepD(service);
    }

    private ServiceStepD(QrScanService service) {
        this.service = service;
    }

    @Override
    public Object apply(Object request) throws Exception {
        return service.requestPermission((PermissionRequest) request);
    }
}
