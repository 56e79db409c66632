/*
 * Adapts login-error handling to the b.a.d.e_2 interface. accept casts each value to Throwable and
 * passes it to JockeyActivity's static handleLoginError. Instances come only from create, since
 * the constructor is private.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

final class JockeyActivityConsumerZ implements b.a.d.e_2 {
    private JockeyActivity activity;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{670, 671});
    }

    private JockeyActivityConsumerZ(JockeyActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(JockeyActivity activity) {
        return new JockeyActivityConsumerZ(activity);
    }

    @Override
    public void accept(Object throwable) throws Exception { JockeyActivity.handleLoginError((Throwable) throwable); }
}
