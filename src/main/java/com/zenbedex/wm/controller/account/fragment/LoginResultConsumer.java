/*
 * Carries a LoginFragment, two AccountDetailResponse values and a list into a later Consumer
 * callback; accept() adds the incoming Integer and calls LoginFragment.access$2800 with all five.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.account.request.AccountDetailResponse;

import java.util.List;

final class LoginResultConsumer
        implements Consumer {

    private LoginFragment loginFragment;
    private AccountDetailResponse accountDetailResponse;
    private AccountDetailResponse accountDetailResponse2;
    /**
     * Raw List: its element type is not checked here and is passed on as received.
     */
    private List list;

    static {
        fixHelper.fixfunc(new int[]{8890, 8891});
    }

    /**
     * The two responses share a type, so their order at the call site is the only thing that tells
     * them apart.
     */
    private LoginResultConsumer(LoginFragment loginFragment, AccountDetailResponse accountDetailResponse, AccountDetailResponse accountDetailResponse2, List list) {
        this.loginFragment = loginFragment;
        this.accountDetailResponse = accountDetailResponse;
        this.accountDetailResponse2 = accountDetailResponse2;
        this.list = list;
    }

    public static Consumer create(LoginFragment loginFragment, AccountDetailResponse accountDetailResponse, AccountDetailResponse accountDetailResponse2, List list) {
        return new LoginResultConsumer(loginFragment, accountDetailResponse, accountDetailResponse2, list);
    }

    @Override
    public void accept(Object obj) {
        // The Integer cast lets null through as null; any other type throws ClassCastException
        // before the fragment is called.
        LoginFragment.access$2800(loginFragment, accountDetailResponse, accountDetailResponse2, list, (Integer) obj);
    }
}
