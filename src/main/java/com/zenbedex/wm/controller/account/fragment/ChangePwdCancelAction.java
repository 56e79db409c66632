/*
 * Lets BaseChangePwdFragment receive a Void event: a casts its argument to Void and passes it,
 * with the stored fragment, to BaseChangePwdFragment.access$2900.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class ChangePwdCancelAction implements b_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{4295, 4296});
    }

    public static b_2 create(BaseChangePwdFragment fragment) {
        return new ChangePwdCancelAction(fragment);
    }

    private ChangePwdCancelAction(BaseChangePwdFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Set once by create and held for the adapter's whole lifetime.
     */
    private BaseChangePwdFragment fragment;

    @Override
    public void a(Object aVoid) { BaseChangePwdFragment.access$2900(fragment, (Void) aVoid); }
}
