/*
 * Adapts JockeyActivity's error-code handling to the b.a.d.e_2 interface. accept casts each value
 * to ErrorCode and passes it to handleErrorCode on the activity given to create, so a value of any
 * other type fails with ClassCastException.
 */
package com.zenbedex.wm.controller.bridge;
import com.zenbedex.social.media.ErrorCode;

import com.ali.fixHelper;

final class JockeyActivityConsumerY implements b.a.d.e_2 {
    private JockeyActivity activity;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{608, 609});
    }

    private JockeyActivityConsumerY(JockeyActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(JockeyActivity activity) {
        return new JockeyActivityConsumerY(activity);
    }

    @Override
    public void accept(Object value) throws Exception { activity.handleErrorCode((ErrorCode) value); }
}
