/*
 * Maps an UploadResponse to whatever BaseActivity.uploadFiles returns for it, together with the
 * parameter and file maps given to create. The maps are kept as references, so entries put into
 * them after create are still seen when apply runs. A value that is not an UploadResponse fails
 * the cast.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.wm.applog.model.UploadResponse;

import java.util.HashMap;
import java.util.Map;

final class ImageMapFunction implements b.a.d.f_2 {
    private Map files;

    private BaseActivity activity;
    private HashMap params;

    private ImageMapFunction(BaseActivity activity, HashMap params, Map files) {
        this.activity = activity;
        this.params = params;
        this.files = files;
    }

    public static b.a.d.f_2 create(BaseActivity activity, HashMap params, Map files) {
        return new ImageMapFunction(activity, params, files);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return activity.uploadFiles(params, files, (UploadResponse) value);
    }

    static {
        fixHelper.fixfunc(new int[]{3041, 3042});
    }
}
