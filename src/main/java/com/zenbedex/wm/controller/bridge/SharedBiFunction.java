/*
 * Shared stateless function that takes an Integer index and a List, gets the element at that
 * index, and returns b.a.s.a applied to that element.
 */
package com.zenbedex.wm.controller.bridge;
import java.util.List;

import com.ali.fixHelper;

final class SharedBiFunction implements b.a.d.b_2 {
    private static SharedBiFunction instance = null;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{18432, 18433});
        // This runs after the null initializer of instance, in textual order, so instance is set
        // by the time getInstance can be called.
        __clinit__();
    }

    static void __clinit__() {
        instance = new SharedBiFunction();
    }

    public static b.a.d.b_2 getInstance() {
        return instance;
    }

    private SharedBiFunction() {
    }

    /**
     * Example: first 1 and second [p, q] select q. An index outside the list throws
     * IndexOutOfBoundsException, and a null first throws NullPointerException when it is unboxed.
     */
    @Override
    public Object a(Object first, Object second) throws Exception { return b.a.s.a((Object) ((List) second).get((Integer) first)); }
}
