/*
 * Adapts a MyCashFragment to f_2: apply(Object) casts the input to ChangePwdTrigger and returns
 * the result of MyCashFragment.access$2600 for it.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.f_2;

import com.ali.fixHelper;

final class MyCashMapper implements f_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{17911, 17912});
    }

    private MyCashFragment fragment;

    private MyCashMapper(MyCashFragment fragmentP) {
        fragment = fragmentP;
    }

    public static f_2 create(MyCashFragment fragmentP) { return new MyCashMapper(fragmentP); }

    @Override
    public Object apply(Object stateP) {
        // An input of any other type throws ClassCastException before access$2600 is called.
        return MyCashFragment.access$2600(fragment, (com.zenbedex.wm.b.bean.ChangePwdTrigger) stateP);
    }
}
