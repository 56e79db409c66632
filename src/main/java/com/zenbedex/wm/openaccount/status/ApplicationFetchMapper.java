/*
 * Single static instance, created by the static block after its fixHelper.fixfunc call. Its apply
 * casts the argument to ApplicationResponse and returns OpenAccountStatusApi.onApplicationFetched
 * for it; fetchApplication passes it to .b.
 */
package com.zenbedex.wm.openaccount.status;

import com.ali.fixHelper;
import com.zenbedex.wm.openaccount.model.ApplicationResponse;

import b.a.d.f_2;

final class ApplicationFetchMapper implements f_2 {

    private static ApplicationFetchMapper instance = null;

    static {
        fixHelper.fixfunc(new int[]{2992, 2993});
        initialize();
    }

    private ApplicationFetchMapper() {
    }

    static void initialize() {
        instance = new ApplicationFetchMapper();
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return OpenAccountStatusApi.onApplicationFetched((ApplicationResponse)o);
    }
}
