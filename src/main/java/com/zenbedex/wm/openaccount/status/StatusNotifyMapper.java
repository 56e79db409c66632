/*
 * Single static instance. Its apply casts the argument to Throwable and returns
 * onStatusUpdateError's result, which logs and yields s.a(false); loadOpenAccountStatus passes it
 * to .c.
 */
package com.zenbedex.wm.openaccount.status;

import com.ali.fixHelper;

import b.a.d.f_2;

final class StatusNotifyMapper implements f_2 {

    private static StatusNotifyMapper instance = null;

    static {
        fixHelper.fixfunc(new int[]{3069, 3070});
        initialize();
    }

    private StatusNotifyMapper() {
    }

    static void initialize() {
        instance = new StatusNotifyMapper();
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return OpenAccountStatusHelper.onStatusUpdateError((Throwable) o);
    }
}
