/*
 * Single static instance set by the static block. Its apply casts the argument to SubmitResult and
 * returns onApplicationUpdated's result, which logs success or failure and passes the result on;
 * updateApplication uses it.
 */
package com.zenbedex.wm.openaccount.status;

import com.ali.fixHelper;
import com.zenbedex.wm.openaccount.model.SubmitResult;

import b.a.d.f_2;

final class ApplicationUpdateMapper implements f_2 {

    private static ApplicationUpdateMapper instance = null;

    static {
        fixHelper.fixfunc(new int[]{2961, 2962});
        initialize();
    }

    private ApplicationUpdateMapper() {
    }

    static void initialize() {
        instance = new ApplicationUpdateMapper();
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return OpenAccountStatusApi.onApplicationUpdated((SubmitResult)o);
    }
}
