/*
 * Shares one stateless e_2 among all callers; accept(Object) casts its argument to Throwable and
 * passes it to the static MinePageFragment.access$4500, with no fragment involved.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.e_2;

import com.ali.fixHelper;

final class MinePageNoOpConsumer implements e_2 {

    private static MinePageNoOpConsumer INSTANCE = null;

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{15958, 15959});
        // This runs during class initialisation, so getInstance() sees a non-null INSTANCE.
        initInstance();
    }

    private MinePageNoOpConsumer() {}

    static void initInstance() {
        INSTANCE = new MinePageNoOpConsumer();
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object throwable) {
        MinePageFragment.access$4500((Throwable) throwable);
    }
}
