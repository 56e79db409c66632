/*
 * Sends an error from the login call to AccountPresenter.onError, which hides progress, logs the
 * error and shows it on the view.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import b.a.d.e_2;

final class AccountResultConsumer implements e_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{9598, 9599});
    }

    public static e_2 create(AccountPresenter presenter) {
        return new AccountResultConsumer(presenter);
    }

    private AccountResultConsumer(AccountPresenter presenter){
        this.presenter = presenter;
    }

    private AccountPresenter presenter;

    @Override
    public void accept(Object s) {
        // Unlike the other account consumers, this accept declares no checked exception, which
        // matches onError.
        presenter.onError((Throwable) s);
    }
}
