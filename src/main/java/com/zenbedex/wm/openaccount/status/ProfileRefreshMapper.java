/*
 * Single static instance. Its apply casts the argument to Boolean and returns
 * notifyIfOpenedAfterProfile's result; it is the last step of checkOpenAccount, and a null
 * argument fails on unboxing.
 */
package com.zenbedex.wm.openaccount.status;

import com.ali.fixHelper;

import b.a.d.f_2;

final class ProfileRefreshMapper implements f_2 {

    private static ProfileRefreshMapper instance = null;

    static {
        fixHelper.fixfunc(new int[]{2618, 2619});
        initialize();
    }

    private ProfileRefreshMapper() {
    }

    static void initialize() {
        instance = new ProfileRefreshMapper();
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return OpenAccountStatusHelper.notifyIfOpenedAfterProfile((Boolean) o);
    }
}
