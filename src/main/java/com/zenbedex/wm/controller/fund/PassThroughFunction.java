/*
 * Provides one shared b.a.d.f_2 whose apply returns its input unchanged, null included.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

/* package */ final class PassThroughFunction implements b.a.d.f_2 {

    private PassThroughFunction() {
    }

    public static b.a.d.f_2 getInstance() {
        return instance;
    }

    /**
     * Keep this above the static block, because initializers run in source order; placed after it,
     * the null initializer would undo initInstance.
     */
    private static PassThroughFunction instance = null;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{6380, 6381});
        initInstance();
    }

    static void initInstance() {
        instance = new PassThroughFunction();
    }

    @Override
    public Object apply(Object o) { return o; }
}
