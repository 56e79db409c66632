/*
 * Step of the saveFileMap chain that comes after StepCheckFunction. It keeps the activity, params
 * and files it was created with and passes each UploadResponse to finishStep, which deletes the
 * local files and hands the response on unchanged.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.wm.applog.model.UploadResponse;

import java.util.HashMap;
import java.util.Map;

final class FinalResultFunction implements b.a.d.f_2 {

    private AbstractLivingActivity activity;
    private HashMap params;
    private Map files;

    static {
        fixHelper.fixfunc(new int[]{16904, 16905});
    }

    private FinalResultFunction(AbstractLivingActivity activity,
                                HashMap params,
                                Map files) {
        this.activity = activity;
        this.params = params;
        this.files = files;
    }

    public static b.a.d.f_2 create(AbstractLivingActivity activity,
                                   HashMap params,
                                   Map files) {
        return new FinalResultFunction(activity, params, files);
    }

    @Override
    public Object apply(Object value) throws Exception {
        // Any value that is not an UploadResponse fails this cast with ClassCastException.
        return activity.finishStep(params, files, (UploadResponse) value);
    }

}
