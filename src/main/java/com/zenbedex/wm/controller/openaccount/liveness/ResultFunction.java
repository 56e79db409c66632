/*
 * Step of the saveFileMap chain that comes after TokenMapFunction. It calls requestResult, which
 * uploads the files' "result" entry under the name "result" and has checkResult vet the reply
 * before StepCheckFunction stores its oid.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.wm.applog.model.UploadResponse;

import java.util.HashMap;
import java.util.Map;

final class ResultFunction implements b.a.d.f_2 {

    private AbstractLivingActivity activity;
    private HashMap params;
    private Map files;

    static {
        fixHelper.fixfunc(new int[]{16767, 16768});
    }

    private ResultFunction(AbstractLivingActivity activity,
                           HashMap params,
                           Map files) {
        this.activity = activity;
        this.params = params;
        this.files = files;
    }

    public static b.a.d.f_2 create(AbstractLivingActivity activity,
                                   HashMap params,
                                   Map files) {
        return new ResultFunction(activity, params, files);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return activity.requestResult(params, files, (UploadResponse) value);
    }

}
