/*
 * Passes each Boolean it receives, plus the fragment captured in create, to
 * BaseChangePwdFragment.access$3000.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class ChangePwdSuccessAction implements b_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{4099, 4100});
    }

    public static b_2 create(BaseChangePwdFragment fragment) {
        return new ChangePwdSuccessAction(fragment);
    }

    private ChangePwdSuccessAction(BaseChangePwdFragment fragment){
        this.fragment = fragment;
    }

    private BaseChangePwdFragment fragment;

    /**
     * The argument is cast to Boolean before the call, so any other type throws ClassCastException
     * here and never reaches the fragment.
     */
    @Override
    public void a(Object response) { BaseChangePwdFragment.access$3000(fragment, (Boolean) response); }
}
