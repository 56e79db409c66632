/*
 * Single static instance. Its apply casts the argument to Throwable and returns
 * onProfileUpdateError's result, which logs and yields s.a(false); checkOpenAccount passes it to
 * .c.
 */
package com.zenbedex.wm.openaccount.status;

import com.ali.fixHelper;

import b.a.d.f_2;

final class StatusRefreshMapper implements f_2 {

    private static StatusRefreshMapper instance = null;

    static {
        fixHelper.fixfunc(new int[]{2604, 2605});
        initialize();
    }

    private StatusRefreshMapper() {
    }

    static void initialize() {
        instance = new StatusRefreshMapper();
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return OpenAccountStatusHelper.onProfileUpdateError((Throwable) o);
    }
}
