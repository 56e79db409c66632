/*
 * Forwards a Boolean result to AccountPresenter.handleSwitch, which hides progress and shows
 * either the user info or a profile error.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import b.a.d.e_2;

final class AccountDoneConsumer implements e_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{9294, 9295});
    }

    public static e_2 create(AccountPresenter presenter) {
        return new AccountDoneConsumer(presenter);
    }

    private AccountDoneConsumer(AccountPresenter presenter){
        this.presenter = presenter;
    }

    private AccountPresenter presenter;

    @Override
    public void accept(Object response) throws Exception {
        // handleSwitch unboxes the value, so it needs a non-null Boolean; any other type throws
        // ClassCastException here.
        presenter.handleSwitch((Boolean) response);
    }
}
