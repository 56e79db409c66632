/*
 * Holds a context object and, when a() is called on it, passes the shared
 * ChangePwdTrigger.INSTANCE to that context and then makes the context's no-argument a() call.
 */
package com.zenbedex.wm.controller.bridge;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;

import com.ali.fixHelper;

final class BridgeRunnable implements com.jockeyjs.a.b_2 {
    private b.a.i.c_2 context;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{1341, 1342});
    }

    private BridgeRunnable(b.a.i.c_2 context) {
        this.context = context;
    }

    public static com.jockeyjs.a.b_2 create(b.a.i.c_2 context) {
        return new BridgeRunnable(context);
    }

    /**
     * The two calls run in a fixed order: the trigger is passed first and the no-argument call
     * comes second.
     */
    @Override
    public void a() { context.a(ChangePwdTrigger.INSTANCE); context.a(); }
}
