/*
 * Holds an activity and declares the scan entry points scan and scanAll, which take permission
 * names and are typed to produce UriResult values. It also declares package-level steps that
 * ServiceStepA to ServiceStepD and UriStep reach by delegation, each step taking a
 * PermissionRequest or a ScanActivityResult.
 */
package com.zenbedex.wm.controller.listener;

import android.net.Uri;

import com.zenbedex.wm.controller.activity.BaseActivity;

public class QrScanService {
    private BaseActivity controller;
    private Uri uri;

    /**
     * Pairs a success flag with a Uri; both are fixed at construction and read through the
     * getters.
     */
    public class UriResult {
        boolean success;
        Uri uri;

        UriResult(boolean success, Uri uri) {
            this.success = success;
            this.uri = uri;
        }

        public boolean isSuccess() { return success; }

        public Uri getUri() {
            return uri;
        }
    }

    public QrScanService(BaseActivity controller) {
        this.controller = controller;
    }

    public b.a.l<UriResult> scan(String... permissions) {
        return null;
    }

    public b.a.l<UriResult> scanAll(String... permissions) {
        return null;
    }

    private b.a.l<UriResult> loadResults() {
        return null;
    }

    private b.a.l<UriResult> loadResultsForUri(Uri uri) {
        return null;
    }

    /**
     * Receives the Uri that a UriStep was created with, together with the PermissionRequest
     * flowing through that step.
     */
    b.a.o decodeUri(Uri uri, PermissionRequest request) throws Exception {
        return null;
    }

    b.a.o processResult(ScanActivityResult o) throws Exception {
        return null;
    }

    b.a.o checkPermission(PermissionRequest request) throws Exception {
        return null;
    }

    private b.a.l<UriResult> loadCachedResults() {
        return null;
    }

    b.a.o processRawResult(ScanActivityResult result) throws Exception {
        return null;
    }

    b.a.o requestPermission(PermissionRequest request) throws Exception {
        return null;
    }
}
