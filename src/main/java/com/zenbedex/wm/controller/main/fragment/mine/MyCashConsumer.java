/*
 * Delivers a List to a MyCashFragment: accept(Object) casts the item to a raw java.util.List and
 * passes it to MyCashFragment.access$2900.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.e_2;

import com.ali.fixHelper;

final class MyCashConsumer implements e_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{18007, 18008});
    }

    private MyCashFragment myCashFragment;

    private MyCashConsumer(MyCashFragment myCashFragmentP) {
        myCashFragment = myCashFragmentP;
    }

    public static e_2 create(MyCashFragment myCashFragmentP)
    {
        return new MyCashConsumer(myCashFragmentP);
    }

    @Override
    public void accept(Object resultModel) {
        // MyCashDataConsumer makes the same cast but calls access$2800; an item that is not a List
        // throws ClassCastException.
        MyCashFragment.access$2900(myCashFragment, (java.util.List) resultModel);
    }
}
