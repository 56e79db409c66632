/*
 * Produces a QR scan result for an activity. scan asks for the camera permission page and chains
 * ControllerMapper, which routes the permission outcome to scanOrRequest. scanOrRequest sets up
 * ScanSupport and calls getPageObservable. ScanResultMapper then turns the returned
 * ScanActivityResult into a LabelBean through toScanResult.
 */
package com.zenbedex.wm.controller.listener;

import android.Manifest;

import com.zenbedex.base.util.ToastBuilder;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.b.bean.LabelBean;
import com.zenbedex.wm.specific.ScanSupport;

public class QrScanHelper {
    public static b.a.l<LabelBean> scan(BaseActivity activity) {
        b.a.l request;

        if(!ScanSupport.isEnabled()) {
            // When scanning is disabled, the caller gets b.a.l.c() after a toast, and
            // getPageByName is never called.
            ToastBuilder.makeText(activity, "QR Scan is not available in release version").show();
            request = b.a.l.c();
        } else {
            request = activity
                    .getPageByName(Manifest.permission.CAMERA)
                    .a(ControllerMapper.create(activity))
                    .a(ScanResultMapper.getInstance());
        }
        return request;
    }

    static b.a.o toScanResult(ScanActivityResult result) throws Exception {
        LabelBean bean = ScanSupport.handleResult(
                Integer.MIN_VALUE,
                result.getResultCode(),
                result.getData());
        // A null bean is not returned as null; it is wrapped as an Exception carrying the message
        // below.
        return bean != null ?
                b.a.l.b(bean) :
                b.a.l.b(new Exception("ZXingResult invalid"));
    }

    static b.a.o scanOrRequest(BaseActivity controller, PermissionRequest request) throws Exception {
        b.a.l response;
        if(request.isAllGranted()) {
            ScanSupport.setup(controller);
            response = controller.getPageObservable(Integer.MIN_VALUE);
        } else {
            // When a permission is not granted, the handler receives the request,
            // ScanSupport.setup is skipped and the caller gets b.a.l.c().
            PermissionResultHandler.handlePermissionResult(controller, request);
            response = b.a.l.c();
        }
        return response;
    }
}
