/*
 * Stateless shared handler that passes each session-validation response to BaseActivity's result
 * check; checkSession hands it over together with AcceptConsumerAlt.
 */
package com.zenbedex.wm.controller.activity;

import com.ali.fixHelper;
import com.zenbedex.wm.account.request.SimpleResponse;

final class AcceptConsumer implements b.a.d.e_2 {
    private static AcceptConsumer instance = null;

    static {
        fixHelper.fixfunc(new int[]{7742, 7743});
        instance = new AcceptConsumer();
    }

    private AcceptConsumer() {
    }

    public static b.a.d.e_2 getInstance() {

        return instance;
    }

    /**
     * Any value that is not a SimpleResponse throws ClassCastException here.
     */
    @Override
    public void accept(Object obj) throws Exception {
        BaseActivity.access$200((SimpleResponse) obj);
    }
}
