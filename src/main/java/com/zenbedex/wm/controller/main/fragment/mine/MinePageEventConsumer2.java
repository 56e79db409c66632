/*
 * Implements e.c.b_2 for one MinePageFragment; its a(Object) casts the argument to Void and passes
 * it to MinePageFragment.access$4400.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class MinePageEventConsumer2 implements e.c.b_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{18729, 18730});
    }

    private MinePageFragment fragment;

    private MinePageEventConsumer2(MinePageFragment fragmentP) {
        fragment = fragmentP;
    }

    public static e.c.b_2 create(MinePageFragment fragmentP) {
        return new MinePageEventConsumer2(fragmentP);
    }

    @Override
    public void a(Object eventP) {
        // Void has no instances, so this cast succeeds only for null; any other object throws
        // ClassCastException.
        MinePageFragment.access$4400(fragment, (Void) eventP);
    }
}
