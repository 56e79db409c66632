/*
 * Single static instance set by the static block. Its apply casts the argument to
 * ApplicationStatusResponse and returns onStatusFetched's result, which logs the outcome and
 * passes the response on unchanged; fetchStatus uses it.
 */
package com.zenbedex.wm.openaccount.status;

import com.ali.fixHelper;
import com.zenbedex.wm.openaccount.model.ApplicationStatusResponse;

import b.a.d.f_2;

final class ApplicationResultMapper implements f_2 {

    private static ApplicationResultMapper instance = null;

    static {
        fixHelper.fixfunc(new int[]{3026, 3027});
        initialize();
    }

    private ApplicationResultMapper() {
    }

    static void initialize() {
        instance = new ApplicationResultMapper();
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return OpenAccountStatusApi.onStatusFetched((ApplicationStatusResponse) o);
    }
}
