/*
 * Forwards each received value, cast to CharSequence, to LoginFragment.access$3000 for the
 * fragment captured in create.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class LoginTokenConsumer implements b_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{9707, 9708});
    }

    private LoginTokenConsumer(LoginFragment fragment){
        this.fragment = fragment;
    }

    public static b_2 create(LoginFragment fragment) {
        return new LoginTokenConsumer(fragment);
    }

    private LoginFragment fragment;

    @Override
    public void a(Object s) {
        // Any CharSequence works, such as a String or editable text; other types fail the cast.
        LoginFragment.access$3000(fragment, (CharSequence) s);
    }

}
