/*
 * Stateless shared handler that passes the Throwable of a failed session-validation call to
 * BaseActivity, which logs it; checkSession hands it over as the second handler.
 */
package com.zenbedex.wm.controller.activity;

import com.ali.fixHelper;

final class AcceptConsumerAlt implements b.a.d.e_2 {
    private static AcceptConsumerAlt instance = null;

    static {
        fixHelper.fixfunc(new int[]{7768, 7769});
        instance = new AcceptConsumerAlt();
    }

    private AcceptConsumerAlt() {
    }

    public static b.a.d.e_2 getInstance() {

        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        BaseActivity.access$300((Throwable) obj);
    }
}
