/*
 * Supplies one shared e_2 instance whose accept has no Java body because it is declared native.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import b.a.d.e_2;

final class DefaultConsumer implements e_2 {
    private static DefaultConsumer instance = null;

    private DefaultConsumer() {
    }

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16964, 16965});
        // Runs after the null initializer above, since static initializers run in textual order;
        // moving the field below this block would reset it to null.
        instance = new DefaultConsumer();
    }

    public static e_2 getInstance() {
        return instance;
    }

    @Override // b.a.d.e_2
    public native void accept(Object value);
}
