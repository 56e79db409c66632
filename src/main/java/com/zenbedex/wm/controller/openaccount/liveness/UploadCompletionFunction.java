/*
 * Second step of the per-file pipeline in uploadFiles, after ResultMapFunction. It calls
 * checkUpload, which stores the returned file id under the key still pending and reports the new
 * count, so it must run before NextStepFunction looks for the next pending key.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.wm.applog.model.UploadResponse;

import java.util.HashMap;
import java.util.Map;

final class UploadCompletionFunction implements b.a.d.f_2 {

    private AbstractLivingActivity activity;
    private HashMap params;
    private Map files;

    static {
        fixHelper.fixfunc(new int[]{16850, 16851});
    }

    private UploadCompletionFunction(AbstractLivingActivity activity,
                                     HashMap params,
                                     Map files) {
        this.activity = activity;
        this.params = params;
        this.files = files;
    }

    public static b.a.d.f_2 create(AbstractLivingActivity activity,
                                   HashMap params,
                                   Map files) {
        return new UploadCompletionFunction(activity, params, files);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return activity.checkUpload(params, files, (UploadResponse) value);
    }

}
