/*
 * Adapts JockeyActivity's error reporting to the b.a.d.e_2 interface. accept casts each value to
 * Throwable and hands it to reportError on the activity given to create. Instances come only from
 * create, since the constructor is private.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

final class JockeyActivityConsumerX implements b.a.d.e_2 {
    private JockeyActivity activity;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{623, 624});
    }

    private JockeyActivityConsumerX(JockeyActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(JockeyActivity activity) {
        return new JockeyActivityConsumerX(activity);
    }

    @Override
    public void accept(Object throwable) throws Exception { activity.reportError((Throwable) throwable); }

}
