/*
 * Holds a single shared b.a.d.f_2 that returns every argument as it is, null included.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

/* package */ final class PassThroughMapper implements b.a.d.f_2 {

    private PassThroughMapper() {
    }

    public static b.a.d.f_2 getInstance() {
        return instance;
    }

    /**
     * This must come before the static block, because a later = null initializer would run after
     * initInstance and clear the instance.
     */
    private static PassThroughMapper instance = null;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{5986, 5987});
        initInstance();
    }

    static void initInstance() {
        instance = new PassThroughMapper();
    }

    @Override
    public Object apply(Object o) { return o; }
}
