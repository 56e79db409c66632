/*
 * Step of the saveFileMap chain that comes after ResultFunction. It calls checkStep, which stores
 * the response's file id in params under "result", beside the per-file oids, and then passes the
 * same response on to FinalResultFunction.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.wm.applog.model.UploadResponse;

import java.util.HashMap;
import java.util.Map;

final class StepCheckFunction implements b.a.d.f_2 {

    private AbstractLivingActivity activity;
    private HashMap params;
    private Map files;

    static {
        fixHelper.fixfunc(new int[]{16726, 16727});
    }

    private StepCheckFunction(AbstractLivingActivity activity,
                              HashMap params,
                              Map files) {
        this.activity = activity;
        this.params = params;
        this.files = files;
    }

    public static b.a.d.f_2 create(AbstractLivingActivity activity, HashMap params, Map files) {
        return new StepCheckFunction(activity, params, files);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return activity.checkStep(params, files, (UploadResponse) value);
    }

}
