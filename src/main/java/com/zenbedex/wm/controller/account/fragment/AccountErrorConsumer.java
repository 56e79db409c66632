/*
 * Routes a failure to AccountPresenter.onNameError, which just calls onError to hide progress, log
 * the error and show it as an ApiException.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import b.a.d.e_2;

final class AccountErrorConsumer implements e_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{9367, 9368});
    }

    public static e_2 create(AccountPresenter presenter) {
        return new AccountErrorConsumer(presenter);
    }

    private AccountErrorConsumer(AccountPresenter presenter){
        this.presenter = presenter;
    }
    private AccountPresenter presenter;

    @Override
    public void accept(Object throwable) throws Exception {
        // The value must be a Throwable; anything else fails the cast before the presenter is
        // reached.
        presenter.onNameError((Throwable) throwable);
    }
}
