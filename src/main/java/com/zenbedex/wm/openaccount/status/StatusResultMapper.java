/*
 * Single static instance. Its apply casts the argument to BaseResponse and returns
 * handleStatusEvent's result, which stores the state and answers true, or false for an unexpected
 * type; loadOpenAccountStatus uses it.
 */
package com.zenbedex.wm.openaccount.status;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;

import b.a.d.f_2;

final class StatusResultMapper implements f_2 {

    private static StatusResultMapper instance = null;

    static {
        fixHelper.fixfunc(new int[]{2567, 2568});
        initialize();
    }

    private StatusResultMapper() {
    }

    static void initialize() {
        instance = new StatusResultMapper();
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return OpenAccountStatusHelper.handleStatusEvent((BaseResponse)o);
    }
}
