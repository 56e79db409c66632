/*
 * Passes each value, cast to CharSequence, to MobileRegisterFragment.onNumberChanged on the
 * fragment captured in create.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class MobileRegisterResultConsumer implements b_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{8614, 8615});
    }

    public static b_2 create(MobileRegisterFragment fragment) {
        return new MobileRegisterResultConsumer(fragment);
    }

    private MobileRegisterResultConsumer(MobileRegisterFragment fragment){
        this.fragment = fragment;
    }

    private MobileRegisterFragment fragment;

    @Override
    public void a(Object result) {
        // The cast accepts any CharSequence, such as a String; other types throw
        // ClassCastException before onNumberChanged runs.
        fragment.onNumberChanged((CharSequence) result);
    }
}
