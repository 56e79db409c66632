/*
 * Exposes one shared e_2 instance, built during class initialization, whose accept is native with
 * no Java body.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import b.a.d.e_2;

final class IdleConsumer implements e_2 {
    private static IdleConsumer instance = null;

    private IdleConsumer() {
    }

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{17173, 17174});
        instance = new IdleConsumer();
    }

    /**
     * Always the same object. The static block assigns it after the field's null initializer has
     * run.
     */
    public static e_2 getInstance() {
        return instance;
    }

    @Override // b.a.d.e_2
    public native void accept(Object value);
}
