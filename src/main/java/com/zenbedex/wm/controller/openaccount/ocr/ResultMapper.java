/*
 * Mapping step of the result chain: casts its input to ChangePwdTrigger and calls onDetected,
 * which encodes the captured card bitmap and yields true only when an encoding came back.
 */
package com.zenbedex.wm.controller.openaccount.ocr;

import com.ali.fixHelper;

final class ResultMapper implements b.a.d.f_2 {

    private ScanActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14748, 14749});
    }

    public static b.a.d.f_2 create(ScanActivity activity) {
        return new ResultMapper(activity);
    }

    @Override
    public Object apply(Object o) throws Exception { return activity.onDetected((com.zenbedex.wm.b.bean.ChangePwdTrigger) o); }

    private ResultMapper(ScanActivity activity) {
        this.activity = activity;
    }

}
