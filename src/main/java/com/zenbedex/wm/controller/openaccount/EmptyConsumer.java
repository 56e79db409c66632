/*
 * Holds a single shared e_2 whose accept is declared native and so has no Java body.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import b.a.d.e_2;

final class EmptyConsumer implements e_2 {
    private static EmptyConsumer instance = null;

    private EmptyConsumer() {
    }

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16860, 16861});
        instance = new EmptyConsumer();
    }

    /**
     * Returns the same object on every call, created once when the class is initialized.
     */
    public static e_2 getInstance() {
        return instance;
    }

    @Override // b.a.d.e_2
    public native void accept(Object value);
}
