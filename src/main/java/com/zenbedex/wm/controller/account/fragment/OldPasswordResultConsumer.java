/*
 * Connects the complete-button clicks set up in OldPasswordFragment.initInputs to onSubmitSuccess,
 * passing the click value cast to Void, so each click triggers validation and possibly a submit.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class OldPasswordResultConsumer implements b_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{2357, 2358});
    }

    public static b_2 create(OldPasswordFragment fragment) {
        return new OldPasswordResultConsumer(fragment);
    }

    private OldPasswordResultConsumer(OldPasswordFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Fixed at creation; every click targets the same fragment.
     */
    private OldPasswordFragment fragment;

    @Override
    public void a(Object s) { fragment.onSubmitSuccess((Void) s); }
}
