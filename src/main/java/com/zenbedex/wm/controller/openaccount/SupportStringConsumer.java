/*
 * Holds a String and a b_2 given at creation for an e_2 whose accept is declared native, so no
 * Java code here shows how they are used.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import com.jockeyjs.support.b_2;
import b.a.d.e_2;

final class SupportStringConsumer implements e_2 {
    private String name;
    private b_2 support;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16612, 16613});
    }

    private SupportStringConsumer(String name, b_2 support) {
        this.name = name;
        this.support = support;
    }

    /**
     * Each call stores both values as given in a new consumer; neither is checked for null.
     */
    public static e_2 create(String name, b_2 support) {
        return new SupportStringConsumer(name, support);
    }

    @Override // b.a.d.e_2
    public native void accept(Object value);
}
