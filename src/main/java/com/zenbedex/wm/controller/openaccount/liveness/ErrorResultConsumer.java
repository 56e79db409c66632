/*
 * Takes a failure value from an upload chain, casts it to Throwable and hands it to
 * BaseActivity.handleUploadError. Any value that is not a Throwable fails the cast with
 * ClassCastException, and create only wraps the activity.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;

final class ErrorResultConsumer implements b.a.d.e_2 {
    private BaseActivity activity;

    private ErrorResultConsumer(BaseActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(BaseActivity activity) {
        return new ErrorResultConsumer(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        activity.handleUploadError((Throwable) value);
    }

    static {
        fixHelper.fixfunc(new int[]{2952, 2953});
    }
}
