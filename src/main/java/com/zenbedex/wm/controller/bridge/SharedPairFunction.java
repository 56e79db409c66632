/*
 * Shared stateless two-argument function that combines its inputs into an android.util.Pair,
 * keeping first as Pair.first and second as Pair.second.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

final class SharedPairFunction implements b.a.d.b_2 {
    private static SharedPairFunction instance = null;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{18407, 18408});
        // This runs after the null initializer of instance in textual order, so the static
        // instance is ready once the class has loaded.
        __clinit__();
    }

    static void __clinit__() {
        instance = new SharedPairFunction();
    }

    public static b.a.d.b_2 getInstance() {
        return instance;
    }

    private SharedPairFunction() {
    }

    /**
     * Either argument may be null, and the Pair stores both as given.
     */
    @Override
    public Object a(Object first, Object second) throws Exception { return new android.util.Pair(first, second); }
}
