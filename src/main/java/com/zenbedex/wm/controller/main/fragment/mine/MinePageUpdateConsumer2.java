/*
 * Forwards Boolean payloads to a MinePageFragment: accept(Object) casts the payload and calls
 * MinePageFragment.access$3900.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.e_2;

import com.ali.fixHelper;

final class MinePageUpdateConsumer2 implements e_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{18258, 18259});
    }

    private MinePageFragment fragment;

    private MinePageUpdateConsumer2(MinePageFragment fragmentP) {
        fragment = fragmentP;
    }

    public static e_2 create(MinePageFragment fragmentP) {
        return new MinePageUpdateConsumer2(fragmentP);
    }

    @Override
    public void accept(Object payloadP) {
        // MinePageDataConsumer2 has the same shape but routes to access$4600; a payload that is
        // not a Boolean throws ClassCastException.
        MinePageFragment.access$3900(fragment, (Boolean) payloadP);
    }
}
