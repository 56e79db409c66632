/*
 * Binds a QrScanService and, in apply, casts the input to PermissionRequest and forwards it to the
 * service's checkPermission, returning whatever that gives back.
 */
package com.zenbedex.wm.controller.listener;

final class ServiceStepA implements b.a.d.f_2 {
    private QrScanService service;

    public static b.a.d.f_2 create(QrScanService service) {
        return new ServiceStepA(service);
    }

    private ServiceStepA(QrScanService service) {
        this.service = service;
    }

    @Override
    public Object apply(Object request) throws Exception {
        return service.checkPermission((PermissionRequest) request);
    }
}
