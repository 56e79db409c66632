package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;

import java.util.HashMap;

final class UploadResultConsumer implements b.a.d.e_2 {

    private AbstractLivingActivity activity;
    private HashMap params;

    static {
        fixHelper.fixfunc(new int[]{16824, 16825});
    }

    private UploadResultConsumer(AbstractLivingActivity activity,
                                 HashMap params) {
        this.activity = activity;
        this.params = params;
    }

    /**
     * Holds the params map itself, not a copy; later changes to it show up when accept runs.
     */
    public static b.a.d.e_2 create(AbstractLivingActivity activity,
                                   HashMap params) {
        return new UploadResultConsumer(activity, params);
    }

    @Override
    public native void accept(Object value);

}
