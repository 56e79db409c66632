/*
 * Passes each UploadResponse it receives, with the parameter map given at creation, to
 * BaseActivity.saveResult. Both create methods build the same kind of object.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.wm.applog.model.UploadResponse;

import java.util.HashMap;

final class UploadResultConsumer implements b.a.d.e_2 {
    private BaseActivity activity;
    private HashMap params;

    private UploadResultConsumer(BaseActivity activity, HashMap params) {
        this.activity = activity;
        this.params = params;
    }

    public static b.a.d.e_2 create(BaseActivity activity, HashMap params) {
        return new UploadResultConsumer(activity, params);
    }

    public static b.a.d.e_2 create(AbstractLivingActivity activity, HashMap params) {
        // This overload casts to BaseActivity, so an argument that is not also a BaseActivity
        // fails with ClassCastException here, at creation, rather than on the first value.
        return new UploadResultConsumer((BaseActivity) activity, params);
    }

    @Override
    public void accept(Object value) throws Exception {
        activity.saveResult(params, (UploadResponse) value);
    }

    static {
        fixHelper.fixfunc(new int[]{2968, 2969});
    }
}
