/*
 * Implements e_2 for face results: each accepted value is cast to ScanActivityResult and handed,
 * with the b_2 captured at creation, to the activity's handleFaceResult.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import com.jockeyjs.support.b_2;
import b.a.d.e_2;
import com.zenbedex.wm.controller.listener.ScanActivityResult;

final class ActivityJockeyHandler implements e_2 {
    private AccountBridgeActivity activity;
    private b_2 support;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{17200, 17201});
    }

    private ActivityJockeyHandler(AccountBridgeActivity activity, b_2 support) {
        this.activity = activity;
        this.support = support;
    }

    /**
     * Both arguments are stored as given. A new handler is made per call, so different b_2 objects
     * need different handlers.
     */
    public static e_2 create(AccountBridgeActivity activity, b_2 support) {
        return new ActivityJockeyHandler(activity, support);
    }

    @Override // b.a.d.e_2
    public void accept(Object value) throws Exception {
        // Exceptions from the cast or from handleFaceResult leave accept, which declares throws
        // Exception.
        activity.handleFaceResult(support, (ScanActivityResult) value);
    }
}
