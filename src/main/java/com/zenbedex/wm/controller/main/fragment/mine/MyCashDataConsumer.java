/*
 * Ties a MyCashFragment to an e_2 whose accept(Object) casts its argument to a raw List and
 * forwards it to MyCashFragment.access$2800.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.e_2;

import com.ali.fixHelper;

final class MyCashDataConsumer implements e_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{17882, 17883});
    }

    private MyCashFragment fragment;

    private MyCashDataConsumer(MyCashFragment fragmentP) {
        fragment = fragmentP;
    }

    public static e_2 create(MyCashFragment fragmentP) { return new MyCashDataConsumer(fragmentP); }

    @Override
    public void accept(Object myCashPageDataP) {
        // The cast checks only that the argument is a List or null; the element types are not
        // checked.
        MyCashFragment.access$2800(fragment, (java.util.List) myCashPageDataP);
    }
}
