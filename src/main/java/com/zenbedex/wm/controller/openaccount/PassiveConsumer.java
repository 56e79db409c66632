/*
 * Provides a single e_2 instance shared by all callers; its accept is declared native.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import b.a.d.e_2;

final class PassiveConsumer implements e_2 {
    private static PassiveConsumer instance = null;

    private PassiveConsumer() {
    }

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16570, 16571});
        // Must stay after the field declaration: initializers run top to bottom, so an earlier
        // position would let the null initializer overwrite it.
        instance = new PassiveConsumer();
    }

    public static e_2 getInstance() {
        return instance;
    }

    @Override // b.a.d.e_2
    public native void accept(Object value);
}
