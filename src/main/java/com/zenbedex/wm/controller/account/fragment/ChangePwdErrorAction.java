/*
 * Hands a Boolean value, together with the stored fragment, to BaseChangePwdFragment.access$2700;
 * the value must be a Boolean or null, or the cast in a fails.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class ChangePwdErrorAction implements b_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{4313, 4314});
    }

    /**
     * The constructor is private, so create is the only way to build one.
     */
    public static b_2 create(BaseChangePwdFragment fragment) {
        return new ChangePwdErrorAction(fragment);
    }

    private ChangePwdErrorAction(BaseChangePwdFragment fragment){
        this.fragment = fragment;
    }

    private BaseChangePwdFragment fragment;

    @Override
    public void a(Object throwable) { BaseChangePwdFragment.access$2700(fragment, (Boolean) throwable); }
}
