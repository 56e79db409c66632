/*
 * Single static instance. Its apply casts the argument to Boolean and returns notifyIfOpened's
 * result, which posts PayloadEvent on a pending change; it ends the loadOpenAccountStatus chain.
 */
package com.zenbedex.wm.openaccount.status;

import com.ali.fixHelper;

import b.a.d.f_2;

final class ProfileSuccessMapper implements f_2 {

    private static ProfileSuccessMapper instance = null;

    static {
        fixHelper.fixfunc(new int[]{2684, 2685});
        initialize();
    }

    private ProfileSuccessMapper() {
    }

    static void initialize() {
        instance = new ProfileSuccessMapper();
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return OpenAccountStatusHelper.notifyIfOpened((Boolean) o);
    }
}
