/*
 * Holds the result code, request code and Intent of a finished scan page;
 * QrScanHelper.toScanResult reads the code and the Intent.
 */
package com.zenbedex.wm.controller.listener;

import android.content.Intent;

public class ScanActivityResult {
    private int resultCode;
    private int requestCode;
    private Intent data;

    @Override
    public String toString() { return "ScanActivityResult{resultCode=" + resultCode + ", requestCode=" + requestCode + ", data=" + data + "}";
    }

    /**
     * resultCode comes first, the reverse of Android's onActivityResult(requestCode, resultCode,
     * data), so callers must swap the order.
     */
    public ScanActivityResult(int resultCode, int requestCode, Intent data) {
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.data = data;
    }

    public int getResultCode() { return resultCode; }

    public int getRequestCode() { return requestCode; }

    public Intent getData() { return data; }
}
