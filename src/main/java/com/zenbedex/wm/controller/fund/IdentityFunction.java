/*
 * A mapping step that returns its input unchanged, shared through one instance built in the static
 * initializer.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

final class IdentityFunction implements b.a.d.f_2 {

    private static IdentityFunction INSTANCE = null;

    static {
        fixHelper.fixfunc(new int[]{4629, 4630});
        INSTANCE = new IdentityFunction();
    }

    private IdentityFunction() {

    }

    /**
     * Always the same instance, since the constructor is private and only the static block calls
     * it.
     */
    public static b.a.d.f_2 getInstance() {

        return INSTANCE;
    }

    @Override
    public Object apply(Object object) { return object; }

}
