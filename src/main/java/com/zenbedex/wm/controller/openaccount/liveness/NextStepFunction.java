/*
 * Last step of the per-file pipeline in uploadFiles. It runs after UploadCompletionFunction has
 * stored the oid, and calls doNext, which either hands the response to ImageMapFunction for the
 * next pending file or passes it on once every file has an oid.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.wm.applog.model.UploadResponse;

import java.util.HashMap;
import java.util.Map;

final class NextStepFunction implements b.a.d.f_2 {

    private AbstractLivingActivity activity;
    private HashMap params;
    private Map files;

    static {
        fixHelper.fixfunc(new int[]{16686, 16687});
    }

    private NextStepFunction(AbstractLivingActivity activity,
                             HashMap params,
                             Map files) {
        this.activity = activity;
        this.params = params;
        this.files = files;
    }

    public static b.a.d.f_2 create(AbstractLivingActivity activity,
                                   HashMap params,
                                   Map files) {
        return new NextStepFunction(activity, params, files);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return activity.doNext(params, files, (UploadResponse) value);
    }

}
