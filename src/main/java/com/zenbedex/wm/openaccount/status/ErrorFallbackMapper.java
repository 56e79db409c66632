/*
 * Single static instance. Its apply casts the argument to BaseResponse and returns
 * OpenAccountStatusHelper.fetchStatusIfNeeded for it; loadOpenAccountStatus passes it to .a on its
 * profile-only branch.
 */
package com.zenbedex.wm.openaccount.status;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;

import b.a.d.f_2;

final class ErrorFallbackMapper implements f_2 {

    private static ErrorFallbackMapper instance = null;

    static {
        fixHelper.fixfunc(new int[]{2543, 2544});
        initialize();
    }

    private ErrorFallbackMapper() {
    }

    static void initialize() {
        instance = new ErrorFallbackMapper();
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return OpenAccountStatusHelper.fetchStatusIfNeeded((BaseResponse) o);
    }
}
