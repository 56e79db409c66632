/*
 * Keeps one shared instance, made once in the static block, whose apply returns its argument
 * unchanged; instance() returns that same object on every call.
 */
package com.zenbedex.wm.controller.share;

import com.ali.fixHelper;
import b.a.d.f_2;

final class IdentityFunction implements f_2 {

    private IdentityFunction() {
    }

    private static IdentityFunction INSTANCE;

    static {
        fixHelper.fixfunc(new int[]{8830, 8831});
        initInstance();
    }

    static void initInstance() {
        INSTANCE = new IdentityFunction();
    }

    public static f_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return o;
    }
}
