/*
 * Hands every message of ScanActivity's handler to ScanActivity.handleMessage; its false return
 * for messages it does not know lets the Handler fall back to its own handleMessage.
 */
package com.zenbedex.wm.controller.openaccount.ocr;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class MessageHandlerCallback implements Handler.Callback {

    private ScanActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14636, 14637});
    }

    public static Handler.Callback create(ScanActivity activity) {
        return new MessageHandlerCallback(activity);
    }

    @Override
    public boolean handleMessage(Message msg) { return activity.handleMessage(msg); }

    private MessageHandlerCallback(ScanActivity activity) {
        this.activity = activity;
    }

}
