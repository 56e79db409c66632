/*
 * Single static instance. Its apply casts the argument to AccountStatusResponse and returns
 * handleProfileUpdate's result, which is true only for an accepted, stored profile;
 * checkOpenAccount passes it to .b.
 */
package com.zenbedex.wm.openaccount.status;

import com.ali.fixHelper;
import com.zenbedex.wm.account.request.AccountStatusResponse;

import b.a.d.f_2;

final class StatusSuccessMapper implements f_2 {

    private static StatusSuccessMapper instance = null;

    static {
        fixHelper.fixfunc(new int[]{2655, 2656});
        initialize();
    }

    private StatusSuccessMapper() {
    }

    static void initialize() {
        instance = new StatusSuccessMapper();
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return OpenAccountStatusHelper.handleProfileUpdate((AccountStatusResponse) o);
    }
}
