/*
 * Routes a failure from the single-account check to AccountPresenter.onCodeError, which, like
 * onNameError, only delegates to onError.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import b.a.d.e_2;

final class AccountFinishConsumer implements e_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{8672, 8673});
    }

    public static e_2 create(AccountPresenter presenter) {
        return new AccountFinishConsumer(presenter);
    }

    private AccountFinishConsumer(AccountPresenter presenter){
        this.presenter = presenter;
    }

    private AccountPresenter presenter;

    @Override
    public void accept(Object strings) throws Exception {
        // The value is cast to Throwable, so only error values can reach onCodeError.
        presenter.onCodeError((Throwable) strings);
    }
}
