/*
 * Attached inside requestResult after the "result" upload. It calls checkResult, which turns a
 * reply whose code StringUtil.isZeroString rejects, or that lacks a file id, into an ApiException
 * and passes a good reply on unchanged.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.wm.applog.model.UploadResponse;

import java.util.HashMap;
import java.util.Map;

final class StepResultFunction implements b.a.d.f_2 {

    private AbstractLivingActivity activity;
    private HashMap params;
    private Map files;

    static {
        fixHelper.fixfunc(new int[]{16874, 16875});
    }

    private StepResultFunction(AbstractLivingActivity activity,
                               HashMap params,
                               Map files) {
        this.activity = activity;
        this.params = params;
        this.files = files;
    }

    public static b.a.d.f_2 create(AbstractLivingActivity activity,
                                   HashMap params,
                                   Map files) {
        return new StepResultFunction(activity, params, files);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return activity.checkResult(params, files, (UploadResponse) value);
    }

}
