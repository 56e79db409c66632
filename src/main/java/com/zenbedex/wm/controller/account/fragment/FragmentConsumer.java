/*
 * Adapts ChangePwdFragment for verifyPassword: accept casts each value to PwdVerifyResponse and
 * hands it to onPasswordVerified, so a value of any other type throws ClassCastException.
 */
package com.zenbedex.wm.controller.account.fragment;

import b.a.d.e_2;

import com.ali.fixHelper;

final class FragmentConsumer implements e_2 {

    private ChangePwdFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{2679, 2680});
    }

    private FragmentConsumer(ChangePwdFragment fragment) {
        this.fragment = fragment;
    }

    public static e_2 create(ChangePwdFragment fragment) {
        return new FragmentConsumer(fragment);
    }

    @Override
    public void accept(Object value) throws Exception { fragment.onPasswordVerified((com.zenbedex.wm.account.request.PwdVerifyResponse) value); }
}
