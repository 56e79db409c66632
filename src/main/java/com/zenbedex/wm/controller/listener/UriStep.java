/*
 * Binds a QrScanService and a Uri, then in apply passes that Uri and the input, cast to
 * PermissionRequest, to decodeUri, so each instance serves exactly one Uri.
 */
package com.zenbedex.wm.controller.listener;

import android.net.Uri;

final class UriStep implements b.a.d.f_2 {
    private QrScanService service;
    private Uri uri;

    public static b.a.d.f_2 create(QrScanService service, Uri uri) {
        return new UriStep(service, uri);
    }

    private UriStep(QrScanService service, Uri uri) {
        this.service = service;
        this.uri = uri;
    }

    @Override
    public Object apply(Object request) throws Exception {
        return service.decodeUri(uri, (PermissionRequest) request);
    }
}
