/*
 * Adapts a single-account check result for the presenter. The received value is cast to
 * AccountDetailResponse and handed to AccountPresenter.handleAccountDetail, together with the text
 * captured in create.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import b.a.d.e_2;
import com.zenbedex.wm.account.request.AccountDetailResponse;

final class AccountCodeConsumer implements e_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{8693, 8694});
    }

    public static e_2 create(AccountPresenter presenter, String text) {
        return new AccountCodeConsumer(presenter, text);
    }

    private AccountCodeConsumer(AccountPresenter presenter, String text){
        this.presenter = presenter;
        this.text = text;
    }

    private AccountPresenter presenter;
    /**
     * Captured once in create and passed unchanged as the first argument on every call to accept.
     */
    private String text;

    @Override
    public void accept(Object s) throws Exception {
        presenter.handleAccountDetail(text, (AccountDetailResponse) s);
    }
}
